/*
 * Holds a status code, an order id and four separate employee lists. Each list getter returns a
 * new, unstored empty list when its field is null, so all four can be iterated without null checks
 * but not filled through the getter.
 */
package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;
import java.util.List;

public class OrderEmployeeForm {
    int code;
    List<Employee> employees1, employees2, employees3, employees4;
    String orderId;

    public int getCode() {
        return code;
    }

    public List<Employee> getEmployees1() {
        return employees1 == null ? new ArrayList<>() : employees1;
    }

    public List<Employee> getEmployees2() {
        return employees2 == null ? new ArrayList<>() : employees2;
    }

    public List<Employee> getEmployees3() {
        return employees3 == null ? new ArrayList<>() : employees3;
    }

    public List<Employee> getEmployees4() {
        return employees4 == null ? new ArrayList<>() : employees4;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

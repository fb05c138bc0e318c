package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.Employee;

/**
 * Photo-selection engineers (选样师) an order can be given (Order/setselectphotouid); the order's
 * engineer has select = "selected".
 */
public class SelectSamplePerson {
    private int code;
    private String message;
    private ArrayList<Employee> employees_selectphoto;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Employee> getEmployees_selectphoto() {
        return employees_selectphoto == null ? new ArrayList<>() : employees_selectphoto;
    }
}

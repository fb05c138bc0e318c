package net.jaltemex.simplestudiomanager.model.entity;

/**
 * A row of the employee pick list: the employee's name and department.
 */
public class SinglePopupBean {
    private String name;
    private String department;

    public SinglePopupBean(String name, String department) {
        this.name = name;
        this.department = department;
    }

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }
}

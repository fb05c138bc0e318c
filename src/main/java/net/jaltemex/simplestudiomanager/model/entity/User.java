/*
 * Serializable holder for a result code and message, a department, an employee, a menu array,
 * image paths, a flag and a login time. Only the login time and image file path have setters in
 * this class, and two getters substitute empty defaults for missing values.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;

public class User implements Serializable
{
    private int code;
    private String message;
    private Contacts.Department department_array;
    private String imgsrc;
    private Contacts.Department.Employee user;
    private boolean material;
    private String[] menu2;
    private long loginDate;
    private String imgFilePath;

    public String getImgsrc()
    {
        return imgsrc;
    }

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public Contacts.Department.Employee getUser()
    {
        // The first call without a stored employee creates an empty one and keeps it, so callers
        // never get null and later calls return the same object.
        if (user == null)
        {
            user = new Contacts.Department.Employee();
        }
        return user;
    }

    public Contacts.Department getDepartment_array()
    {
        return department_array;
    }

    public String[] getMenu()
    {
        // A missing menu becomes a stored zero-length array, so callers can loop over the result
        // without a null check.
        if (menu2 == null)
        {
            menu2 = new String[0];
        }
        return menu2;
    }

    public long getLoginDate()
    {
        return loginDate;
    }

    public void setLoginDate(long loginDate)
    {
        this.loginDate = loginDate;
    }

    public String getImgFilePath()
    {
        return imgFilePath;
    }

    public void setImgFilePath(String imgFilePath)
    {
        this.imgFilePath = imgFilePath;
    }

    public boolean isMaterial()
    {
        return material;
    }

}

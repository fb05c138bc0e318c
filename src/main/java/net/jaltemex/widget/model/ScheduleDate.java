/*
 * Serializable holder pairing a date string with a count, optionally with a total and a name;
 * constructors fill the fields, and only num can be changed afterwards through a setter.
 */
package net.jaltemex.widget.model;

import java.io.Serializable;

/**
 * 日期类
 */
public class ScheduleDate implements Serializable{

    String date;
    int num;
    int total;
    String name;
    /**
     * No constructor or setter here assigns this, so getShengyu returns null unless code in the
     * same package sets the field directly.
     */
    String shengyu;

    public void setNum(int num) {
        this.num = num;
    }

    public ScheduleDate() {
    }

    public ScheduleDate(String date, int num) {
        this.date = date;
        this.num = num;
    }

    public ScheduleDate(String date, int num, int total, String name) {
        this.date = date;
        this.num = num;
        this.total = total;
        this.name = name;
    }

    public String getDate() {
        return date;
    }



    public String getShengyu() {
        return shengyu;
    }

    public int getNum() {
        return num;
    }

    public int getTotal() {
        return total;
    }

    public String getName() {
        return name;
    }

    /**
     * Prints only date and num, leaving out total, name and shengyu.
     */
    @Override
    public String toString() {
        return "ScheduleDate{" +
                "date='" + date + '\'' +
                ", num=" + num +
                '}';
    }
}

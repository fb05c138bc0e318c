/*
 * Mirrors the message reply for notices: a code and text, a lazily created list, an optional
 * detail and an int flag ishave. Each nested Notice is an ORMLite row of the "notice" table in
 * which every field is a column and id is the key.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

public class Notices {
    private int code;
    private String message;
    private ArrayList<Notice> list;
    private Notice detail;
    /**
     * A plain int, so a missing value reads as 0.
     */
    int ishave;

    public int getIshave() {
        return ishave;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Notice> getList() {
        // The created list is kept in the field, so additions made through getList persist on this
        // object.
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public void setList(ArrayList<Notice> list) {
        this.list = list;
    }

    public Notice getDetail() {
        return detail;
    }

    @DatabaseTable(tableName = "notice")
    public static class Notice implements Serializable {
        @DatabaseField(id = true)
        private int id;
        @DatabaseField
        private String title;
        @DatabaseField
        private String content;
        @DatabaseField
        private String createtime;
        @DatabaseField
        private String sendername;
        @DatabaseField
        private String department_name;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSendername() {
            // Same fallback as the message sender: null or empty gives 管理员, without changing the
            // stored value.
            return sendername==null||sendername.isEmpty()?"管理员":sendername;
        }

        public String getDepartment_name() {
            return department_name;
        }
    }


}

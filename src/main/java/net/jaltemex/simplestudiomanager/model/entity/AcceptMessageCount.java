/*
 * Maps one row of the ORMLite table acceptMessageCount, pairing a message id with a read count
 * that is stored as text rather than as a number.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 接收消息的个数
 */
@DatabaseTable(tableName = "acceptMessageCount")
public class AcceptMessageCount {

    /**
     * This is the id column, so it is the primary key and no two rows can share a message id.
     */
    @DatabaseField(id = true)
    private String messageid;// 消息ID

    @DatabaseField
    private String count;// 读取个数

    /**
     * ORMLite needs this no-argument constructor to build objects when it reads rows.
     */
    public AcceptMessageCount(){

    }

    public AcceptMessageCount(String messageid, String count) {
        this.messageid = messageid;
        this.count = count;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "AcceptMessageCount [messageid=" + messageid + ", count="
                + count + "]";
    }

}

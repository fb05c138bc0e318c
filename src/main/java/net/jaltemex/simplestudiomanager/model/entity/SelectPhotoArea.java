package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

/**
 * Photo-selection (选样) time slots of a day for an order (OrderManager/addselectphotoarea); the
 * order's slot has select = "selected".
 */
public class SelectPhotoArea {
    private int code;
    private String message;
    private String selectphotodate;
    private int isurgentselectphoto;
    private ArrayList<SelectPhoto> selectphotoareas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSelectphotodate() {
        return selectphotodate;
    }

    /**
     * 1 when the selection is urgent.
     */
    public int getIsurgentselectphoto() {
        return isurgentselectphoto;
    }

    public ArrayList<SelectPhoto> getSelectphotoareas() {
        return selectphotoareas == null ? new ArrayList<>() : selectphotoareas;
    }

    public static class SelectPhoto {
        private String id, title, select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSelect() {
            return select;
        }
    }
}

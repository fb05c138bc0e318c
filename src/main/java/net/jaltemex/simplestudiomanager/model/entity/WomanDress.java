package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bride dress counts of an order per dress area (OrderManager/authorizechangewoman), with the
 * order's package (orderpackage.woman is the current value, sent back as woman_old).
 */
public class WomanDress {
    private int code;
    private String message;
    private ArrayList<Dress> dressareas;
    private BuildOrder.PackageType.PackageModel orderpackage;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Dress> getDressareas() {
        return dressareas == null ? new ArrayList<>() : dressareas;
    }

    public BuildOrder.PackageType.PackageModel getOrderpackage() {
        return orderpackage == null ? new BuildOrder.PackageType.PackageModel() : orderpackage;
    }

    /**
     * A dress area and the number of dresses taken from it (value, text as typed).
     */
    public static class Dress implements Serializable {
        private String id, name, value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

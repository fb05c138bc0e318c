package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Outdoor shooting sites of an order (OrderManager/authorizechangesiteout): the order's self-drive
 * flag and place, and every site with checked2 = "checked" for the ones the order uses.
 */
public class OutPlace {
    private int code;
    private Order order;
    private ArrayList<ViewSpot> photosites;

    public int getCode() {
        return code;
    }

    public Order getOrder() {
        return order;
    }

    public ArrayList<ViewSpot> getPhotosites() {
        return photosites == null ? new ArrayList<>() : photosites;
    }

    /**
     * An outdoor site; checked is the client's pick mark, set from checked2 when loaded.
     * Serializable because it travels inside OrderExtra and as an Intent extra.
     */
    public static class ViewSpot implements Serializable {
        private String id, name, checked2;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChecked2() {
            return checked2 == null ? "" : checked2;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

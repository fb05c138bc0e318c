/*
 * Holds one list reply: an int status code and message, a page of orders, two paging cursors and
 * two counts (which are filled depends on the list), and the lookup lists that list screens need.
 * The outer class has no setters, so callers only read it. Each collection getter substitutes a
 * new empty ArrayList for a null field. The cursor, single-good, repair-price and flag getters
 * hand their fields back as they are, so those can be null or 0.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.Credit;
import net.jaltemex.simplestudiomanager.model.Employee;

/**
 * The common list reply: a page of orders (or of goods, members, reports) plus the paging cursor
 * pagedefault{page,pagetime} and the dictionaries some list screens need (levels, toptype,
 * taskgroups, members, employees). List getters never return null.
 */
public class OrderForm {
    /**
     * An int here, so an absent code reads as 0, unlike the String codes of the customer beans.
     */
    private int code;
    private String message;
    private ArrayList<Order> orders;
    /**
     * Cursor of the order lists. It is read through getPageDefault, not getPage, which returns the
     * Cimreport cursor.
     */
    private PageDefault pagedefault;
    // The Cimreport lists send their cursor as page{page,pagetime} and the total as count.
    private PageDefault page;
    /**
     * Both default to 0 when absent. Read whichever one the list in hand fills.
     */
    private int result_count, count;
    private ArrayList<BuildOrder.Grade> levels;
    private ArrayList<TopType> toptype;
    /**
     * members reuses TaskGroup, so each member is only an {id, name} pair.
     */
    private ArrayList<TaskGroup> taskgroups, members;
    private ArrayList<Employee> employees;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goods;
    private BuildOrder.PackageType.PackageModel.CommodityReplace good;
    private ArrayList<Credit> creditsRes, creditsLogRes;
    private ArrayList<Creditses> creditses;
    private Repairphotoprice repairphotoprice;
    private int ishave_editorder;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Order> getOrders() {
        // A null field yields a fresh empty list on every call, so items added to that list are
        // not kept in this object. The same holds for every list getter below.
        return orders == null ? new ArrayList<>() : orders;
    }

    public PageDefault getPageDefault() {
        return pagedefault;
    }

    public PageDefault getPage() {
        return page;
    }

    public int getResult_count() {
        return result_count;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<BuildOrder.Grade> getLevels() {
        return levels == null ? new ArrayList<>() : levels;
    }

    public ArrayList<TopType> getToptype() {
        return toptype == null ? new ArrayList<>() : toptype;
    }

    public ArrayList<TaskGroup> getTaskgroups() {
        return taskgroups == null ? new ArrayList<>() : taskgroups;
    }

    public ArrayList<TaskGroup> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    public ArrayList<Employee> getEmployees() {
        return employees == null ? new ArrayList<>() : employees;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getGoods() {
        return goods == null ? new ArrayList<>() : goods;
    }

    /**
     * The good found by a barcode scan.
     */
    public BuildOrder.PackageType.PackageModel.CommodityReplace getGood() {
        // Not substituted like the lists: this returns null when the reply carried no good, so
        // check it before use.
        return good;
    }

    public ArrayList<Credit> getCreditsRes() {
        return creditsRes == null ? new ArrayList<>() : creditsRes;
    }

    public ArrayList<Credit> getCreditsLogRes() {
        return creditsLogRes == null ? new ArrayList<>() : creditsLogRes;
    }

    public ArrayList<Creditses> getCreditses() {
        return creditses == null ? new ArrayList<>() : creditses;
    }

    public Repairphotoprice getRepairphotoprice() {
        return repairphotoprice;
    }

    /**
     * 1 when the user may edit the listed orders.
     */
    public int getIshave_editorder() {
        return ishave_editorder;
    }

    /**
     * Paging cursor: the page number sent and the time of the first page's query.
     */
    public static class PageDefault implements Serializable {
        /**
         * Defaults to 0 when the reply omits it.
         */
        private int page;
        private String pagetime;

        public int getPage() {
            return page;
        }

        public String getPagetime() {
            // A null pagetime becomes "", so callers can pass it on without a null check.
            return pagetime == null ? "" : pagetime;
        }
    }

    /**
     * The same {id, toptypename} pair as model.TopType.
     */
    public static class TopType extends net.jaltemex.simplestudiomanager.model.TopType {
    }

    /**
     * The same digital-step flags as MyModel.Repairphotoprice.
     */
    public static class Repairphotoprice extends MyModel.Repairphotoprice {
    }

    /**
     * A task group (or department member group) {id, name}.
     */
    public static class TaskGroup implements Serializable {
        private String id, name;

        /**
         * The only constructor takes just a name and leaves id null, so such an entry carries
         * display text but no id.
         */
        public TaskGroup(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            // An adapter that renders items with toString shows the group name; a null name gives
            // null.
            return name;
        }
    }

    /**
     * A customer complaint/report (Cimreport) row; prosude "0" means not yet handled.
     */
    public static class Creditses {
        /**
         * Unlike the getters of the outer class, these return the fields as they are, so any of
         * them may be null.
         */
        private String id, orderpayforkey, prosude, prosudetitle, wname, wphone, mname, mphone,
                baobeirnename, baobeiaddtime, remindertime, liablename, sudemanagername, sudetime;

        public String getId() {
            return id;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getProsude() {
            return prosude;
        }

        /**
         * The only setter here, so a row's handled state can be changed on the client after the
         * list has loaded.
         */
        public void setProsude(String prosude) {
            this.prosude = prosude;
        }

        public String getProsudetitle() {
            return prosudetitle;
        }

        public String getWname() {
            return wname;
        }

        public String getWphone() {
            return wphone;
        }

        public String getMname() {
            return mname;
        }

        public String getMphone() {
            return mphone;
        }

        public String getBaobeirnename() {
            return baobeirnename;
        }

        public String getBaobeiaddtime() {
            return baobeiaddtime;
        }

        public String getRemindertime() {
            return remindertime;
        }

        public String getLiablename() {
            return liablename;
        }

        public String getSudemanagername() {
            return sudemanagername;
        }

        public String getSudetime() {
            return sudetime;
        }
    }
}

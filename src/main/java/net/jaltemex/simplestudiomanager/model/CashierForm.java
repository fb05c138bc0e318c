package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.entity.Order;

/**
 * Options of the cashier form (payfor/index): the order with its sales people, the payment kinds
 * with their categories, the payment methods, the places money is taken and the order's member
 * (list). toString of the options gives the name for the pick lists.
 */
public class CashierForm {
    private int code;
    private String message;
    private Order order;
    private ArrayList<PayType> paytype;
    private ArrayList<PayBy> payby;
    private ArrayList<Payforaddress> payforaddress;
    private ArrayList<IntroduceForm.Person> list;
    private int ishavepayfor;

    public Order getOrder() {
        return order;
    }

    public ArrayList<PayType> getPaytype() {
        return paytype == null ? new ArrayList<>() : paytype;
    }

    public ArrayList<PayBy> getPayby() {
        return payby == null ? new ArrayList<>() : payby;
    }

    /**
     * May be null.
     */
    public ArrayList<Payforaddress> getPayforaddress() {
        return payforaddress;
    }

    public ArrayList<IntroduceForm.Person> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 1 when payment by the handler (经手人) is offered.
     */
    public int getIshavepayfor() {
        return ishavepayfor;
    }

    /**
     * A payment kind (收银分类); ison 1 means the payment may earn member points.
     */
    public static class PayType {
        private String id, name;
        private int ison;
        private ArrayList<PayTypes> paytypes;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIson() {
            return ison;
        }

        public ArrayList<PayTypes> getPaytypes() {
            return paytypes == null ? new ArrayList<>() : paytypes;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * A payment category (收银类别) of the kind.
         */
        public static class PayTypes {
            private String id, name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }

    /**
     * A payment method (支付方式).
     */
    public static class PayBy {
        private String id, name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A place where money is taken (收款地点).
     */
    public static class Payforaddress {
        private String id, name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

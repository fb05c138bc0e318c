/*
 * Holds a status code, message, count string, page type and a list of evaluations, each with an
 * order link, a score, contact names and phones, a list of titled scores and a list of
 * name-and-message replies. Its list getters create and store an empty list when the field is
 * null, so later calls return the same instance and items added to it are kept. Each Evaluate can
 * also hold a child adapter from the customer management screen, which is written and read only
 * through its own accessors.
 */
package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.ui.activity.customer.CustomerManageActivity;

public class EvaluateCommon {
    int code;
    String message, count, pagetype;
    ArrayList<Evaluate> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Evaluate> getResult() {
        // Storing the new list, rather than returning a fresh one each time, lets a caller add to
        // the result and see the additions on the next call.
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public String getPagetype() {
        return pagetype;
    }

    /**
     * count is kept as a String, not a number, so callers must parse it themselves.
     */
    public String getCount() {
        return count;
    }

    public static class Evaluate {
        String id, orderid, comment, wphone, wname, mphone, mname, username;
        int score;
        String orderpayforkey, addtime, s2_name, order_price;
        ArrayList<Score> remarkt;
        ArrayList<Reply> detail;
        /**
         * Only setChildAdapter writes this field; it starts null.
         */
        CustomerManageActivity.InnerAdapter.ChildAdapter childAdapter;

        public String getS2_name() {
            return s2_name == null ? "" : s2_name;
        }

        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getComment() {
            return comment;
        }

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public int getScore() {
            return score;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public ArrayList<Reply> getDetail() {
            if (detail == null) {
                detail = new ArrayList<>();
            }
            return detail;
        }

        public ArrayList<Score> getRemarkt() {
            if (remarkt == null) {
                remarkt = new ArrayList<>();
            }
            return remarkt;
        }

        public CustomerManageActivity.InnerAdapter.ChildAdapter getChildAdapter() {
            return childAdapter;
        }

        public void setChildAdapter(CustomerManageActivity.InnerAdapter.ChildAdapter childAdapter) {
            this.childAdapter = childAdapter;
        }

        /**
         * getTitlename writes an empty string into titlename on the first null read, so the field
         * itself stops being null; title and name are returned as stored.
         */
        public static class Score {
            String title, name, titlename;
            int score;

            public int getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlename() {
                if (titlename == null) {
                    titlename = "";
                }
                return titlename;
            }

            public String getName() {
                return name;
            }
        }

        public static class Reply {
            String message, name;

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }
        }
    }
}

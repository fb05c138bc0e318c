package net.jaltemex.simplestudiomanager.model.entity;

import java.util.List;

/**
 * The marketing cost of one day (Cost/costInsert) per origin group and origin; des holds the
 * amount typed on the client before it is posted back as cost{childId: amount}.
 */
public class CostDetailBean {
    private String code;
    private String message;
    private List<OriginsBean> origins;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public List<OriginsBean> getOrigins() {
        return origins;
    }

    public static class OriginsBean {
        private String parent_name;
        private List<ChildrenBean> children;

        public String getParent_name() {
            return parent_name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id, name, cost;
            private String des;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCost() {
                return cost;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }
}

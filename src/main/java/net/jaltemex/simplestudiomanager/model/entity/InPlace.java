/*
 * Holds an entry-scene response: a code, an order and a list of scene types. Each type has its own
 * list of child items that carry selection flags and an editable number.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 入场信息
 */
public class InPlace {

    /**
     * code : 100
     * photositeintypes : [{"name":"婚宴场","id":1,"checked":"0","child":[{"selected":"0","name":"现场仪式","id":"1"},{"selected":"0","name":"西式","id":"2"},{"selected":"0","name":"中式","id":"3"},{"selected":"0","name":"敬茶仪式","id":"4"}]},{"name":"迎宾","id":2,"checked":"0","child":[{"selected":"0","name":"男方","id":"5"},{"selected":"0","name":"女方","id":"6"}]},{"name":"就餐","id":3,"checked":"0","child":[{"selected":"0","name":"就餐","id":"7"}]},{"name":"出场","id":4,"checked":"0","child":[{"selected":"0","name":"拿回纪念品","id":"8"},{"selected":"0","name":"啧两打气球","id":"9"},{"selected":"0","name":"抛彩带","id":"10"},{"selected":"0","name":"烟花喷射","id":"11"}]}]
     * order : {}
     */

    private int code;
    private Order order;
    private ArrayList<InPlaceType> photositeintypes;

    /**
     * Returns the stored list as is, so it can be null when the response had no types.
     */
    public ArrayList<InPlaceType> getPhotositeintypes() {
        return photositeintypes;
    }

    public int getCode() {
        return code;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * This class and Child are both Serializable, so a type and its children can be passed whole
     * wherever Java serialization is used.
     */
    public static class InPlaceType implements Serializable{
        /**
         * name : 婚宴场
         * id : 1
         * checked : 0
         * child : [{"selected":"0","name":"现场仪式","id":"1"},{"selected":"0","name":"西式","id":"2"},{"selected":"0","name":"中式","id":"3"},{"selected":"0","name":"敬茶仪式","id":"4"}]
         */

        private String id;
        private String name;
        private String checked;
        private ArrayList<Child> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChecked() {
            return checked;
        }

        /**
         * A null child list gives a fresh empty list that is not stored. To keep added children,
         * pass a list to setChild.
         */
        public ArrayList<Child> getChild() {
            return child==null?new ArrayList<Child>():child;
        }
        public void setChild(ArrayList<Child> child) {
            this.child = child;
        }

        public  static class Child implements Serializable{
            /**
             * selected : 0
             * name : 现场仪式
             * id : 1
             */

            private String id;
            private String name;
            /**
             * number is the only Child field with a setter, so it is the one value a caller can
             * change after loading.
             */
            private String number;
            private String checked;
            private String selected;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getSelected() {
                return selected;
            }

            public String getChecked() {
                return checked;
            }

            public String getNumber() {
                // Null becomes "", so an unset number reads as empty, not as zero.
                return number==null?"":number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}

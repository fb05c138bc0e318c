/*
 * Holds the reply that fills the order form and, on edit or upgrade, the order being changed. The
 * option lists come back through getters that never return null, and the entries an order uses
 * carry a select, selected or checked flag. Each package type owns its packages, and each package
 * owns its goods, gifts and sites. Goods share one shape, CommodityReplace, which Commodity
 * extends with a swap list and a chosen index, and Present reuses Commodity for the goods of a
 * gift. Every class reachable from PackageModel implements Serializable, since Java serialization
 * of a package fails on any non-transient field whose object does not.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.ImageExtra;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.ui.adapter.MultipleGoodAdapter;

/**
 * Options of the order form (OrderManager/add, editbase; Orderupgrade/upgrade): package types with
 * their packages and goods, shooting levels, customer types, origins and outdoor sites. On edit,
 * orders holds the stored order and the options the order uses are flagged select(ed)="selected".
 * The nested package classes are also used inside Order, so they stay Serializable.
 */
public class BuildOrder {
    private int code;
    private String message;
    /**
     * Each list getter below returns a new empty list when its field is null but does not store
     * it, so items added to that returned list are lost; only Commodity.getGoodreplaces keeps the
     * list it creates.
     */
    private ArrayList<PackageType> package_types;
    private ArrayList<Grade> levels;
    private ArrayList<CustomType> customtypes;
    private ArrayList<Origin> origins;
    private ArrayList<ViewSpot> photosites;
    private ArrayList<ImageExtra> makeupphotos;
    private IntroduceForm.Person creditsname;
    private Require_set require_set;
    private int maxpic;
    private Order orders;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PackageType> getPackage_types() {
        return package_types == null ? new ArrayList<>() : package_types;
    }

    public ArrayList<Grade> getLevels() {
        return levels == null ? new ArrayList<>() : levels;
    }

    public ArrayList<CustomType> getCustomtypes() {
        return customtypes == null ? new ArrayList<>() : customtypes;
    }

    public ArrayList<Origin> getOrigins() {
        return origins == null ? new ArrayList<>() : origins;
    }

    public ArrayList<ViewSpot> getPhotosites() {
        return photosites == null ? new ArrayList<>() : photosites;
    }

    /**
     * The customer's own photos stored with the order (edit only); may be null.
     */
    public ArrayList<ImageExtra> getMakeupphotos() {
        // Unlike the option lists, this getter has no empty-list fallback, so check for null
        // before iterating.
        return makeupphotos;
    }

    /**
     * The extra introducer (member) of the stored order; may be null.
     */
    public IntroduceForm.Person getCreditsname() {
        return creditsname;
    }

    public Require_set getRequire_set() {
        return require_set;
    }

    public int getMaxpic() {
        return maxpic;
    }

    /**
     * The stored order (edit and upgrade only).
     */
    public Order getOrders() {
        return orders;
    }

    /**
     * The same required-field flags as Entity.Require_set.
     */
    public static class Require_set extends Entity.Require_set {
    }

    /**
     * A shooting level (拍摄等级). toString gives the name for the pick lists.
     */
    public static class Grade implements Serializable {
        /**
         * select is compared as text. The in-use flag is select in this class and PackageType,
         * selected in CustomType, Origin and Child, and checked in ViewSpot and Present, so read
         * the right field for each type.
         */
        private String id, name, select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A customer type (客户类别).
     */
    public static class CustomType {
        /**
         * Not Serializable, so a CustomType cannot go into a serialized object graph such as an
         * Intent extra as it is.
         */
        private String id, name, selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A customer origin (来源) with its second-level origins.
     */
    public static class Origin {
        private String id, name, selected;
        /**
         * Second-level origins. The getter returns an empty list for an origin without them, so
         * callers can iterate without a null check, but nothing added to that list is kept.
         */
        private ArrayList<Child> childs;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        public ArrayList<Child> getChilds() {
            return childs == null ? new ArrayList<>() : childs;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Has the same id, name and selected shape as Origin but no childs of its own, so origins
         * are at most two levels deep.
         */
        public static class Child {
            private String id, name, selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSelected() {
                return selected;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }

    /**
     * An outdoor shooting site; checked is "checked" when the order uses it.
     */
    public static class ViewSpot implements Serializable {
        /**
         * The same class is used for the top-level photosites and for each package's siteouts.
         */
        private String id, name, checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChecked() {
            return checked;
        }
    }

    /**
     * A package type (套系类别) and its packages.
     */
    public static class PackageType {
        private String id, name, select;
        /**
         * Packages belong to their type, so finding a package by id means walking package_types
         * and then each type's package_src.
         */
        private ArrayList<PackageModel> package_src;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }

        public ArrayList<PackageModel> getPackage_src() {
            return package_src == null ? new ArrayList<>() : package_src;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * A package (套系): in the options it carries its goods, gifts, level and sites; as an
         * order's orderpackage it carries the counts the order was sold with.
         */
        public static class PackageModel implements Serializable {
            /**
             * price and levelid stay as text and are not parsed here. Callers convert them and
             * must handle null or empty text.
             */
            private String packageid, name, select, price, levelid;
            private Grade levels;
            private ArrayList<Commodity> good;
            private ArrayList<Present> gift;
            private ArrayList<ViewSpot> siteouts;
            /**
             * Every count here is a String that keeps the server's text and is null when absent,
             * so parse it before doing arithmetic.
             */
            private String photonumber, vipphotonumber, vippagenumber, morephotonumber, lastpic,
                    lastrepairpic, extranumber, dress, woman, womanDress, man, outdoor, placein,
                    placeout;

            public String getPackageid() {
                return packageid;
            }

            public String getName() {
                return name;
            }

            public String getSelect() {
                return select;
            }

            public String getPrice() {
                return price;
            }

            public String getLevelid() {
                return levelid;
            }

            public Grade getLevels() {
                return levels;
            }

            /**
             * The goods included in the package. Each is a Commodity with its own swap list, so
             * the good sold for each entry is the one at its commodityReplacePosition.
             */
            public ArrayList<Commodity> getGood() {
                return good == null ? new ArrayList<>() : good;
            }

            public ArrayList<Present> getGift() {
                return gift == null ? new ArrayList<>() : gift;
            }

            /**
             * The sites this package includes, kept apart from the top-level photosites list.
             */
            public ArrayList<ViewSpot> getSiteouts() {
                return siteouts == null ? new ArrayList<>() : siteouts;
            }

            public String getPhotonumber() {
                return photonumber;
            }

            public String getVipphotonumber() {
                return vipphotonumber;
            }

            public String getVippagenumber() {
                return vippagenumber;
            }

            public String getMorephotonumber() {
                return morephotonumber;
            }

            public String getLastpic() {
                return lastpic;
            }

            public String getLastrepairpic() {
                return lastrepairpic;
            }

            public String getExtranumber() {
                return extranumber;
            }

            public String getDress() {
                return dress;
            }

            public String getWoman() {
                return woman;
            }

            public String getWomanDress() {
                return womanDress;
            }

            public String getMan() {
                return man;
            }

            public String getOutdoor() {
                return outdoor;
            }

            public String getPlacein() {
                return placein;
            }

            public String getPlaceout() {
                return placeout;
            }

            @Override
            public String toString() {
                return name;
            }

            /**
             * A good as listed in a catalogue, a package or an order (ordergoods). select is
             * "selected" for the replacement an order uses; check is the client's pick mark.
             */
            public static class CommodityReplace implements Serializable {
                /**
                 * number is text, while pnumber, page and isurgent are ints and buyprice is a
                 * double, so a numeric key missing from the reply reads as 0 or 0.0 rather than
                 * null.
                 */
                private String id, goodname, goodtype, goodsizename, number, select, descr,
                        getgooddate, isindate, isoutdate, remarks, houqicode, orderpayforkey;
                private int pnumber, page, isurgent;
                private double buyprice;
                /**
                 * Defaults to false until setCheck marks the item.
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public String getGoodname() {
                    return goodname;
                }

                public String getGoodtype() {
                    return goodtype;
                }

                public String getGoodsizename() {
                    return goodsizename;
                }

                public String getNumber() {
                    return number;
                }

                /**
                 * Only number, pnumber, page, isurgent, descr and check have setters. The other
                 * fields have no setter or constructor here, so they keep what the reply filled
                 * in.
                 */
                public void setNumber(String number) {
                    this.number = number;
                }

                public int getPnumber() {
                    return pnumber;
                }

                public void setPnumber(int pnumber) {
                    this.pnumber = pnumber;
                }

                public int getPage() {
                    return page;
                }

                public void setPage(int page) {
                    this.page = page;
                }

                public int getIsurgent() {
                    return isurgent;
                }

                public void setIsurgent(int isurgent) {
                    this.isurgent = isurgent;
                }

                public double getBuyprice() {
                    return buyprice;
                }

                public String getSelect() {
                    return select;
                }

                public String getDescr() {
                    return descr;
                }

                public void setDescr(String descr) {
                    this.descr = descr;
                }

                public String getGetgooddate() {
                    return getgooddate;
                }

                /**
                 * The stock-in time, "" while not in stock.
                 */
                public String getIsindate() {
                    // null becomes "", so callers can test for not-in-stock with isEmpty() alone.
                    return isindate == null ? "" : isindate;
                }

                /**
                 * Folds null to "" for the stock-out time in the same way.
                 */
                public String getIsoutdate() {
                    return isoutdate == null ? "" : isoutdate;
                }

                public String getRemarks() {
                    return remarks;
                }

                public String getHouqicode() {
                    return houqicode;
                }

                public String getOrderpayforkey() {
                    return orderpayforkey;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }

            /**
             * A good of a package together with the goods it may be swapped for. The form puts
             * the good itself at goodreplaces[0]; commodityReplacePosition is the chosen index.
             */
            public static class Commodity extends CommodityReplace {
                private String giftid;
                /**
                 * Unlike the other list getters, getGoodreplaces stores the list it creates.
                 * Adding to the returned list therefore persists, so goodreplaces[0] can be set up
                 * on a Commodity that arrived without swaps.
                 */
                private ArrayList<CommodityReplace> goodreplaces;
                /**
                 * Defaults to 0, which selects goodreplaces[0], the good itself, so an untouched
                 * Commodity means no swap. For example, with the good plus two swaps in the list,
                 * position 2 picks the second swap. The value is not bounds-checked here, so it
                 * must stay below getGoodreplaces().size().
                 */
                private int commodityReplacePosition;
                /**
                 * transient keeps the adapter out of Java serialization, so a Commodity can still
                 * be serialized. After deserialization goodAdapter is null and must be set again.
                 */
                private transient MultipleGoodAdapter.InnerAdapter goodAdapter;

                public String getGiftid() {
                    return giftid;
                }

                public ArrayList<CommodityReplace> getGoodreplaces() {
                    if (goodreplaces == null) goodreplaces = new ArrayList<>();
                    return goodreplaces;
                }

                public int getCommodityReplacePosition() {
                    return commodityReplacePosition;
                }

                public void setCommodityReplacePosition(int commodityReplacePosition) {
                    this.commodityReplacePosition = commodityReplacePosition;
                }

                public MultipleGoodAdapter.InnerAdapter getGoodAdapter() {
                    return goodAdapter;
                }

                public void setGoodAdapter(MultipleGoodAdapter.InnerAdapter goodAdapter) {
                    this.goodAdapter = goodAdapter;
                }
            }

            /**
             * A gift (纪念品) of a package; checked is "checked" when the order takes it.
             */
            public static class Present implements Serializable {
                /**
                 * good reuses Commodity, so the goods of a gift carry the same swap list and
                 * chosen index as the goods of a package.
                 */
                private String name, checked;
                private ArrayList<Commodity> good;

                public String getName() {
                    return name;
                }

                public String getChecked() {
                    return checked;
                }

                public ArrayList<Commodity> getGood() {
                    return good == null ? new ArrayList<>() : good;
                }
            }
        }
    }
}

/*
 * Carries the customer-form option lists as one tree: code and message wrap an Info whose lists
 * feed the pickers. Origins nest one level of sub-origins, and intended cities reuse that same
 * shape. Provinces nest two levels, cities and then districts. Every getter returns its field as
 * stored, so any list, and any nested info list, may be null and needs a check before use. Every
 * type reachable from the root implements Serializable; a field of a non-Serializable type
 * anywhere in the tree would make Java serialization throw NotSerializableException.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The option lists of the customer forms (Origin/originInfo): package types, intentions, origins
 * with their sub-origins, provinces/cities/districts, intended shooting cities, web-search
 * keywords and all employees. Cached whole in preferences, hence Serializable. toString of the
 * list items gives the text the pickers show.
 */
public class PullDownInfo implements Serializable {
    /**
     * A String code, so a missing one reads as "" through getCode rather than null.
     */
    private String code;
    private String message;
    private Info info;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * No serialVersionUID is declared here or in the nested types, so the JVM derives one from
     * each class's shape. Changing their fields can therefore make a copy stored earlier fail to
     * read back.
     */
    public static class Info implements Serializable {
        private ArrayList<PackageTypes> package_types;
        private ArrayList<Intentions> intentions;
        private ArrayList<Origins> origins;
        private ArrayList<Provinces> provinces;
        private ArrayList<TcitySrc> tcity_src;
        private ArrayList<Seoinfo> seoinfo;
        private ArrayList<AllEmployees> allEmployees;

        public ArrayList<PackageTypes> getPackage_types() {
            // Unlike OrderForm's list getters, these return null when the list is missing.
            return package_types;
        }

        public ArrayList<Intentions> getIntentions() {
            return intentions;
        }

        public ArrayList<Origins> getOrigins() {
            return origins;
        }

        public ArrayList<Provinces> getProvinces() {
            return provinces;
        }

        public ArrayList<TcitySrc> getTcity_src() {
            return tcity_src;
        }

        public ArrayList<Seoinfo> getSeoinfo() {
            return seoinfo;
        }

        public ArrayList<AllEmployees> getAllEmployees() {
            return allEmployees;
        }

        /**
         * A shooting type (拍摄类型).
         */
        public static class PackageTypes implements Serializable {
            private String id, name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                // The picker text is the name itself, so a null name yields null text.
                return name;
            }
        }

        /**
         * A customer intention level (客户意向).
         */
        public static class Intentions implements Serializable {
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
         * A customer origin and its sub-origins (info).
         */
        public static class Origins implements Serializable {
            private String id, name;
            /**
             * Sub-origins of this origin. It may be null, so check it before iterating.
             */
            private ArrayList<SecondOrigins> info;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public ArrayList<SecondOrigins> getInfo() {
                return info;
            }

            @Override
            public String toString() {
                return name;
            }

            /**
             * Nested inside Origins, so it is a different class from Provinces.SecondOrigins even
             * though the simple names match. Qualify it with its outer class when importing.
             */
            public static class SecondOrigins implements Serializable {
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
         * An intended shooting city group and its cities; same shape as Origins, so
         * TcitySrc.SecondOrigins is Origins.SecondOrigins.
         */
        public static class TcitySrc extends Origins {
        }

        /**
         * A province (areaname) with its cities (name), each with its districts (areaname).
         */
        public static class Provinces implements Serializable {
            /**
             * Provinces and districts label themselves with areaname, but the cities between them
             * use name. Label code must therefore pick the getter for each level.
             */
            private String id, areaname;
            private ArrayList<SecondOrigins> info;

            public String getId() {
                return id;
            }

            public String getAreaname() {
                return areaname;
            }

            public ArrayList<SecondOrigins> getInfo() {
                return info;
            }

            @Override
            public String toString() {
                return areaname;
            }

            public static class SecondOrigins implements Serializable {
                private String id, name;
                /**
                 * Districts of this city, the third level of the tree. It may be null.
                 */
                private ArrayList<ThirdOrigins> info;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public ArrayList<ThirdOrigins> getInfo() {
                    return info;
                }

                @Override
                public String toString() {
                    return name;
                }

                /**
                 * Reaching a district takes three steps: a province from getProvinces, a city from
                 * its getInfo, then a district from that city's getInfo. Any of the three lists
                 * may be null.
                 */
                public static class ThirdOrigins implements Serializable {
                    private String id, areaname;

                    public String getId() {
                        return id;
                    }

                    public String getAreaname() {
                        return areaname;
                    }

                    @Override
                    public String toString() {
                        return areaname;
                    }
                }
            }
        }

        /**
         * A web-search keyword (网搜关键词).
         */
        public static class Seoinfo implements Serializable {
            private String id, keyword;

            public String getId() {
                return id;
            }

            public String getKeyword() {
                return keyword;
            }

            @Override
            public String toString() {
                // The picker shows the keyword text, since this type has no name field.
                return keyword;
            }
        }

        /**
         * Any employee of the shop.
         */
        public static class AllEmployees implements Serializable {
            /**
             * Has no toString override, so it prints as Object's default class-and-hash text; use
             * getName when showing it. It has the same fields as MineCustomerBean.Employees but is
             * a separate type, so one cannot be cast to the other.
             */
            private String id, name, departmentname;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDepartmentname() {
                return departmentname;
            }
        }
    }
}

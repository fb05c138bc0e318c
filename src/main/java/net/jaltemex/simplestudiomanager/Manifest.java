/*
 * Exposes one permission name as a string constant in a nested class, for code that declares or
 * checks it.
 */
package net.jaltemex.simplestudiomanager;

public final class Manifest {
    public static final class permission {
        /**
         * jPush自定义权限
         */
        public static final String JPUSH_MESSAGE = "net.jaltemex.simplestudiomanager.permission.JPUSH_MESSAGE";
    }
}

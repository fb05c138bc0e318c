package net.jaltemex.widget;

/**
 * Resource ids the library's own code uses.
 */
public final class AppResources {
    public static final int ic_launcher = R.mipmap.ic_launcher;
}

package net.jaltemex.simplestudiomanager.ui.adapter;

/**
 * State of the load-more footer: NULL while more can load, FAULT after a failed page.
 */
public enum LoadType {
    NULL, FAULT
}

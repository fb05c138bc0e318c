package net.jaltemex.widget;

/**
 * Type of a tab change handler. No caller invokes a member of it, so it declares none.
 */
public interface TabChangeListener {
}

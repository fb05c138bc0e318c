package net.jaltemex.widget;

/**
 * Told which tab of a {@link TabLayout} became selected.
 */
public interface TabSelectListener {
    void onTabSelected(int index, String title);
}

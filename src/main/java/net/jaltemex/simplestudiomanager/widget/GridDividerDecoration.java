package net.jaltemex.simplestudiomanager.widget;

/**
 * Grid lines of the given width in pixels and color between the cells of a module grid.
 */
public class GridDividerDecoration extends DividerGridItemDecoration {

    public GridDividerDecoration(int width, int color) {
        super(null, width, color);
    }
}

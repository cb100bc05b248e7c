package com.dordanix.galsazo.modulepackage.weather.adapter;

/**
 * Adapter of a DragGridView: moves an item and hides the cell being dragged.
 */
public interface DragGridBaseAdapter {

    /** Moves the item at oldPosition to newPosition, shifting the ones between. */
    void reorderItems(int oldPosition, int newPosition);

    /** Draws the item at hidePosition invisible; -1 shows all. */
    void setHideItem(int hidePosition);
}

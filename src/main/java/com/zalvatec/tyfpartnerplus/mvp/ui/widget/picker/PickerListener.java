package com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker;

/**
 * Told which item a PickerDialog confirmed; screens override the one of the two names they use.
 */
public abstract class PickerListener {
    public void onSelected(PickerItem item) {
    }

    public void onItemSelected(PickerItem item) {
    }
}

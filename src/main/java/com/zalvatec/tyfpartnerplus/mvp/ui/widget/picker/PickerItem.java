package com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker;

/**
 * One choice of a PickerDialog: the value that it shows and hands back. The second argument is
 * the same choice as a fraction (such as "0.005" for "0.5"); the dialog does not use it.
 */
public class PickerItem {
    private final String value;

    public PickerItem(String value, String fraction) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}

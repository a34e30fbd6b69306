// Replacement for Android-PickerView (com.bigkoo.pickerview), not served here.
package com.bigkoo.pickerview.c;

/**
 * An item that names its own text in a picker wheel.
 */
public interface a {

    String getPickerViewText();
}

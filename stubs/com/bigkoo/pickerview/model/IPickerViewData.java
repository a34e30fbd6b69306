// Replacement for Android-PickerView (com.bigkoo.pickerview), not served here.
package com.bigkoo.pickerview.model;

/**
 * An item that names its own text in a picker wheel.
 */
public interface IPickerViewData {

    String getPickerViewText();
}

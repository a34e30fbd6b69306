// Replacement for Android-PickerView (com.bigkoo.pickerview), not served here.
package com.bigkoo.pickerview;

/**
 * The readable name of the options picker b_2, with its readable Builder.
 */
public class OptionsPickerView extends b_2 {

    public static class Builder extends b_2.a {
        public Builder(android.content.Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }
    }

    OptionsPickerView(b_2.a options) {
        super(options);
    }
}

/*
 * Appends an input filter to an edit text, after the filters it already has. The filter drops
 * surrogate chars (the halves of characters beyond the basic plane, such as most emoji) and other
 * symbols from each typed or pasted piece.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input rules for name fields.
 */
public class EditTextUtils {
    /**
     * Keeps emoji and other symbols out of the field, beside the filters it already has.
     */
    public static void configure(EditText editText) {
        InputFilter noSymbols = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    kept.append(c);
                }
            }
            // Null keeps the source as typed; otherwise only the kept chars go in, so "a", an
            // emoji, "b" becomes "ab".
            return kept.length() == end - start ? null : kept.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSymbols;
        editText.setFilters(filters);
    }
}

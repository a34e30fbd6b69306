/*
 * Formats a numeric input as groups of four digits separated by spaces while the user types, and
 * returns the bare digits. A TextWatcher rewrites the whole text after each change, and a flag
 * stops that rewrite from triggering itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A bank card number field that shows the digits in groups of four ("6222 0200 ...").
 */
public class BankCardEditText extends AppCompatEditText {
    /**
     * True while afterTextChanged replaces the text. The replace fires the watcher again, and that
     * nested call returns at once.
     */
    private boolean formatting;

    public BankCardEditText(Context context) {
        this(context, null);
    }

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Spaces are removed and put back before every fourth digit. 62220200 becomes 6222
                // 0200, and deleting the 0 from 6222 0 leaves 6222 with no trailing space.
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Replaces the text only when it differs, which ends the loop and leaves text that
                // is already grouped untouched.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    /**
     * The card number without spaces.
     */
    public String getBankCardText() {
        // An empty string when there is no text; otherwise the digits without their grouping
        // spaces.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}

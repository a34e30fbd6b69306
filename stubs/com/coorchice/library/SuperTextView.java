// Replacement for SuperTextView (com.coorchice:library), not served here.
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app uses it as a plain TextView (text and clicks), which this is.
 */
public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

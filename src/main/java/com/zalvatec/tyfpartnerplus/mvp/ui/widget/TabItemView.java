/*
 * Provides a bottom-bar tab item for the pagerbottomtabstrip library. It inflates a layout holding
 * an icon, a title and a message badge. `setIconsAndTitle` stores the two icon resources and sets
 * the title. `setChecked` later swaps the icon and the text colour between those stored values.
 * Badge calls go straight to the `RoundMessageView`.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabItemView extends BaseTabItem {

    private ImageView icon;
    private final TextView title;
    private final RoundMessageView messageView;

    /**
     * Both defaults are the same translucent black, so the checked and unchecked text look alike
     * until the colour setters are called.
     */
    private int defaultTextColor = 0x56000000;
    private int checkedTextColor = 0x56000000;

    private int normalIconRes;
    private int checkedIconRes;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this view makes the inflated widgets its children, so the `findViewById`
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_main_bottom_bar, this, true);

        icon = findViewById(R.id.icon);
        title = findViewById(R.id.title);
        messageView = findViewById(R.id.messages);
    }

    public void setIconsAndTitle(
            @DrawableRes int normalIconRes,
            @DrawableRes int checkedIconRes,
            String text) {

        // Only stores the icon ids; no icon is shown until `setChecked` runs. The title is set
        // here at 11 sp.
        this.normalIconRes = normalIconRes;
        this.checkedIconRes = checkedIconRes;

        title.setText(text);

        title.setTextSize(11);
    }

    public void setFont(Context context) {
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Reads the stored ids and colours, so call it after `setIconsAndTitle`; before that, both
        // icon ids are still 0.
        if (isChecked) {
            icon.setImageResource(checkedIconRes);
            title.setTextColor(checkedTextColor);
        } else {
            icon.setImageResource(normalIconRes);
            title.setTextColor(defaultTextColor);
        }
    }

    @Override
    public void setMessageNumber(int number) {
        // Count and presence both go to the badge view, which decides how to display them.
        messageView.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }

    /**
     * The colour setters only store the value; it shows on the next `setChecked` call.
     */
    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        defaultTextColor = textDefaultColor;
    }

    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        checkedTextColor = textCheckedColor;
    }
}

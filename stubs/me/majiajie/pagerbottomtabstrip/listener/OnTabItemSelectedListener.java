// Replacement for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served here.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * The tab selection listener.
 */
public interface OnTabItemSelectedListener {

    /** The selected tab was tapped again. */
    void onRepeat(int index);

    /** Tab index was selected; old is the tab selected before it, or -1. */
    void onSelected(int index, int old);
}

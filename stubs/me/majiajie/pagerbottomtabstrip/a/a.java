// Replacement for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served here.
package me.majiajie.pagerbottomtabstrip.a;

/**
 * The tab selection listener.
 */
public interface a {

    /** The selected tab was tapped again. */
    void a(int index);

    /** Tab index was selected; old is the tab selected before it, or -1. */
    void a(int index, int old);
}

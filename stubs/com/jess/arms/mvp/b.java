// Replacement for MVPArms (me.jessyan:arms), not served here: the presenter of a screen (shrunk names).
package com.jess.arms.mvp;

public interface b {
    /** onDestroy: the screen is gone. */
    void b();
}

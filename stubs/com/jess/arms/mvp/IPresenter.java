// Replacement for MVPArms (me.jessyan:arms), not served here: the presenter of a screen.
package com.jess.arms.mvp;

public interface IPresenter {
    /** The screen is gone. */
    void onDestroy();
}

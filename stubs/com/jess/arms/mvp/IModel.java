// Replacement for MVPArms (me.jessyan:arms), not served here: the model of a screen.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

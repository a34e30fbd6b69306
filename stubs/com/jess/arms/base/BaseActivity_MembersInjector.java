// Replacement for MVPArms (me.jessyan:arms), not served here: sets an activity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = instance.presenter = presenter;
    }
}

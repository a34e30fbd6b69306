// Replacement for MVPArms (me.jessyan:arms), not served here: sets a fragment's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = instance.presenter = presenter;
    }
}

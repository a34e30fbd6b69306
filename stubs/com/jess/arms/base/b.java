// Replacement for MVPArms (me.jessyan:arms), not served here: BaseActivity_MembersInjector under its shrunk name.
package com.jess.arms.base;

public final class b {
    /** injectMPresenter */
    public static <P extends com.jess.arms.mvp.b> void a(BaseActivity<P> instance, P presenter) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}

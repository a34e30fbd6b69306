// Replacement for MVPArms (me.jessyan:arms), not served here: BaseFragment_MembersInjector under its shrunk name.
package com.jess.arms.base;

public final class d {
    /** injectMPresenter */
    public static <P extends com.jess.arms.mvp.b> void a(BaseFragment<P> instance, P presenter) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    }
}

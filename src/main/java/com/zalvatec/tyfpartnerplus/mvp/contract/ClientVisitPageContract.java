package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the ClientVisitPage tab. The chain names one view under three names: the presenter takes
 * RootView, the module and factories View, the fragment implements ClientVisitPageView.
 */
public interface ClientVisitPageContract {
    interface RootView extends IView {
    }

    interface View extends RootView {
    }

    interface ClientVisitPageView extends View {
    }

    interface Model extends IModel {
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the ClientQualityPage tab. The chain names one view under three names: the presenter takes
 * View2, the module and factories View, the fragment implements ClientQualityPageView.
 */
public interface ClientQualityPageContract {
    interface View2 extends IView {
    }

    interface View extends View2 {
    }

    interface ClientQualityPageView extends View {
    }

    interface Model extends IModel {
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Neither Model nor View declares methods beyond the framework bases.
 */
public interface ShareContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Model and View declare nothing beyond the IModel and IView bases.
 */
public interface DetailContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}

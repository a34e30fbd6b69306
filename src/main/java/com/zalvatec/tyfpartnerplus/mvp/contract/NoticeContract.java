/*
 * Pairs a Model and a View that add no methods to the IModel and IView bases.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NoticeContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Deduction management screen. One view under three names: the presenter takes
 * DeductionManagementView, the module and factories View, the activity implements
 * DeductionManagementModel2.
 */
public interface DeductionManagementContract {
    interface DeductionManagementView extends IView {
    }

    interface View extends DeductionManagementView {
    }

    interface DeductionManagementModel2 extends View {
    }

    interface Model extends IModel {
    }
}

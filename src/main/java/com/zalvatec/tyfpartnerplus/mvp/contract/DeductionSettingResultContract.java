package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Deduction setting result screen. The presenter takes DeductionSettingResultView; the module,
 * the factories and the activity name it View.
 */
public interface DeductionSettingResultContract {
    interface DeductionSettingResultView extends IView {
    }

    interface View extends DeductionSettingResultView {
    }

    interface Model extends IModel {
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * Deduction setting screen. The presenter takes DeductionSettingView; the module, the factories and the
 * activity name it View.
 */
public interface DeductionSettingContract {
    interface DeductionSettingView extends IView {
        void handleResult(boolean result, String orderId);
    }

    interface View extends DeductionSettingView {
    }

    interface Model extends IModel {
        Observable<BaseJson> updateChargeFlag(String chargeFlag, int machineId, String token);

        Observable<BaseJson> getBackMachines(String token, String mobile);
    }
}

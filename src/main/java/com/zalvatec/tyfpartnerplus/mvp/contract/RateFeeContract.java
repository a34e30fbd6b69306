/*
 * Declares a rate and fee configuration screen. The model fetches the configuration by ctype,
 * submits edits for a cell with a nullable partnerId, and fetches fee settings. The view shows the
 * config, a loading dialog and a refresh callback.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateAndFeeCnfBean;

import io.reactivex.Observable;

public interface RateFeeContract {
    public interface RateFeeView extends IView {
        void showRateConfig(RateAndFeeCnfBean bean);

        void onRateConfigRefreshed();

        void showLoadingDialog();
    }
    public interface RateFeeModel extends IModel {

        Observable<BaseJson> fetchRateConfig(String ctype);

        Observable<BaseJson> submitRateConfig(String cellId, String ctype, Integer partnerId, String appRate, String dateFee, String remark);

        Observable<BaseJson> fetchFeeConfig();
    }
}

/*
 * Pairs a parameterless Model query returning an Observable of BaseJson with a View that shows one
 * PartnerSurveyDataBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

public interface PartnerSurveyContract {

    interface Model extends IModel {
        Observable<BaseJson> querySurveyData();
    }

    interface View extends IView {
        void showSurveyData(PartnerSurveyDataBean data);
    }
}

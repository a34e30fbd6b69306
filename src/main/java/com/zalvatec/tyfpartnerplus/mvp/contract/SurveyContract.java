/*
 * Declares a Model that fetches survey data with no arguments, and a View that shows a single
 * PartnerSurveyDataBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

public interface SurveyContract {
    interface View extends IView {
        void showSurveyData(PartnerSurveyDataBean surveyDataBean);
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchSurveyData();
    }
}

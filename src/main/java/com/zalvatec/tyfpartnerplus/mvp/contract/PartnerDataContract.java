/*
 * Pairs five Model queries, each returning an Observable of BaseJson, with four View show methods.
 * Two of the show methods take single beans, OnlyPartnerDataBean and PartnerSurveyDataBean. The
 * other two take lists of PartnerMoneyCountBean and PartnerActivateCountBean. The BaseJson must be
 * converted to the right bean or list type before a show method is called.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OnlyPartnerDataBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerActivateCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerMoneyCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface PartnerDataContract {

    interface Model extends IModel {
        Observable<BaseJson> queryOnlyPartnerData();
        /**
         * Takes only a page int.
         */
        Observable<BaseJson> queryMoneyCount(int page);
        /**
         * Adds an itype int after the page, which queryMoneyCount does not take.
         */
        Observable<BaseJson> queryActivateCount(int page, int itype);
        /**
         * Takes a rate int after the page; both are ints, so the order matters.
         */
        Observable<BaseJson> queryPartnerPage(int page, int rate);
        Observable<BaseJson> queryPartnerSurvey();
    }

    interface View extends IView {
        void showOnlyPartnerData(OnlyPartnerDataBean data);
        void showPartnerSurvey(PartnerSurveyDataBean data);
        void showMoneyCounts(List<PartnerMoneyCountBean> list);
        void showActivateCounts(List<PartnerActivateCountBean> list);
    }
}

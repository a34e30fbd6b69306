/*
 * Declares a partner overview. The model fetches partner info and survey data, and queries
 * partners by search text, level, active-day flag, sort type and page size. The view shows the
 * brief, the survey and the list with two dates.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerBriefBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyPartnerContract {
    public interface MyPartnerView extends IView {
        void showPartnerBrief(MyPartnerBriefBean bean);

        void showSurveyData(PartnerSurveyDataBean survey);

        void showPartnerList(List<MyPartnerListBean> beans,String activeDate,String deadDate);
    }
    public interface MyPartnerModel extends IModel {

        Observable<BaseJson> fetchPartnerInfo();

        Observable<BaseJson> fetchPartnerSurvey();

        /**
         * levelIndex and is_active_day are boxed, so either may be null; there is no page number
         * argument.
         */
        Observable<BaseJson> queryPartners(String searchText, Integer levelIndex, Integer is_active_day, int sortType, int pageSize);
    }
}

/*
 * Declares the view and model for a client overview screen, which shows a brief summary, survey
 * data, and a client list with two date strings. Each model call returns an Observable of
 * BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientBriefBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClientBriefContract {
    public interface ClientBriefView extends IView {
        void showClientBrief(MyClientBriefBean bean);

        void showSurveyData(PartnerSurveyDataBean survey);

        void showClientList(List<MyClientListBean> beans,String deadDate,String activeDate);
    }
    public interface ClientBriefModel extends IModel {
        Observable<BaseJson> fetchClientBrief();

        Observable<BaseJson> fetchClientSurvey();

        /**
         * Only level is a boxed Integer, so it alone may be passed as null; indexType and the
         * paging values are plain ints.
         */
        Observable<BaseJson> queryClientList(int indexType, String searchText, int pageSize, int pageNum, Integer level);
    }
}

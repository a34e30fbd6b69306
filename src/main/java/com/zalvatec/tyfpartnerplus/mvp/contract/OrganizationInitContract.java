/*
 * Pairs three Model queries with three View methods. Each query takes no arguments and returns an
 * Observable of BaseJson. Each View method takes its own bean: LinePosCountBean,
 * InstitutionDetailBean or OrganizationInitBean. The BaseJson from each query must be turned into
 * the matching bean before the matching show method is called.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InstitutionDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LinePosCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationInitBean;

import io.reactivex.Observable;

public interface OrganizationInitContract {

    interface Model extends IModel {
        Observable<BaseJson> queryLinePosCount();
        Observable<BaseJson> queryInstitutionDetail();
        Observable<BaseJson> queryOrganizationInit();
    }

    interface View extends IView {
        void showLinePosCount(LinePosCountBean data);
        void showInstitutionDetail(InstitutionDetailBean data);
        void showOrganizationInit(OrganizationInitBean data);
    }
}

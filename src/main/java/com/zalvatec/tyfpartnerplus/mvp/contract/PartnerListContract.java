/*
 * Declares a paged partner list: the model queries by keyword with nullable search and partner
 * type filters, and the view receives each page together with its page number and two dates.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;

import io.reactivex.Observable;

import java.util.List;

public interface PartnerListContract {
    public interface PartnerListView extends IView {
        void showPartnerListPage(List<MyPartnerListBean> beans,String activeDate,String deadDate,int pageNum);
    }
    public interface PartnerListModel extends IModel {
        Observable<BaseJson> queryPartnerList(String keyword, Integer searchType, Integer partnerType, int pageNum, int pageSize);
    }
}

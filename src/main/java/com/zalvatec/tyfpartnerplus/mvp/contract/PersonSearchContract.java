/*
 * Pairs one Model search, taking a page and a keyword, with a View that has two show methods for
 * different bean lists.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSearchBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PersonSearchBean;

import io.reactivex.Observable;

import java.util.List;

public interface PersonSearchContract {

    interface Model extends IModel {
        /**
         * One query serves both show methods, so its BaseJson must be mapped to either
         * PersonSearchBean or PartnerSearchBean.
         */
        Observable<BaseJson> searchPerson(int page, String keyword);
    }

    interface View extends IView {
        void showPersonResults(List<PersonSearchBean> list);
        void showPartnerResults(List<PartnerSearchBean> list);
    }
}

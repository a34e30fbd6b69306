/*
 * Declares a Model that loads one page by number and size, and a View whose only callback reports
 * a successful transfer.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface PageDataContract {
    interface View extends IView {
        void onTransferSuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson> loadPageData(int pageNum,int pageSize);
    }
}

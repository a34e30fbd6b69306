/*
 * Pairs two Model queries returning Observables of BaseJson with a View that shows a List of
 * UnBindDetailBean and an int tipMode.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface UnbindDetailContract {

    interface Model extends IModel {
        Observable<BaseJson> queryUnbindDetail(int trade, int state, int mode, int page);
        /**
         * trade and state are boxed Integer here, so they can be null, while queryUnbindDetail
         * takes them as plain ints.
         */
        Observable<BaseJson> queryUnbindDetailByIds(Integer trade, Integer state, int mode, int page);
    }

    interface View extends IView {
        void showUnbindDetails(List<UnBindDetailBean> list, int tipMode);
    }
}

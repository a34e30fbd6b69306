/*
 * Pairs a view that is told only whether a submit succeeded with a model whose one call sends the
 * settlement fields and returns the reply as an Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * Change a partner's settlement rates.
 */
public interface ModifySettleContract {
    interface ModifySettleView extends IView {
        void onSubmitResult(boolean result);
    }

    interface ModifySettleModel extends IModel {
        /**
         * Ten String parameters run in a row, so a swapped argument still compiles.
         */
        Observable<BaseJson> modifySettle(String name, String platform, String setType, String ruleName, String firstRewardSum, String nextRewardSum, String startDate, String endDate, String type, String typeValue, Integer pageNum, Integer pageSize);
    }
}

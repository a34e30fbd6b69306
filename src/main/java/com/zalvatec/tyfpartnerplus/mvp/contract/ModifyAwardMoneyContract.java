/*
 * Pairs a view that is told only whether a submit succeeded with a model whose one call sends
 * every award field and returns the BaseJson reply as an Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * Change a partner's award (cash back) amounts.
 */
public interface ModifyAwardMoneyContract {
    interface ModifyAwardMoneyView extends IView {
        void onSubmitResult(boolean result);
    }

    interface ModifyAwardMoneyModel extends IModel {
        /**
         * Arguments are positional, so swapping two of the twelve String parameters still
         * compiles.
         */
        Observable<BaseJson> modifyAwardMoney(String name, String platform, String setType, String ruleName, String backRewardSum, String firstRewardSum, String nextRewardSum, String categoryOneReward, String categoryTwoReward, String categoryThreeReward, String startDate, String endDate, Integer pageNum, Integer pageSize);
    }
}

/*
 * Fetches one record by an int goldId and shows it as a CoinListBean, the same bean type the gold
 * coin list pages display.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;

import io.reactivex.Observable;

/**
 * Detail of one gold coin record.
 */
public interface GoldCoinDetailContract {
    interface GoldCoinDetailView extends IView {
        void showCoinDetail(CoinListBean bean);
    }

    interface GoldCoinDetailModel extends IModel {
        Observable<BaseJson> getGoldCoinDetail(int goldId);
    }
}

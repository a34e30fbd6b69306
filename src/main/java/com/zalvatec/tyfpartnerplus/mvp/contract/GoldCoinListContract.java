/*
 * Only the page pair has members. The page model fetches by status and page, and the page view
 * receives the list together with its page number.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Gold coin list: the container screen (GoldCoinList*) and its pages (GoldCoinListPage*).
 */
public interface GoldCoinListContract {
    interface GoldCoinListView extends IView {
    }

    interface GoldCoinListModel extends IModel {
    }

    interface GoldCoinListPageView extends IView {
        void showCoinList(List<CoinListBean> list, int page);
    }

    interface GoldCoinListPageModel extends IModel {
        /**
         * status is a boxed Integer, so a caller can pass null, which the int page and pageSize
         * cannot take.
         */
        Observable<BaseJson> getGoldCoinList(Integer status, int page, int pageSize);
    }
}

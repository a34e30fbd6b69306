/*
 * Pairs a Model query by keyword returning an Observable of BaseJson with a View that shows a List
 * of RewardActivitysListBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RewardActivitysListBean;

import io.reactivex.Observable;

import java.util.List;

public interface RewardActivityContract {

    interface Model extends IModel {
        Observable<BaseJson> queryRewardActivity(String keyword);
    }

    interface View extends IView {
        void showRewardActivities(List<RewardActivitysListBean> list);
    }
}

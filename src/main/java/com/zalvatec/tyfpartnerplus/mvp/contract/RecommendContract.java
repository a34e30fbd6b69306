/*
 * Pairs two Model queries with two View methods. The parameterless query feeds a single
 * RecommendPartnerDataBean to showRecommend. The query taking an int flag feeds a List of
 * PartnerTeamLineBean to showTeamLine.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTeamLineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RecommendPartnerDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendContract {

    interface Model extends IModel {
        Observable<BaseJson> queryRecommend();
        Observable<BaseJson> queryTeamLine(int flag);
    }

    interface View extends IView {
        void showRecommend(RecommendPartnerDataBean data);
        void showTeamLine(List<PartnerTeamLineBean> list);
    }
}

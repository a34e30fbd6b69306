/*
 * Links a view that shows a list of LeaderBoardBean entries with a model whose single
 * parameterless fetch returns an Observable of BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LeaderBoardBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderBoardContract {
    public interface LeaderBoardView extends IView {
        void showLeaderBoard(List<LeaderBoardBean> beans);
    }
    public interface LeaderBoardModel extends IModel {

        Observable<BaseJson> fetchLeaderBoard();
    }
}

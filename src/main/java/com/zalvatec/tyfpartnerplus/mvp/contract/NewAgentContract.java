/*
 * Links a view that shows a list of new agents with a model that queries them between a start and
 * an end date, both given as strings.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NewAgentBean;

import io.reactivex.Observable;

import java.util.List;

public interface NewAgentContract {
    public interface NewAgentView extends IView {
        void showNewAgents(List<NewAgentBean> beans);
    }
    public interface NewAgentModel extends IModel {
        Observable<BaseJson> queryNewAgents(String startDate, String endDate);
    }
}

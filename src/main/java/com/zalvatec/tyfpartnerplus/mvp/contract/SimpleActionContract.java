/*
 * Minimal contract: the view shows a loading dialog, and the model fetches one action's detail by
 * integer id as an Observable of BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface SimpleActionContract {
    public interface SimpleActionView extends IView {
        void showLoadingDialog();
    }
    public interface SimpleActionModel extends IModel {
        Observable<BaseJson> fetchActionDetail(int actionId);
    }
}

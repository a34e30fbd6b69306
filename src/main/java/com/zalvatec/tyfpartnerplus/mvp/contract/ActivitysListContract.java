/*
 * Declares the screen and data-source interfaces for an activity list with gift packages. Model
 * calls return RxJava Observables of untyped BaseJson, and the View takes the decoded activity
 * list or one package's details.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.Observable;

import java.util.List;

public interface ActivitysListContract {
    interface View extends IView {
        void showActivities(List<ActivitysListBean> activities);
        void showGiftPackageDetails(GiftPackageDetailsBean giftPackageDetails);
    }

    interface Model extends IModel {
        Observable<BaseJson> loadActivities(String sfzjh, String machineId);
        /**
         * Takes the activity id with a user id and machine id, while loadActivities takes sfzjh in
         * the user's place.
         */
        Observable<BaseJson> receiveGiftPackage(String activityId, String userId, String machineId);
    }
}

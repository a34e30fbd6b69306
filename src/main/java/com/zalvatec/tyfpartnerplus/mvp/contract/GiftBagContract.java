/*
 * One call fetches the gift bag by two Strings, cpRid then group, and a swap would compile. Its
 * BaseJson must be turned into the ActList list the view shows.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActList;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * Gift bag (activity) list.
 */
public interface GiftBagContract {
    interface GiftBagView extends IView {
        void showActivities(List<ActList> activityList);
    }

    interface GiftBagModel extends IModel {
        Observable<BaseJson> getGiftBag(String cpRid, String group);
    }
}

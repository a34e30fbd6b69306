/*
 * Declares a notification screen. The model fetches or pages notifications for a position and
 * marks one read by its id. The view shows the list for that position, one detail, or the read
 * result.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;

import io.reactivex.Observable;

import java.util.List;

public interface NotificationContract {
    public interface NotificationView extends IView {

        void showNotifications(int pos, List<NotificationBean> beans);

        void showNotificationDetail(NotificationBean bean);

        void onNotificationRead(NotificationBean bean);
    }
    public interface NotificationModel extends IModel {

        Observable<BaseJson> fetchNotifications(int pos);

        Observable<BaseJson> queryNotifications(int pos,int pageNum);

        Observable<BaseJson> markNotificationRead(int nid);
    }
}

/*
 * Declares the interfaces for system notifications. The Model loads a page by number and user id,
 * deletes one by int id and sfzjh, and loads by user and notice id. The View shows the list or one
 * notification and marks one read.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemNotifiactionBean;

import io.reactivex.Observable;

import java.util.List;

public interface SystemNotificationContract {
    interface View extends IView {
        void showNotifications(List<SystemNotifiactionBean> notifiactionBeans);

        void showNotification(SystemNotifiactionBean notification);

        void markNotificationRead(SystemNotifiactionBean notification);
    }

    interface Model extends IModel {
        Observable<BaseJson> loadNotificationPage(int pageNum,String userId);

        Observable<BaseJson> deleteNotification(int id,String sfzjh);

        Observable<BaseJson> loadNotifications(String userId, String noticeId);
    }
}

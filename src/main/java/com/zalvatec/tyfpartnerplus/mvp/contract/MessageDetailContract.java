/*
 * Declares a Model that marks one notice read by user id and notice id, and a View that shows a
 * SystemMessageDetailsBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemMessageDetailsBean;

import io.reactivex.Observable;

public interface MessageDetailContract {
    interface View extends IView {
        void showMessageDetails(SystemMessageDetailsBean systemNotifiactionBean);
    }

    interface Model extends IModel {
        Observable<BaseJson> markMessageRead(String userId, String noticeId);
    }
}

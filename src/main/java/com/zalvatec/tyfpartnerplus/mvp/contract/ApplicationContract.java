/*
 * Defines an application submission flow: the model sends consignee, phone and address with either
 * an integer option or a string code, and the view receives the outcome as a single string.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ApplicationContract {
    public interface ApplicationView extends IView {
        void showApplyResult(String result);
    }
    public interface ApplicationModel extends IModel {
        Observable<BaseJson> submitApplication(int option, String consignee, String phone, String address);
        Observable<BaseJson> submitApplicationByCode(String code, String consignee, String phone, String address);
    }
}

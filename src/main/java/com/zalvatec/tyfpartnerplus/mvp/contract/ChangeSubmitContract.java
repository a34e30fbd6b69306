/*
 * Declares a Model that submits a change with sfzjh, oldSn, newSn and a machine id, and a View
 * that receives only a boolean result.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ChangeSubmitContract {
    interface View extends IView {
        void showSubmitResult(boolean response);
    }

    interface Model extends IModel {
        Observable<BaseJson> submitChange(String sfzjh, String oldSn, String newSn,String machineId);
    }
}

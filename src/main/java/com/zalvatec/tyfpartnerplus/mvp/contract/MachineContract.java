/*
 * Pairs a Model query returning an Observable of BaseJson with a View that shows a List of
 * MyMachineBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import io.reactivex.Observable;

import java.util.List;

public interface MachineContract {

    interface Model extends IModel {
        /**
         * batchNo and type are ints while channel, result and sn are Strings, so the Strings can
         * be swapped without a compile error.
         */
        Observable<BaseJson> queryMachines(int batchNo, int type, String channel, String result, String sn);
    }

    interface View extends IView {
        void showMachines(List<MyMachineBean> list);
    }
}

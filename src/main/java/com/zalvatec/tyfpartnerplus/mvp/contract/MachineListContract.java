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

public interface MachineListContract {

    interface Model extends IModel {
        /**
         * pageSize comes before limit, both ints; type and status are Strings here, unlike
         * MachineContract where type is an int.
         */
        Observable<BaseJson> queryMachineList(int pageSize, int limit, String type, String status, String sn);
    }

    interface View extends IView {
        void showMachineList(List<MyMachineBean> list);
    }
}

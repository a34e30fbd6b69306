/*
 * Declares a Model that queries machines by sfzjh, machine type and keyword with paging, and a
 * View that shows the MyMachineBean list.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import io.reactivex.Observable;

import java.util.List;

public interface MachineBindContract {
    interface View extends IView {
        void showMyMachines(List<MyMachineBean> machineList);
    }

    interface Model extends IModel {
        /**
         * Page number and size are Strings here, not ints as in the other paged calls.
         */
        Observable<BaseJson> bindMachine(String sfzjh, String machineType,String keyword,String pageNum,String pageSize);
    }
}

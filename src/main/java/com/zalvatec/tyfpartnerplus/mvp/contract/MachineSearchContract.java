/*
 * Pairs a Model search returning an Observable of BaseJson with a View that shows a List of
 * MyMachineBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import io.reactivex.Observable;

import java.util.List;

public interface MachineSearchContract {

    interface Model extends IModel {
        /**
         * Takes two ints and then four Strings in a fixed order, so a mix-up among the Strings
         * compiles without any error.
         */
        Observable<BaseJson> searchMachines(int page, int pageSize, String terminal, String channel, String search, String keyword);
    }

    interface View extends IView {
        void showMachineSearch(List<MyMachineBean> list);
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MachineTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface MachineTypeContract {
    public interface MachineTypeView extends IView {
        void showMachineTypes(List<MachineTypeBean> machineTypeList);
        /**
         * Both buttons are set in one call, so every call must supply both flags.
         */
        void setButtonsEnabled(boolean addEnabled, boolean removeEnabled);
    }
    public interface MachineTypeModel extends IModel {

        /**
         * Lookup by code, alongside fetchMachineTypeList, which takes nothing.
         */
        Observable<BaseJson> fetchMachineTypesByCode(String code);
        Observable<BaseJson> fetchMachineTypeList();
    }
}

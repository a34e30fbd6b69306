package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * Deliver machines to a partner. The presenter takes Model; the module and the factories
 * name it DeliverMachineModel2.
 */
public interface DeliverMachineContract {
    interface DeliverMachineView extends IView {
    }

    interface Model extends IModel {
        Observable<BaseJson> createGiveOrder(String newMobile, int machineId);
    }

    interface DeliverMachineModel2 extends Model {
    }
}

/*
 * Contract for machine orders: the model pages orders, fetches one by apply order number, and
 * saves a new order with notes; the view shows the list or one MyMachineBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;

import io.reactivex.Observable;

import java.util.List;

public interface MachineOrderContract {
    public interface MachineOrderView extends IView {
        void showMachineOrders(List<MyMachineBean> beans);

        void showMachineDetail(MyMachineBean bean);
    }
    public interface MachineOrderModel extends IModel {
        /**
         * Paging is by max_id and limit here, not a page number; the filters travel as strings.
         */
        Observable<BaseJson> queryMachineOrders(int max_id, int limit, String machineStatus, String keyword, String applyStatus, String start_time);
        Observable<BaseJson> fetchMachineOrderDetail(String apply_order_no);
        Observable<BaseJson> saveMachineOrder(int machineIndex, int quantity, String consignee, String phone, String address, List<Note> note, String deliveryType);
    }
}

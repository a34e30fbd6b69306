/*
 * Contract for one machine's detail. The model pages its records with serial, model, brand, node
 * and time filters, fetches its info, and saves a record with notes. The view shows a list, one
 * bean, or an untyped result object.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;

import io.reactivex.Observable;

import java.util.List;

public interface MyMachineDetailContract {
    public interface MyMachineDetailView extends IView {
        void showMachineList(List<MyMachineBean> list);

        void showMachineDetail(MyMachineBean bean);

        void onResultReceived(Object result);
    }
    public interface MyMachineDetailModel extends IModel {
        Observable<BaseJson> queryMachineRecords(int machineId,int pageNum, String serialNo, String model, String brand, String nodeType, String outTime,String returnTime, String startTime);
        Observable<BaseJson> fetchMachineInfo(int machineId);
        /**
         * Eight of the eleven parameters are strings, so swapping two of them still compiles; keep
         * this order.
         */
        Observable<BaseJson> saveMachineRecord(int id,int nodeTypeCode, String serialNo, String model, String brand, String nodeRemark, String status,String upIcon, String downIcon, List<Note> note,String remark);
    }
}

/*
 * Declares a machine list screen. The model pages machines by max_id and limit with status,
 * keyword and date filters, fetches one by id, and saves notes. The view shows the list and is
 * told when a refresh ends.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;

import io.reactivex.Observable;

import java.util.List;

public interface MyMachineContract {
    public interface MyMachineView extends IView {
        void showMachineList(List<MyMachineBean> beans);

        void onRefreshComplete();
    }
    public interface MyMachineModel extends IModel {
        Observable<BaseJson> queryMachineList(int max_id, int limit, String machineStatus, String keyword, String applyStatus, String start_time, String end_time);
        Observable<BaseJson> fetchMachineDetail(int machineId);
        /**
         * Unlike queryMachineList, this takes pageIndex and pageSize, and puts end_time last,
         * after the notes.
         */
        Observable<BaseJson> saveMachineNotes(int pageIndex, int pageSize, String machineStatus, String keyword, String applyStatus, String start_time, List<Note> note, String end_time);
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PerformanceDetail;

import io.reactivex.Observable;

/**
 * Performance tab. The presenter takes DataContractView; the module and factories name it View.
 */
public interface DataContract {
    interface DataContractView extends IView {
        void showPerformanceDetail(PerformanceDetail performanceDetail);
    }

    interface View extends DataContractView {
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchPerformanceDetail();
    }
}

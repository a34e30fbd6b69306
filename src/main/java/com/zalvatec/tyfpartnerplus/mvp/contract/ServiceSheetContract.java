/*
 * Declares a Model that fetches service sheets with no arguments, and a View that shows the
 * ServiceSheet list once the BaseJson is converted.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ServiceSheet;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceSheetContract {
    interface View extends IView {
        void showServiceSheets(List<ServiceSheet> sheets);
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchServiceSheets();
    }
}

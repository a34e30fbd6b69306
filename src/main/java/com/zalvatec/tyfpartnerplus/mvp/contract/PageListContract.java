package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface PageListContract {

    interface Model extends IModel {
        Observable<BaseJson> queryPage(int page, String keyword);
    }

    /**
     * View adds no callbacks, so only the base IView methods reach the screen.
     */
    interface View extends IView {
    }
}

/*
 * Declares a generic input screen: the model fetches data from the api string it is given, and the
 * view fills one input or the one at a position, shows field errors, or shows a loading dialog.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface InputContract {
    public interface InputView extends IView {
        String showLoadingDialog();

        void setInputText(String result);

        void setInputTextAt(String result, int position);

        void showFieldError(String msg);
    }
    public interface InputModel extends IModel {
        Observable<BaseJson> fetchInputData(String api);
    }
}

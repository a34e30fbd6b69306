/*
 * Pairs two Model calls returning Observables of BaseJson with a View that has a matching show
 * method for each: OcrIdCardBean for the card call and OcrBankBean for the bank call.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrIdCardBean;

import io.reactivex.Observable;

public interface OcrContract {

    interface Model extends IModel {
        /**
         * Takes a path String, not a File, plus a type String; ocrBank takes only the path.
         */
        Observable<BaseJson> ocrIdCard(String filePath, String type);
        Observable<BaseJson> ocrBank(String filePath);
    }

    interface View extends IView {
        void showIdCardResult(OcrIdCardBean data);
        void showBankResult(OcrBankBean data);
    }
}

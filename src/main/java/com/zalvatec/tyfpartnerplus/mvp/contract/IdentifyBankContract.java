/*
 * Declares both sides of the bank card step. The model looks up a card number, uploads a file,
 * queries getBankStatus with an image string and submits IdentifyParams, each as an Observable.
 * The view gets the bank list, a picture URL, the OCR result and a loading signal.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.IdentifyParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Settlement bank card step of the real-name verification.
 */
public interface IdentifyBankContract {
    interface IdentifyBankView extends IView {
        void showBankList(List<BankBean> bankList);

        void showBankPic(String url);

        void showLoadingDialog();

        void onOcrBankResult(OcrBankBean bean);
    }

    interface IdentifyBankModel extends IModel {
        Observable<BaseJson> getBankInfo(String cardNum);

        Observable<BaseJson> submitBankIdentity(IdentifyParams param);

        /**
         * Emits a raw ResponseBody instead of BaseJson, so the caller parses the reply itself.
         */
        Observable<ResponseBody> uploadImage(File file);

        Observable<BaseJson> getBankStatus(String image);
    }
}

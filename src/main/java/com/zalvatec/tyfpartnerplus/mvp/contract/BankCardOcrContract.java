/*
 * Declares the interfaces for reading a bank card from a photo. The Model uploads a File,
 * recognizes an image by URL and looks up a bank name by card number. The View shows the number,
 * the OCR bean or a tip.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 银行卡ocr识别
 */
public  interface BankCardOcrContract {
    interface View extends IView {
        void showCardNumber(String cardNumber);

        void showTipMessage(String message);

        void showOcrBank(OcrBankBean ocrBankBean);
    }

    interface Model extends IModel {
        Observable<ResponseBody> uploadBankCardImage(File file);

        Observable<BaseJson> recognizeBankCard(String imageUrl);

        Observable<BaseJson> fetchBankName(String cardNumber);
    }
}

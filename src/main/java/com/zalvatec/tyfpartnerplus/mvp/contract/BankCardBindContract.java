/*
 * Declares the View and Model interfaces for binding a bank card. The Model binds the card, loads
 * the bank and branch lists, and uploads then recognizes an image. The View shows the banks, a
 * branch name, a tip message and the OCR result.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface BankCardBindContract {
    interface View extends IView {
        void showBankList(List<BankBean> bankList);

        void showTipMessage(String message);

        void showBranchName(String branchName);

        void showOcrBank(OcrBankBean idCardBean);
    }

    interface Model extends IModel {
        Observable<BaseJson> bindBankCard(String sex,String bank,
                                          int provinceId, String faceImage);

        Observable<BaseJson> fetchBankList(String sfzjh);

        Observable<BaseJson> fetchBranchList(String specNo);

        /**
         * Returns the raw OkHttp ResponseBody rather than BaseJson, so its body must be read and
         * parsed separately.
         */
        Observable<ResponseBody> uploadIdCard(File file);

        Observable<BaseJson> recognizeIdCard(String imageUrl);
    }
}

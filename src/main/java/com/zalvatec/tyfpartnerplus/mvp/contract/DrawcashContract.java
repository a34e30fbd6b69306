/*
 * Declares the interfaces for a cash withdrawal. The Model fetches the tax amount, bank info and
 * bank list, and submits the apply. The View shows the tax amount together with the pay amount
 * string, the bank info and the apply result.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TaxAmtBean;

import io.reactivex.Observable;

public interface DrawcashContract {
    interface View extends IView {
        void showTaxAmount(String payAmts, TaxAmtBean data);
        void showBankInfo(BankInfoBean bankInfo);
        void showApplyResult(ApplyDrawcashBean drawcashApply);
    }

    interface Model extends IModel {
        /**
         * fetchTaxAmount and submitDrawcashApply take the same two String arguments in the same
         * order. They return typed TypedBaseJson rather than BaseJson.
         */
        Observable<TypedBaseJson<TaxAmtBean>> fetchTaxAmount(
                String currentPayMonth, String gryjPayAmt);
        /**
         * These two bank calls return plain BaseJson, so their data must be converted before
         * showBankInfo can take a BankInfoBean.
         */
        Observable<BaseJson> fetchBankInfo();
        Observable<BaseJson> fetchBankList();
        Observable<TypedBaseJson<ApplyDrawcashBean>> submitDrawcashApply(
                String currentPayMonth, String gryjPayAmt);
    }
}

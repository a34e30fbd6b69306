/*
 * Links a view that shows one BankInfoBean with a model whose single call fetches the bank card
 * info as an Observable of BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface BankCardContract {
    public interface BankCardView extends IView {
        void showBankInfo(BankInfoBean bean);

    }
    public interface BankCardModel extends IModel {

        Observable<BaseJson> fetchBankCardInfo();
    }
}

package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountAllBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;

import io.reactivex.Observable;

public interface AccountContract {
    public interface AccountView extends IView {
        void showAccountAll(AccountAllBean bean);
    }
    public interface AccountModel extends IModel {

        /**
         * Unlike the other models here, this returns the typed TypedBaseJson wrapper, which fixes the
         * bean type at compile time.
         */
        Observable<TypedBaseJson<AccountAllBean>> fetchAccountAll();
    }
}

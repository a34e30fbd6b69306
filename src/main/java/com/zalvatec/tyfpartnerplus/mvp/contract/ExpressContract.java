/*
 * Pairs five Model calls, each returning an RxJava Observable of BaseJson, with a View that shows
 * a List of ExpressInfoBean. The Model covers paged listing, saving a record, lookup by number,
 * loading companies and querying logistics. The View also hands out an Activity and an
 * RxPermissions instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ExpressInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface ExpressContract {

    interface Model extends IModel {
        Observable<BaseJson> queryExpress(int pageNum, int mode);
        Observable<BaseJson> saveExpress(String city, int mode, String recipient, String phone, String address);
        /**
         * Takes the company first and the number second, the reverse of queryExpressLogistics, and
         * both are Strings, so a swap compiles silently.
         */
        Observable<BaseJson> queryExpressByNo(String expressCompany, String expressNo);
        Observable<BaseJson> loadExpressCompanies();
        Observable<BaseJson> queryExpressLogistics(String expressNo, String expressCompany);
    }

    interface View extends IView {
        void showExpressList(List<ExpressInfoBean> list);
        /**
         * Returns an Activity to its caller rather than void.
         */
        Activity showLoadingDialog();
        /**
         * Hands callers the View's RxPermissions, used to request Android runtime permissions.
         */
        RxPermissions getRxPermissions();
    }
}

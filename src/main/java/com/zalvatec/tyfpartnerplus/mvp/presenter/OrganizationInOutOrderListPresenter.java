/*
 * Loads paged in and out orders for a distributor and gives the view the parsed
 * OrganizationOrderBean rows. loadInOutOrderList runs the model query on an IO thread and handles
 * the reply on the main thread. A successful response has its data converted back to JSON so that
 * the "list" field can be parsed. A failed response shows rtnInfo, and stream errors go to the
 * injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationInOutOrderListPresenter extends BasePresenter<OrganizationOrderContract.Model, OrganizationOrderContract.View> {

    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public OrganizationInOutOrderListPresenter(OrganizationOrderContract.Model model, OrganizationOrderContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * mDistributorId, orderType, loadingType and page all go to queryOrganizationOrders.
     * loadingType is passed back to showOrganizationOrders together with the parsed rows.
     */
    public void loadInOutOrderList(int mDistributorId, int orderType, int loadingType, int page) {
        mModel.queryOrganizationOrders(mDistributorId, orderType,loadingType,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        // The view is released after teardown, so a late reply stops here without
                        // touching it.
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            // getValue works on JSON text, so the data object is serialized first.
                            // The "list" value it returns is then turned back into a string for
                            // parseList.
                            String value = JsonUtils.toJson(than.getData());
                            try {
                                Object list = JsonUtils.getValue(value, "list");
                                // The anonymous TypeToken keeps the element type, so each entry
                                // becomes an OrganizationOrderBean.
                                List<OrganizationOrderBean> t = JsonUtils.parseList(list.toString(), new TypeToken<List<OrganizationOrderBean>>() {
                                });
                                mRootView.showOrganizationOrders(t, loadingType);
                            } catch (JSONException e) {
                                // On a parse failure only the stack trace is printed. The view
                                // receives neither rows nor a message.
                                e.printStackTrace();
                            }
                        } else if (mRootView != null) {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }
}

/*
 * Loads a page of machine change orders for an id and status, and gives the view the parsed
 * OrganizationOrderBean rows. loadMachineChangeOrderList runs the model's partner order query on
 * an IO thread and handles the reply on the main thread. A success is parsed from the data's
 * "list" field. A failed reply or a parse error shows rtnInfo, and stream errors go to the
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
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;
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
public class OrganizationMachineChangeOrderListPresenter extends BasePresenter<PartnerOrderContract.Model, PartnerOrderContract.View> {

    /**
     * The injector sets these and onDestroy clears them. The query subscriber reads
     * rxErrorHandler.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public OrganizationMachineChangeOrderListPresenter(PartnerOrderContract.Model model, PartnerOrderContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the four service references are dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Arguments reach queryPartnerOrders in the order id, loadingType, page, status. The view
     * receives page along with the parsed rows.
     */
    public void loadMachineChangeOrderList(int id, int loadingType, int page,int status) {
        mModel.queryPartnerOrders(id, loadingType,page, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        // After teardown mRootView is null, and a reply arriving then is ignored.
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {

                            // The data payload is serialized back to JSON to read its "list"
                            // field. A JSONException is logged and the server's message is shown, as
                            // for a failed response.
                            String value = JsonUtils.toJson(than.getData());
                            try {
                                Object list = JsonUtils.getValue(value, "list");
                                // The anonymous TypeToken subclass keeps
                                // List<OrganizationOrderBean> as the target type, so each entry
                                // becomes a bean.
                                List<OrganizationOrderBean> t = JsonUtils.parseList(list.toString(), new TypeToken<List<OrganizationOrderBean>>() {
                                });
                                mRootView.showPartnerOrders(t, page);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(than.getRtnInfo());
                            }
                        } else if (mRootView != null) {
                            // A non-success response shows the server's rtnInfo text and leaves
                            // the current list as it is.
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }
}

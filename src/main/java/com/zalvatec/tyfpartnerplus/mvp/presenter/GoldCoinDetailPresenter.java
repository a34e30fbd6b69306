/*
 * Fetches one gold-coin record by id and passes the parsed CoinListBean to the view, or shows the
 * server's rtnInfo message when the reply is not a success. The request runs on an IO thread, the
 * reply is handled on the main thread, and errors go to RxErrorHandler. Collaborators come from
 * the constructor and are nulled in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoldCoinDetailPresenter extends BasePresenter<GoldCoinDetailContract.GoldCoinDetailModel, GoldCoinDetailContract.GoldCoinDetailView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    @Inject
    public GoldCoinDetailPresenter(GoldCoinDetailContract.GoldCoinDetailModel model, GoldCoinDetailContract.GoldCoinDetailView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * No loading indicator is toggled, and nothing stops overlapping calls, so two quick calls can
     * reach the view in either order.
     */
    public void loadCoinDetail(int id) {

        mModel.getGoldCoinDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson json) {
                        // Returning before parsing means a reply that arrives after the view is
                        // gone does no work.
                        if (mRootView == null)
                            return;
                        if (json.isSuccess()) {
                            // data is serialized to a JSON string by parseMap and then mapped onto
                            // one CoinListBean; this endpoint returns a single object, not a list.
                            CoinListBean coinListBean = JsonUtils.parseObject(JsonUtils.parseMap(json.getData()), CoinListBean.class);

                            mRootView.showCoinDetail(coinListBean);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());

                        }
                    }
                });
    }
}

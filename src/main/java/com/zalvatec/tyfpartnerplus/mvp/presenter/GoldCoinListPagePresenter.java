/*
 * Loads a page of gold-coin records by type, page number and page size. It pulls the "list" array
 * out of the reply data, parses it into CoinListBean items and hands them to the view along with
 * the requested page number. The request runs on an IO thread, the reply on the main thread, and
 * errors go to RxErrorHandler; onDestroy clears the injected collaborators.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class GoldCoinListPagePresenter extends BasePresenter<GoldCoinListContract.GoldCoinListPageModel, GoldCoinListContract.GoldCoinListPageView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    @Inject
    public GoldCoinListPagePresenter(GoldCoinListContract.GoldCoinListPageModel model, GoldCoinListContract.GoldCoinListPageView rootView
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
     * The page and pageSize values go to the model unchanged; page is also captured by the
     * subscriber so that the reply is tagged with the page that was asked for.
     */
    public void loadCoinList(int type, int page, int pageSize) {

        mModel.getGoldCoinList(type, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson json) {
                        if (mRootView == null)
                            return;
                        if (json.isSuccess()) {
                            // parseMap turns the data payload into a JSON string so that getValue
                            // can pull out a single key from it.
                            String jsonData = JsonUtils.parseMap(json.getData());


                            List<CoinListBean> coinList;
                            try {

                                // The "list" value is turned back into text and parsed as a List
                                // of CoinListBean. For example, a reply to loadCoinList(1, 3, 10)
                                // is shown through showCoinList(rows, 3).
                                coinList = JsonUtils.parseList(JsonUtils.getValue(jsonData, "list").toString(), new TypeToken<List<CoinListBean>>() {
                                });
                                mRootView.showCoinList(coinList,page);
                            } catch (JSONException e) {
                                // On a parse failure only the stack trace is printed; the view
                                // receives neither rows nor a message.
                                e.printStackTrace();
                            }


                        } else {
                            // Only a non-success reply shows rtnInfo here; transport errors are
                            // left to RxErrorHandler.
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

}

/*
 * Runs a keyword search of one of two kinds and shows either person or partner results.
 * searchPersons shows the loading indicator itself and then runs the query on the io scheduler. In
 * onNext on the main thread it hides the indicator and picks the result type from type.
 * Dependencies arrive through the constructor and are kept in private fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSearchBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PersonSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class PersonSearchPresenter extends BasePresenter<PersonSearchContract.Model, PersonSearchContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public PersonSearchPresenter(PersonSearchContract.Model model, PersonSearchContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * type selects the parser. A value of 1 reads PersonSearchBean items, and any other value, for
     * example 2, reads PartnerSearchBean items. keyword is passed to the model as given.
     */
    public void searchPersons(final int type, String keyword) {
        // The indicator is shown synchronously on the calling thread before the request is built.
        mRootView.showLoading();
        mModel.searchPerson(type, keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // The indicator is hidden before the success check, so it also disappears
                        // when the response reports failure.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // type 1 returns person results, any other type partner results
                            if (type == 1) {
                                try {
                                    List<PersonSearchBean> list = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<PersonSearchBean>>() {
                                    });
                                    mRootView.showPersonResults(list);
                                } catch (JSONException e) {
                                    // A parse error is printed, and no result list reaches the
                                    // view.
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    List<PartnerSearchBean> list = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<PartnerSearchBean>>() {
                                    });
                                    mRootView.showPartnerResults(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // On success the rtnInfo text is only logged and is not shown to the
                            // user.
                            com.jess.arms.utils.LogUtils.debugInfo(baseJson.getRtnInfo());
                        } else {
                            // A failed search shows its rtnInfo text.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

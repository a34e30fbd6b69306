/*
 * Fetches NewAgentBean records for a code and type and hands the list to the view. The view's list
 * is cleared whenever the fetch does not produce one. The request runs on the io scheduler and the
 * response is handled on the main thread, with no a_() or c() call around it. On success only the
 * array under the data's "list" key is parsed.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NewAgentBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Activity-scoped. rxErrorHandler is what the subscriber in loadNewAgents is built with.
 */
@ActivityScope
public class NewAgentPresenter extends BasePresenter<NewAgentContract.NewAgentModel, NewAgentContract.NewAgentView> {
    /**
     * Set both by the constructor and by field injection after construction.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view go to BasePresenter as mModel and mRootView.
     */
    @Inject
    public NewAgentPresenter(NewAgentContract.NewAgentModel model, NewAgentContract.NewAgentView rootView
            , RxErrorHandler handler , Application application , ImageLoader imageLoader , AppManager appManager)
    {
        super(model,rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * code and type go unchanged to queryNewAgents. A successful parse shows the list. A failed
     * response, a JSONException and a stream error each pass null to showNewAgents instead.
     */
    public void loadNewAgents(String code, String type){
        mModel
                .queryNewAgents(code,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson){
                        if(mRootView == null){
                            return;
                        }
                        if(baseJson.isSuccess()) {
                            String json = JsonUtils.toJson(baseJson.getData());
                            try {
                                // Only the array under the "list" key of data is parsed. On a
                                // JSONException the list is cleared and rtnInfo is passed to b().
                                Object obj = JsonUtils.getValue(json,"list");
                                List<NewAgentBean> list = JsonUtils.parseList(obj.toString(), new TypeToken<List<NewAgentBean>>() {});
                                mRootView.showNewAgents(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // The cast gives null the static type List<NewAgentBean> for
                                // overload resolution. rtnInfo goes to b() here even though the
                                // response reported success.
                                mRootView.showNewAgents((List<NewAgentBean>) null);
                                mRootView.b(baseJson.getRtnInfo());
                            }
                        } else {
                            mRootView.showNewAgents((List<NewAgentBean>) null);
                            mRootView.b(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Skips the default error handling and only clears the list
                        if(mRootView != null){
                            mRootView.showNewAgents((List<NewAgentBean>) null);
                        }
                    }
                });
    }
}

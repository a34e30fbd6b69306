/*
 * Loads the leaderboard from the server and gives the view a list of LeaderBoardBean.
 * loadLeaderboard shows loading on subscribe and hides it through doOnTerminate on the main thread
 * after success or error. It parses a successful BaseJson with JsonUtils.parseBaseJsonArray, while
 * a failed response shows its rtnInfo. The RxErrorHandler and the other collaborators arrive by
 * Dagger field injection after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LeaderBoardBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class LeaderboardPresenter extends BasePresenter<LeaderBoardContract.LeaderBoardModel, LeaderBoardContract.LeaderBoardView> {

    @Inject
    public LeaderboardPresenter(LeaderBoardContract.LeaderBoardModel model, LeaderBoardContract.LeaderBoardView rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the injected fields are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 至服务端拉取排行榜信息
     */
    public void loadLeaderboard() {
        LeaderBoardContract.LeaderBoardModel model = this.mModel;
        // The request is subscribed on an io thread, and results are observed on the main thread.
        model.fetchLeaderBoard()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading shown here is paired with hideLoading in doOnTerminate, which
                        // runs whether the stream completes or fails.
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This runs after observeOn, so it is on the main thread. It is skipped
                        // once the view is released.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast expects fetchLeaderBoard to emit a BaseJson.
                        BaseJson baseJson = (BaseJson) o;
                        handleLeaderboardResponse(baseJson);
                    }

                    /**
                     * 处理排行榜加载结果
                     * @param baseJson baseJson
                     */
                    private void handleLeaderboardResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken keeps the List<LeaderBoardBean> type at
                                // runtime, so parseBaseJsonArray can build typed beans.
                                List<LeaderBoardBean> leaderBoardModelList = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<LeaderBoardBean>>() {
                                });
                                mRootView.showLeaderBoard(leaderBoardModelList);
                            } catch (JSONException e) {
                                // On a JSONException the stack trace is printed and
                                // showLeaderBoard is not called.
                                e.printStackTrace();
                            }
                        } else {
                            // A response that reports failure shows its rtnInfo.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }
}

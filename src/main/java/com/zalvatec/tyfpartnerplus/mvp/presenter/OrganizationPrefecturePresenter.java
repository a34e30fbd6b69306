/*
 * Presenter behind a view that shows organization data, with three independent load methods that
 * each run one model query on an IO thread and handle the BaseJson response on the main thread.
 * loadInstitutionDetail queries institution detail but parses it as OrganizationInitBean for
 * showOrganizationInit. loadOrganizationInit queries organization init and parses
 * InstitutionDetailBean for showInstitutionDetail. loadLinePosCount feeds LinePosCountBean to
 * showLinePosCount. Failed responses show rtnInfo, and the methods share only the view and the
 * injected RxErrorHandler, so they need no call order.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InstitutionDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LinePosCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationInitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationPrefecturePresenter extends BasePresenter<OrganizationInitContract.Model, OrganizationInitContract.View> {

    /**
     * Handed to all three subscribers and cleared in onDestroy with the other injected fields.
     */
    private RxErrorHandler     errorHandler;
    private Application        application;
    private ImageLoader        imageLoader;
    private AppManager         appManager;

    @Inject
    public OrganizationPrefecturePresenter(OrganizationInitContract.Model model, OrganizationInitContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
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

    /* 查询机构初始化信息 */
    public void loadInstitutionDetail() {
        // This query feeds the organization init bean and view method, the reverse of the pairing
        // in loadOrganizationInit below.
        mModel.queryInstitutionDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // Parsing goes through JsonUtils.parseObject on the re-serialized data
                            // with a cast and throws no checked JSONException. So there is no
                            // catch here and no null check before showOrganizationInit.
                            OrganizationInitBean organizationInitBean = (OrganizationInitBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), OrganizationInitBean.class);
                            mRootView.showOrganizationInit(organizationInitBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /* 查询机构详情 */
    public void loadOrganizationInit() {
        mModel.queryOrganizationInit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The bean starts null so that a JSONException, which is only logged,
                            // leaves it null and the view is not called.
                            InstitutionDetailBean organizationInitBean = null;
                            try {
                                // BaseJsonParser reads the whole BaseJson rather than a JSON
                                // string, unlike the JsonUtils path in loadInstitutionDetail.
                                organizationInitBean = BaseJsonParser.parseObject(baseJson, InstitutionDetailBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (null != organizationInitBean) {
                                mRootView.showInstitutionDetail(organizationInitBean);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadOrganizationInit: parse with BaseJsonParser, skip the view on a
     * parse failure, and show rtnInfo when isSuccess is false.
     */
    public void loadLinePosCount() {
        mModel.queryLinePosCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            LinePosCountBean bean = null;
                            try {
                                bean = BaseJsonParser.parseObject(baseJson, LinePosCountBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // A null bean, from a caught parse error or from the parser itself,
                            // means showLinePosCount is skipped and nothing is shown.
                            if (null != bean) {
                                mRootView.showLinePosCount(bean);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

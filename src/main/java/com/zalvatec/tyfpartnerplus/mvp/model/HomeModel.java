/*
 * Gathers the home screen's requests across several services: adverts, the top notice, partner
 * survey data, activity clicks, the index, the app menu, an article version and a location report.
 * Each method builds one request and returns its Observable unsubscribed. Only getHomeInfo,
 * getNotices and getActivities send the token, which they read at call time. getSignedData reads
 * application for the device id, so it must be called before onDestroy clears that field.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.app.DeviceInfoUtil;
import com.zalvatec.tyfpartnerplus.mvp.contract.HomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.CommonApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.NoticeApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.HomeModel {

    private Gson gson;
    private Application application;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson> getBanners(int adverType) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdver(adverType);
    }

    @Override
    public Observable<BaseJson> getHomeInfo() {
        // This is backed by NoticeApi.getTopNotice, while getNotices below is backed by
        // StatisticsApi.getPartnerSurveyData. Go by these targets, not by the method names.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class).getTopNotice(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getNotices() {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerSurveyData(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getActivities() {
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).clickActivity("activityclick", UserEntity.getToken());
    }


    //获取首页信息
    @Override
    public Observable<BaseJson> getIndex() {
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getIndexV1("getindex");
    }

    //获取我的应用列表
    @Override
    public Observable<BaseJson> getAndroidVersion() {
        // The platform argument is the fixed string Android, whatever the method name suggests.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getAppMenu("Android");
    }

    //获取公告信息
    @Override
    public Observable<BaseJson> getArticle(String cpRid) {
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getSecretsVersion(cpRid);
    }

    //获取签到信息
    @Override
    public Observable<BaseJson> getSignedData(String lng, String lat, String province, String city) {
        // The IP address and the device details are read here, when the method runs, not on
        // subscription. Passing true asks NetworkUtils for an IPv4 address.
        String strAccess = NetworkUtils.getIPAddress(true);
        // Arguments are positional: IP, longitude, latitude, province, city, the fixed value 3,
        // phone model, device id and OS version.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class)
                .reportLocation(strAccess,  lng, lat, province, city,"3", DeviceInfoUtil.getPhoneModel(), DeviceInfoUtil.getDeviceId(application), DeviceInfoUtil.getOsVersion());
    }


}

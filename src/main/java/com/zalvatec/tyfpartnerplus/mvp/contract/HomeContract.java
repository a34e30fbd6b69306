/*
 * Declares eight view callbacks and eight model calls. Every model call returns
 * Observable<BaseJson>, which must be unpacked into the typed lists and beans the view takes.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Appmenu;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BannerBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.HomeIndexBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SecretsVersionBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Home tab: banners, notices, activity page, menu grid, index figures, privacy version and the
 * location report.
 */
public interface HomeContract {
    interface HomeView extends IView {
        /**
         * showTopBanners and showBottomBanners take the same List<BannerBean>, while the model has
         * a single getBanners. Its int adverType is the only input that can tell the two slots
         * apart.
         */
        void showTopBanners(List<BannerBean> banners);

        void showBottomBanners(List<BannerBean> banners);

        void showNoticeList(List<NotificationBean> messages);

        void openWebPage(String title, String url);

        void showAppMenus(List<Appmenu> menus);

        void showHomeIndex(HomeIndexBean data);

        void showPolicyDialog(SecretsVersionBean secretsVersion);

        void showPercentData(double percent, String storePercent, String qRWater);
    }

    interface HomeModel extends IModel {
        Observable<BaseJson> getBanners(int adverType);

        Observable<BaseJson> getHomeInfo();

        Observable<BaseJson> getNotices();

        Observable<BaseJson> getActivities();

        Observable<BaseJson> getIndex();

        Observable<BaseJson> getAndroidVersion();

        Observable<BaseJson> getArticle(String cpRid);

        /**
         * Coordinates travel as Strings, longitude before latitude, followed by province and city.
         * Four Strings in a row compile in any order.
         */
        Observable<BaseJson> getSignedData(String lng, String lat, String province, String city);
    }
}

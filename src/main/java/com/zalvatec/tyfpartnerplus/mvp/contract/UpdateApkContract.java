/*
 * Declares an app update flow. The model checks for an update and downloads the APK from a URL
 * with its expected length. The view shows update or forced-update info, download progress and
 * path, and takes a pager adapter.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UpdateApkBean;

import io.reactivex.Observable;

public interface UpdateApkContract {
    public interface UpdateApkView extends IView {
        /**
         * Returns the Activity hosting the view.
         */
        Activity getActivity();
        void showUpdateInfo(UpdateApkBean bean);
        void showForceUpdate(UpdateApkBean bean);

        void showDownloadPath(String downloadPath);
        /**
         * progress is a plain int, and the contract sets no range, so caller and view must agree
         * on its scale.
         */
        void setDownloadProgress(int progress);
        void hideDownloadDialog();
        RxPermissions getRxPermissions();

        void setPagerAdapter(FragmentPagerAdapter mFragmentAdapter);
        void showDownloadDialog();
    }
    public interface UpdateApkModel extends IModel {

        Observable<BaseJson> downloadApk(String url, int apkLength);

        Observable<BaseJson> checkUpdate();
    }
}

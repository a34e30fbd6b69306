/*
 * Shows a splash screen for about two seconds, then opens the boot page on the very first launch
 * or the main screen otherwise. The choice rests on the FIRST flag in the isFirstIn preferences,
 * which is set to false the first time the boot page is chosen. onCreate starts an RxJava timer
 * that performs the navigation and finishes the activity. onResume and onPause keep a resumed flag
 * that lets navigateNext repeat the same choice when the screen is resumed again.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.StatusBarUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends MyBaseActivity {

    private static final String TAG = "SplashActivity";
    public boolean resumed = false;
    private CountDownTimer countDownTimer;
    private boolean navigated = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // On API 28 and later the window may draw into the short-edge display cutout; this is set
        // before super.onCreate so it is in place when the window is laid out.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        StatusBarUtils.init(SplashActivity.this);


        // Clears every value in the standType preference file on each launch.
        SPUtils.getInstance("standType").clear();
        // 计时结束后进入引导页或主页
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(counter -> {})
                .doOnComplete(() -> {

                    // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s,
                    // then completes. So this runs about 2 s after onCreate. Once navigated is
                    // true, or the splash is closing (back pressed meanwhile), it does nothing.
                    if (navigated || isFinishing()) return;
                    //跳转到主页面
                    SharedPreferences sp = getSharedPreferences("isFirstIn", 0);
                    // Defaults to true, so a fresh install reads true; writing false here means
                    // every later launch takes the main-screen branch.
                    Boolean isFirstIn = sp.getBoolean("FIRST", true);
                    if (isFirstIn) {
                        sp.edit().putBoolean("FIRST", false).apply();
                        ARouter.getInstance().build("/activity/boot_page").navigation();
                    } else {
                        ARouter.getInstance().build("/activity/main").navigation();
                    }
                    // Finishing removes the splash from the back stack, so back from the next
                    // screen does not return here.
                    finish();


                })
                .subscribe();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause; onResume calls navigateNext only when it finds this still true
        // from an earlier resume.
        resumed = false;
    }

    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            navigateNext();
        }
        resumed = true;
    }

    private void navigateNext() {

        // Skips navigation once the activity is closing.
        if (isFinishing()) return;

        if (resumed) {
            SharedPreferences sp = getSharedPreferences("isFirstIn", 0);
            Boolean isFirstIn = sp.getBoolean("FIRST", true);
            if (isFirstIn) {
                sp.edit().putBoolean("FIRST", false).apply();
                ARouter.getInstance().build("/activity/boot_page").navigation();
            } else {
                ARouter.getInstance().build("/activity/main").navigation();
            }

        } else {
            resumed = true;
        }

    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void onViewClick(View v) {

    }
}

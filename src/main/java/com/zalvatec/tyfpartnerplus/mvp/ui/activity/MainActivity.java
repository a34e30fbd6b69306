/*
 * Hosts the app's three bottom tabs (home, data, mine) as fragments in one container, switched
 * through FragmentUtils as tabs are selected. initData also starts an update check, loads a show
 * flag, and resumes or stops JPush by login state. For an optional update the presenter calls
 * showUpdateInfo, and for a forced one it calls showForceUpdate; each shows a dialog whose confirm
 * button, on Android 6.0 and up, passes through checkInstallPermission before the presenter's
 * storage-permission check. An EventBus event can switch to the data tab, and two back presses
 * within two seconds exit the process.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MainComponent;
import com.zalvatec.tyfpartnerplus.di.MainModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.FragmentUtils;
import com.zalvatec.tyfpartnerplus.app.utils.VersionUpdater;
import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UpdateApkBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MainPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.HomeFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MineFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.TabItemView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.simple.eventbus.Subscriber;

@Route(path = "/activity/main")
public class MainActivity extends MyBaseActivity<MainPresenter> implements View.OnClickListener, UpdateApkContract.UpdateApkView {
    /**
     * Both are assigned in initData; tabController is needed later by jumpToData to move the
     * selection.
     */
    PageNavigationView pageNavigation;
    NavigationController tabController;
    /**
     * Order is home, data, mine, matching the order of addItem calls, because the tab listener and
     * jumpToData use tab indexes directly as list indexes.
     */
    private List<Fragment> fragments;
    private List<Integer> titleResIds;
    private List<Integer> iconResIds;
    /**
     * downloadUrl comes from an optional update and forceDownloadUrl from a forced one;
     * showDownloadDialog prefers forceDownloadUrl once it is non-null.
     */
    private String downloadUrl;
    private String forceDownloadUrl;
    private UpdateApkBean updateInfo;
    private boolean forceUpdate;
    /**
     * Starts at zero, so the first back press always counts as more than two seconds after the
     * last one and only shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Filled by the MainComponent injection in setupActivityComponent and handed out through
     * getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;

    private OnTabItemSelectedListener tabSelectedListener = new OnTabItemSelectedListener() {

        @Override
        public void onRepeat(int index) {

        }

        @Override
        public void onSelected(int index, int old) {

            // Relies on the index matching the fragments list; a reordered tab bar would show the
            // wrong fragment.
            FragmentUtils.showFragment(fragments.get(index));
        }
    };

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MainComponent.builder()
                .appComponent(appComponent)
                .module(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String version = mPresenter.getVersionName(MainActivity.this);
        // Starts the update check with the current version name; the result arrives through
        // showUpdateInfo or showForceUpdate.
        mPresenter.checkUpdate(version, 1);
        mPresenter.loadShowFlag();
        ImmersionBar.with(this).init();
        // The null checks keep a second initData call on the same instance from appending
        // duplicate entries.
        if (titleResIds == null) {
            titleResIds = new ArrayList<>();
            titleResIds.add(R.string.fragment_home_nav_title);
            titleResIds.add(R.string.fragment_data_nav_title);
            titleResIds.add(R.string.fragment_mine_nav_title);
        }

        pageNavigation = findViewById(R.id.tab);

        Fragment homeFragment;
        Fragment achievementFragment;
        Fragment mineFragment;

        // After recreation the FragmentManager has already restored the fragments, so they are
        // looked up by class instead of creating second copies.
        if (savedInstanceState == null) {
            homeFragment = HomeFragment.newInstance();

            achievementFragment = DataFragment.newInstance();

            mineFragment = MineFragment.newInstance();
        } else {
            FragmentManager fm = getSupportFragmentManager();

            homeFragment = FragmentUtils.findFragment(fm, HomeFragment.class);

            achievementFragment = FragmentUtils.findFragment(fm, DataFragment.class);

            mineFragment = FragmentUtils.findFragment(fm, MineFragment.class);
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(achievementFragment);
            fragments.add(mineFragment);
        }

        // Adds all three fragments to main_frame, passing 0, the home tab's index in fragments.
        FragmentUtils.loadMultiFragments(getSupportFragmentManager(), fragments, R.id.main_frame, 0);

        tabController = pageNavigation.custom().addItem(
                createTabItem(R.mipmap.icon_home_normal, R.mipmap.icon_home_selected, getString(R.string.fragment_home_nav_title))
        ).addItem(
                createTabItem(R.mipmap.icon_achievement_normal, R.mipmap.icon_achievement_selected, getString(R.string.fragment_data_nav_title))
        ).addItem(
                createTabItem(R.mipmap.icon_mine_normal, R.mipmap.icon_mine_selected, getString(R.string.fragment_mine_nav_title))
        ).build();

        tabController.addTabItemSelectedListener(tabSelectedListener);

        // Push delivery is resumed only for a logged-in user and stopped otherwise, on every
        // initData.
        if (UserEntity.isLogin()) {
            JPushInterface.resumePush(getApplicationContext());
        } else {
            JPushInterface.stopPush(getApplicationContext());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 创建自定义tab
     */
    private BaseTabItem createTabItem(int defaultIcon, int checkIcon, String title) {
        // Each tab gets a normal and a selected icon, the two text colours from resources, and a
        // custom font.
        TabItemView tab = new TabItemView(this);
        tab.setIconsAndTitle(defaultIcon, checkIcon, title);
        tab.setTextDefaultColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.tab_text_nor_color));
        tab.setTextCheckedColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.tab_text_dow_color));
        tab.setFont(this);
        return tab;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void c() {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }


    @Override
    public void a_() {

    }

    @Override
    public void hideDownloadDialog() {

    }

    @Override
    public void setPagerAdapter(FragmentPagerAdapter adapter) {

    }


    @Override
    public void showUpdateInfo(UpdateApkBean updateInfo) {
        // The flag is reset first, so a later optional update switches downloadPartnerPlusApk back
        // to a non-forced install.
        this.updateInfo = updateInfo;
        this.forceUpdate = false;
        if (updateInfo.getLastEdition() == null) {
            return;
        }
        // downloadUrl is kept even when the version matches and no dialog appears, so
        // showDownloadDialog still has a URL.
        downloadUrl = updateInfo.getLastEdition().getDownload();
        if (updateInfo.getLastEdition().getNumber().equals(mPresenter.getVersionName(MainActivity.this))) {
            return;
        }
        // 已忽略的同一版本在7天内不再提示
        if (UpdateApkBean.getUpdateApkBean() != null) {
            // Worked example: a version ignored 3 days ago gives 259200000 ms, below 604800000 (7
            // × 24 × 3600 × 1000), so nothing shows; after 8 days, or for any different version
            // number, the dialog shows.
            if (!updateInfo.getLastEdition().getNumber().equals(UpdateApkBean.getUpdateApkBean().getLastEdition().getNumber())
                    || System.currentTimeMillis() - UpdateApkBean.getUpdateApkBean().getMTime() >= 604800000L) {
                showOptionalUpdateDialog(updateInfo);
            }
        } else {
            showOptionalUpdateDialog(updateInfo);
        }
    }

    @Override
    public void showForceUpdate(UpdateApkBean updateInfo) {
        forceUpdate = true;
        // Once set, this URL wins in showDownloadDialog for the rest of the activity's life.
        forceDownloadUrl = updateInfo.getLastEdition().getDownload();
        showForceUpdateDialog(updateInfo);
    }

    @Override
    public void showDownloadDialog() {
        if (forceDownloadUrl == null) {
            VersionUpdater.downloadAndInstall(this, downloadUrl, "worthpartner", false);
        } else {
            VersionUpdater.downloadAndInstall(this, forceDownloadUrl, "worthpartner", true);
        }
    }

    @Override
    public void showDownloadPath(String path) {
        // Mode 0 is Context.MODE_PRIVATE; the path is stored under the "ADconfig" key.
        getSharedPreferences("ADSDKConfig", 0).edit().putString("ADconfig", path).apply();
    }


    @Override
    public void setDownloadProgress(int progress) {
    }

    /**
     * The forced dialog cannot be dismissed by back or an outside touch and is sized 368 × 256 dp
     * converted to pixels, leaving only update or quit.
     */
    private void showForceUpdateDialog(UpdateApkBean json) {
        View view = getLayoutInflater().inflate(R.layout.dialog_activity_main_update_normal, null);
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.MyDialogAnination);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 368.0F);
        p.width = com.jess.arms.utils.ArmsUtils.dip2px(this, 256.0F);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView versionCode = view.findViewById(R.id.dialog_tv_versioncode);
        TextView description = view.findViewById(R.id.dialog_tv_description);
        TextView cancel = view.findViewById(R.id.dialog_btn_cancel);
        TextView sure = view.findViewById(R.id.dialog_btn_sure);
        cancel.setText("强制关闭");
        description.setText(json.getLastEdition().getDescription());
        versionCode.setText("v" + json.getLastEdition().getNumber());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // System.exit ends the whole process right after the dialog closes, so declining a
                // forced update quits the app.
                System.exit(0);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 6.0 the forced download starts directly with no permission step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkInstallPermission();
                } else {
                    downloadPartnerPlusApk();
                }
            }
        });
    }

    private void downloadPartnerPlusApk() {
        // Uses the forced URL together with the current forceUpdate flag.
        VersionUpdater.downloadAndInstall(this, forceDownloadUrl, "partnerplus", forceUpdate);
    }

    /**
     * Same size and non-cancellable setup as the forced dialog, but its cancel button is "忽略"
     * (ignore) and records the choice.
     */
    private void showOptionalUpdateDialog(final UpdateApkBean json) {
        View view = getLayoutInflater().inflate(R.layout.dialog_activity_main_update_normal, null);
        final android.app.Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.MyDialogAnination);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 368.0F);// 高度
        p.width = com.jess.arms.utils.ArmsUtils.dip2px(this, 256.0F);// 宽度
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        TextView versionCode = view.findViewById(R.id.dialog_tv_versioncode);
        TextView title = view.findViewById(R.id.dialog_tv_title);
        TextView description = view.findViewById(R.id.dialog_tv_description);
        TextView cancel = view.findViewById(R.id.dialog_btn_cancel);
        TextView sure = view.findViewById(R.id.dialog_btn_sure);
        cancel.setText("忽略");
        description.setText(json.getLastEdition().getDescription());
        versionCode.setText("v" + json.getLastEdition().getNumber());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stamps the ignore time and saves the whole bean, which showUpdateInfo later
                // reads back for the 7-day rule.
                json.setMTime(System.currentTimeMillis());
                UpdateApkBean.setUpdateBean(json);
                dialog.cancel();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 6.0 the optional URL is downloaded straight away as a non-forced
                // install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkInstallPermission();
                } else
                    VersionUpdater.downloadAndInstall(MainActivity.this, downloadUrl, "worthpartner", false);
            }
        });
    }

    /**
     * 8.0以上检查安装未知应用权限
     */
    private void checkInstallPermission() {
        // On Android 8.0 and up, without install permission the user is sent to settings and this
        // tap stops there; the storage check is reached only on a later tap once permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (!installAllowed) {
                openUnknownSourcesSettings();
                Toast.makeText(this, "请在安装未知应用设置里面赋予本应用权限", Toast.LENGTH_LONG).show();
            } else {
                mPresenter.checkStoragePermission();
            }
        } else {
            // Android 6.0 and 7.x need only the storage check.
            mPresenter.checkStoragePermission();
        }
    }


    /**
     * 打开"安装未知应用"权限设置页
     */
    @RequiresApi(api = 26)
    private void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Needed to start the settings screen as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The int payload is ignored; selecting tab 1 as well as showing fragment 1 keeps the bottom
     * bar in step with the visible fragment.
     */
    @Subscriber(tag = "home_jump_to_data")
    public void jumpToData(int i) {
        FragmentUtils.showFragment(fragments.get(1));
        tabController.setSelect(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the hint and stores t; a second press at t+1500 ms
            // exits, while one at t+2500 ms shows the hint again and stores the new time.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
                System.exit(0);
            }
            // Consuming the key keeps super from finishing the activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

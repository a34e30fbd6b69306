/*
 * Drives the home screen: it builds the views, asks the presenter to load banners, menus, notices,
 * the index figures and the privacy-policy version, and renders whatever the presenter hands back
 * through the HomeContract view callbacks. initView must run before initData, because initData
 * attaches the status overlay to rootLayout, which initView looks up. Location runs as a side
 * path: once location permission is granted, the AMap client fills the longitude, latitude, city
 * and province fields. The first successful fix while logged in is submitted and sets
 * locationReported, which lets a single-thread scheduler resubmit every three hours until
 * onDestroy stops both the client and the scheduler. Login changes and notice refreshes arrive as
 * EventBus events and reload the same presenter data.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.ams.common.global.AmsGlobalHolder;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.FragmentComponent;
import com.zalvatec.tyfpartnerplus.di.HomeModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.DataCache;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.app.utils.GlideTopBannerTransform;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ScreenAdapter;
import com.zalvatec.tyfpartnerplus.mvp.contract.HomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Appmenu;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BannerBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.HomeIndexBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SecretsVersionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.HomePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomScrollView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.EmptyRefreshListener;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ProtocolDialog;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @desc 首页
 */
public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeContract.HomeView {
    /**
     * SharedPreferences key that holds the policy version the user last agreed to; initView sends
     * it to loadSecretsVersion and onAgree overwrites it.
     */
    public final static String POLICY_VERSION_KEY = "policy_version_key";
    /**
     * One shared Glide option set for every menu icon: it fits the icon in the centre, applies no
     * transform, caches both source and result on disk, and turns off the fade animation.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions().fitCenter().dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
    private float scrollOffset = 0;
    private TextView extraText, actionText;
    private ImageView secondaryIcon;
    private ViewFlipper noticeFlipper;
    private GridLayout menuGrid;
    private List<Appmenu> appMenus;
    private TextView shareMoneyText;
    private TextView standMoneyText;
    private TextView kfIncomeText;
    private ImageView actionIcon;
    private ConfirmDialog noticeDialog;
    protected ImmersionBar immersionBar;           // 状态栏沉浸
    private TextView grTradeAmtText, grTradeCountText;
    private TextView grQPTradeAmtText, grQPTradeCountText;
    private TextView hbTradeAmtText, hbTradeCountText;
    private TextView hbQPTradeAmtText, hbQPTradeCountText;
    private TextView grScTradeAmtText, grScTradeCountText;
    private TextView hbScTradeAmtText, hbScTradeCountText;
    private Banner banner;
    private SmartRefreshLayout refreshLayout;
    private CustomScrollView scrollView;
    private RelativeLayout rootLayout, messageLayout;
    private ImageView headImage, bottomBannerImage, latestTitleImage;
    private ObjectAnimator headRotateAnimator;
    private TextView refreshHeadText, businessTitleText;

    /**
     * Parallel to banners: entry i is the image of banners.get(i), so the banner widget's click
     * position can index banners directly.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Backs the top banner click handler; it is replaced only when a non-empty list arrives, so a
     * failed or empty reload keeps the previous items clickable.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Only element 0 is ever displayed or opened; it stays empty until the first non-empty
     * bottom-banner list arrives.
     */
    private List<BannerBean> bottomBanners = new ArrayList<>();
    private LinearLayout indexLayout;
    private RelativeLayout titleLayout;
    private View statusBar, statusLayout;

    /**
     * Created only after the location permission is granted, so it can still be null when
     * onDestroy runs; onDestroy checks for that.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Set only by a location fix with error code 0; the coordinates are stored as decimal strings,
     * for example longitude 120.15 becomes "120.15".
     */
    private String longitude, latitude, province, city;
    /**
     * Created with the fragment, not in initView; it has one thread, so periodic location
     * submissions run one at a time and off the main thread.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Becomes true after the first submitted fix, which stops the listener from submitting again
     * and lets the three-hourly task and handleLoginState resubmit.
     */
    private boolean locationReported = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds the component with a HomeModule that wraps this fragment as the view, then injects
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        FragmentComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this)).build().inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The inflated view is not attached here (attachToRoot false), so the caller adds it to
        // the container.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Created fresh on every initView, so a recreated view does not keep menu entries from an
        // earlier view.
        appMenus = new ArrayList<>();
        kfIncomeText = view.findViewById(R.id.tvpKFIncome);
        shareMoneyText = view.findViewById(R.id.tvDaySettlement);
        standMoneyText = view.findViewById(R.id.tvDayRewardBonus);
        view.findViewById(R.id.iv_home_news).setOnClickListener(v -> navigateTo("/activity/notification_list"));
        actionText = view.findViewById(R.id.tv_home_action);
        actionIcon = view.findViewById(R.id.iv_home_action);
        grTradeAmtText = view.findViewById(R.id.grTradeAmt);
        grTradeCountText = view.findViewById(R.id.grTradeCount);
        grQPTradeAmtText = view.findViewById(R.id.grQPTradeAmt);
        grQPTradeCountText = view.findViewById(R.id.grQPTradeCount);
        hbTradeAmtText = view.findViewById(R.id.hbTradeAmt);
        hbTradeCountText = view.findViewById(R.id.hbTradeCount);
        hbQPTradeAmtText = view.findViewById(R.id.hbQPTradeAmt);
        hbQPTradeCountText = view.findViewById(R.id.hbQPTradeCount);
        grScTradeAmtText = view.findViewById(R.id.grScTradeAmt);
        grScTradeCountText = view.findViewById(R.id.grScTradeCount);
        hbScTradeAmtText = view.findViewById(R.id.hbScTradeAmt);
        hbScTradeCountText = view.findViewById(R.id.hbScTradeCount);
        menuGrid = view.findViewById(R.id.gridLayout);
        banner = view.findViewById(R.id.banner_home);
        refreshHeadText = view.findViewById(R.id.tv_fragment_refresh_head);
        messageLayout = view.findViewById(R.id.rl_home_message);
        // Several views register this fragment as their click listener; only the ids handled in
        // onViewClicked take any action.
        messageLayout.setOnClickListener(this);
        bottomBannerImage = view.findViewById(R.id.iv_bottom_banner);
        bottomBannerImage.setOnClickListener(this);
        noticeFlipper = view.findViewById(R.id.flipper);
        // Must follow the lookup of noticeFlipper just above, since setupFlipper sets its
        // animations and starts it.
        setupFlipper();
        indexLayout = view.findViewById(R.id.rl_home_index);
        indexLayout.setOnClickListener(this);
        view.findViewById(R.id.llPerformance).setOnClickListener(this);
        view.findViewById(R.id.llParent).setOnClickListener(this);
        refreshLayout = view.findViewById(R.id.srl_home_refresh);
        headImage = view.findViewById(R.id.imgv_fragment_home_head);
        businessTitleText = view.findViewById(R.id.tv_business_title);
        businessTitleText.setOnClickListener(this);
        latestTitleImage = view.findViewById(R.id.iv_home_latest_title);
        latestTitleImage.setOnClickListener(this);
        // Registers the header animation, the per-state labels and the refresh callbacks on
        // refreshLayout, which must already be looked up.
        setupRefresh();
        // 轮播图
        banner.setDelayTime(5000);
        // Each banner path is loaded with Glide as a string and cropped by GlideTopBannerTransform
        // with CropType.BOTTOM; the view is set to FIT_XY so the cropped bitmap fills it.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getActivity()).load(path.toString()).apply(new RequestOptions()
                        .transform(new GlideTopBannerTransform(1125, 680, GlideTopBannerTransform.CropType.BOTTOM))).into(imageView);
            }
        });
        // position indexes banners, which showTopBanners keeps aligned with the image list; the
        // banner's title and extended field open as the web page's title and URL.
        banner.setOnBannerListener(position -> {
            BannerBean bannerBean = banners.get(position);
            String title = bannerBean.getTitle();
            String url = bannerBean.getExtendedField();
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", title);
            bundle.putString("web_url_key", url);
            navigateTo("/activity/web", bundle);
        });

        scrollView = view.findViewById(R.id.sc_home);
        rootLayout = view.findViewById(R.id.rl_home_root);

        BarUtils.getStatusBarHeight();
        // 申请权限，获得定位权限后开启定位服务
        if (getActivity() != null) {
            RxPermissions rxPermission = new RxPermissions(getActivity());
            rxPermission.request(Manifest.permission.READ_PHONE_STATE);
            rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object value) throws Exception {
                            // The emitted value is cast to Boolean; only true, meaning both
                            // location permissions were granted, goes on to start the location
                            // client.
                            handleResult((Boolean) value);
                        }

                        public void handleResult(Boolean value) throws Exception {
                            if (value) {
                                startLocation();
                            }
                        }
                    });
        }

        // Initial delay 0, period 3 hours. The first run usually finds locationReported false and
        // does nothing, so the first submission comes from the location listener. Later runs, at 3
        // h and 6 h and so on, resubmit the latest stored fix while the user is logged in.
        scheduler.scheduleAtFixedRate(() -> {
            if (locationReported && !TextUtils.isEmpty(longitude) && UserEntity.isLogin()) {
                // 每三小时提交一次位置信息
                mPresenter.submitInfo(longitude, latitude, city, province);
            }
        }, 0, 3, TimeUnit.HOURS);

        // The privacy-policy check needs a logged-in user; the stored agreed version, or "" if the
        // user never agreed, lets the presenter decide whether showPolicyDialog is needed.
        if (UserEntity.isLogin()) {
            mPresenter.loadSecretsVersion(SPUtils.getInstance().getString(POLICY_VERSION_KEY, ""));
        }
        return view;
    }


    // 启动地图定位服务
    private void startLocation() {
        // 声明定位监听对象
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 marks a successful fix; a null or failed fix leaves the previous
                // coordinates in place.
                if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                    longitude = "" + aMapLocation.getLongitude();
                    latitude = "" + aMapLocation.getLatitude();
                    province = aMapLocation.getProvince();
                    city = aMapLocation.getCity();
                    // Only the first good fix while logged in is submitted from here; later fixes
                    // just update the fields, which the scheduler and handleLoginState send later.
                    if (!locationReported && UserEntity.isLogin()) {
                        locationReported = true;
                        mPresenter.submitInfo(longitude, latitude, city, province);
                    }
                }
            }
        };
        //初始化定位
        locationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Wires the pull-to-refresh callbacks: a spinning head icon while the header moves, a status
     * label per refresh state, and reloads of banners, menus and, when logged in, the home data.
     */
    private void setupRefresh() {
        refreshLayout.setOnMultiPurposeListener(new EmptyRefreshListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The animator is created and started only once, on the first header movement;
                // later movements reuse it. It spins headImage 0 to 360 degrees every 600 ms,
                // linearly and without end.
                if (headRotateAnimator == null) {
                    headRotateAnimator = ObjectAnimator.ofFloat(headImage, "rotation", 0f, 360f);
                    headRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    headRotateAnimator.setInterpolator(new LinearInterpolator());
                    headRotateAnimator.setDuration(600);
                    headRotateAnimator.start();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新时的异步请求
                mPresenter.loadBanners(1);
                mPresenter.loadBanners(2);
                mPresenter.loadAppMenus();
                if (UserEntity.isLogin()) {
                    loadHomeData();
                }
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Only three states change the label; any other state leaves the previous text
                // showing.
                switch (newState) {
                    case PullDownToRefresh:
                        refreshHeadText.setText("下拉刷新");
                        break;
                    case Refreshing:
                        refreshHeadText.setText("正在刷新");
                        break;
                    case RefreshFinish:
                        refreshHeadText.setText("刷新结束");
                        break;
                }
            }
        });

        // This listener finishes the refresh 2500 ms later; showTopBanners also finishes it as
        // soon as non-empty banners arrive.
        refreshLayout.setOnRefreshListener(layout -> refreshLayout.finishRefresh(2500));
    }


    @Override
    public void initData(Bundle bundle) {
        // Uses rootLayout from initView, so initView must have run first.
        addStatusBarView();
        initImmersionBar();
        mPresenter.loadBanners(1);
        mPresenter.loadBanners(2);
        mPresenter.loadAppMenus();
        // Login is judged here by an empty token rather than UserEntity.isLogin(). Without a
        // token, handleLoginState(false) only hides the message strip and skips the home-data
        // loads.
        if (!"".equals(UserEntity.getToken())) {
            loadHomeData();
        } else {
            // 如果未登录隐藏未读消息
            handleLoginState(false);
        }
        // 通知未开启且尚未提示过时，弹窗提示
        checkNotificationPermission();
    }

    /**
     * Shows a prompt at most once per cached period: the "notice" entry is written before the
     * dialog appears, so while getAsString returns it, no further prompt is shown, whether the
     * user opened settings or not.
     */
    private void checkNotificationPermission() {
        if (getContext() == null)
            return;
        boolean notification = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        DataCache dataCache = DataCache.get(getActivity());
        String value = dataCache.getAsString("notice");
        if (!notification && TextUtils.isEmpty(value)) {
            // The lifetime argument is 24 * 60 * 60 = 86400; once the entry expires, getAsString
            // returns empty and the prompt can appear again if notifications are still off.
            dataCache.put("notice", "notice accept", 24 * 60 * 60);
            // The listener reads noticeDialog after the dialog is shown, so the field must hold
            // this dialog by the time Yes is tapped.
            noticeDialog = DialogUtils.showConfirmDialog(getActivity(), "通知没有打开，请打开通知?", new ConfirmDialog.OnYesClickListener() {
                @Override
                public void onYesClick() {
                    openNotificationSettings();
                    noticeDialog.dismiss();
                }
            });
        }
    }

    /**
     * 在系统中打开app的通知
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        // Three branches by API level. Level 26 and up sends the package through the standard
        // settings extra key. Levels 21 to 25 use the app_package and app_uid extras. Older
        // systems fall back to the general app-details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", AmsGlobalHolder.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", AmsGlobalHolder.getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", AmsGlobalHolder.getPackageName(), null));
        }
        // A new-task flag lets startActivity launch from the plain Context returned by
        // getContext().
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    public void onViewClicked(int id) {
        Bundle bundle;
        // Each case opens one screen or posts one event; ids with no case, including the title
        // text and the latest-title image, fall through and do nothing.
        switch (id) {
            case R.id.llParent:
                navigateTo("/activity/partner_data_info", new Bundle());
                break;
            case R.id.llPerformance:
                bundle = new Bundle();
                // Sends the key with a null value, so the client data screen receives no survey
                // data object.
                bundle.putSerializable("partnerSurveyData", null);
                navigateTo("/activity/client_data_info", bundle);
                break;
            case R.id.rl_home_message:
                ARouter.getInstance().build("/activity/notification_list").navigation();
                break;
            case R.id.rl_home_index:
                // Posts the value 1 under tag "home_jump_to_data"; any subscriber to that tag
                // handles the jump, and this fragment does not navigate.
                EventBus.getDefault().post(1, "home_jump_to_data");
                break;
            case R.id.iv_bottom_banner:
                // A tap before any bottom banner has loaded is ignored, which avoids reading
                // element 0 of an empty list.
                if (bottomBanners.size() == 0)
                    return;
                BannerBean bannerBean = bottomBanners.get(0);
                String title = bannerBean.getTitle();
                String url = bannerBean.getExtendedField();
                bundle = new Bundle();
                bundle.putString("web_title_key", title);
                bundle.putString("web_url_key", url);
                navigateTo("/activity/web", bundle);
                break;
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before handing it to ArmsUtils to start.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    // 添加状态栏
    private void addStatusBarView() {
        // Inflated with no parent so it can be appended to rootLayout below; it sits on top of the
        // scrolling content.
        statusLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_status, null);
        statusBar = statusLayout.findViewById(R.id.view_home_status);
        // Above API 19 the placeholder view's height is set to the real status bar height; on
        // older levels it keeps its layout height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
            statusBar.setLayoutParams(lp);
        }
        titleLayout = statusLayout.findViewById(R.id.rl_home_title);
        // The title bar starts fully transparent and invisible.
        titleLayout.setAlpha(0);
        statusBar.setBackgroundColor(com.jess.arms.utils.ArmsUtils.getColor(getActivity(), R.color.transparent));
        rootLayout.addView(statusLayout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the immersion setup each time the fragment is shown again, but only after
        // initImmersionBar has run.
        if (!hidden && immersionBar != null)
            immersionBar.init();
    }

    /**
     * 顶部轮播图
     *
     * @param banners banners
     */
    @Override
    public void showTopBanners(List<BannerBean> banners) {
        // An empty or null result returns before finishRefresh, so only the separate 2500 ms timer
        // finishes the refresh in that case.
        if (banners == null || banners.size() == 0) {
            return;
        }
        // Both lists are cleared and refilled together, so index i in banners always matches index
        // i in bannerImages.
        this.banners.clear();
        this.bannerImages.clear();
        this.banners.addAll(banners);
        for (BannerBean bannerBean : banners) {
            this.bannerImages.add(bannerBean.getImage());
        }
        banner.setImages(this.bannerImages);
        banner.start();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    /**
     * 底部banner
     *
     * @param banners 底部显示的banner
     */
    @Override
    public void showBottomBanners(List<BannerBean> banners) {
        // Stores the whole list but loads only the first image; a null or empty result keeps the
        // previous bottom banner.
        if (banners == null || banners.size() == 0) {
            return;
        }
        this.bottomBanners.clear();
        this.bottomBanners.addAll(banners);
        Glide.with(this).load(banners.get(0).getImage()).into(bottomBannerImage);
    }

    /**
     * 通知消息
     */
    @Override
    public void showNoticeList(List<NotificationBean> messages) {
        // Null and empty both hide the strip; otherwise the flipper's children are rebuilt from
        // the new list.
        if (messages == null || messages.size() == 0) {
            messageLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setVisibility(View.VISIBLE);
            showNotifications(messages);
        }
    }

    @Override
    public void openWebPage(String title, String url) {
        // Uses the same bundle keys as the banner clicks, so every web page opens through one
        // route.
        Bundle bundle = new Bundle();
        bundle.putString("web_title_key", title);
        bundle.putString("web_url_key", url);
        navigateTo("/activity/web", bundle);
    }


    @Override
    public void showAppMenus(List<Appmenu> menus) {
        renderMenus(menus);
    }

    @Override
    public void showHomeIndex(HomeIndexBean data) {
        // The three money fields are shown as delivered; the twelve trade fields below are
        // formatted, amounts with pattern "0.00" and counts with "0".
        shareMoneyText.setText(data.getShareMoney());
        standMoneyText.setText(data.getStandMonery());
        kfIncomeText.setText(data.getpKFIncome());
        grTradeAmtText.setText(NumberFormatUtils.formatWithPattern(data.getGrTradeAmt(), "0.00"));
        grTradeCountText.setText(NumberFormatUtils.formatWithPattern(data.getGrTradeCount(), "0"));
        grQPTradeAmtText.setText(NumberFormatUtils.formatWithPattern(data.getGrQPTradeAmt(), "0.00"));
        grQPTradeCountText.setText(NumberFormatUtils.formatWithPattern(data.getGrQPTradeCount(), "0"));
        hbTradeAmtText.setText(NumberFormatUtils.formatWithPattern(data.getHbTradeAmt(), "0.00"));
        hbTradeCountText.setText(NumberFormatUtils.formatWithPattern(data.getHbTradeCount(), "0"));
        hbQPTradeAmtText.setText(NumberFormatUtils.formatWithPattern(data.getHbQPTradeAmt(), "0.00"));
        hbQPTradeCountText.setText(NumberFormatUtils.formatWithPattern(data.getHbQPTradeCount(), "0"));
        // The Sc text views show the QR trade figures from the bean.
        grScTradeAmtText.setText(NumberFormatUtils.formatWithPattern(data.getGrQRTradeAmt(), "0.00"));
        grScTradeCountText.setText(NumberFormatUtils.formatWithPattern(data.getGrQRTradeCount(), "0"));
        hbScTradeAmtText.setText(NumberFormatUtils.formatWithPattern(data.getHbQRTradeAmt(), "0.00"));
        hbScTradeCountText.setText(NumberFormatUtils.formatWithPattern(data.getHbQRTradeCount(), "0"));
    }

    @Override
    public void showPolicyDialog(SecretsVersionBean secretsVersion) {
        // Built from the presenter's version bean, with the policy URL as the protocol page and an
        // empty second text.
        ProtocolDialog protocolDialog = new ProtocolDialog(getActivity(), secretsVersion.getName(), "", secretsVersion.getPolicyProtocolUrl());
        protocolDialog.setOnProtocolListener(new ProtocolDialog.OnProtocolClickListener() {
            @Override
            public void onAgree() {
                // 存储隐私协议已查看版本
                SPUtils.getInstance().put(POLICY_VERSION_KEY, secretsVersion.getPolicyVersion());
            }

            @Override
            public void onDisagree() {
                // 不同意退出
                AppManager.getInstance().killAll();
                System.exit(0);
            }
        });
        protocolDialog.showPopupWindow();
    }

    @Override
    public void showPercentData(double percent, String storePercent, String qRWater) {

    }

    @Override
    public void a(Object workOrderBean) {
    }

    @Override
    public void a_() {
    }

    @Override
    public void c() {
    }

    @Override
    public void killMyself() {
    }

    /**
     * 登录状态改变
     *
     * @param isLogin 是否已经登录
     */
    private void handleLoginState(boolean isLogin) {
        // When logged in, reloads the account-bound data and banners. It resubmits location only
        // if a fix was already reported, so a user who logs in after the first fix still has that
        // position sent. When logged out, it only hides the message strip.
        if (isLogin) {
            loadHomeData();
            mPresenter.loadBanners(1);
            mPresenter.loadBanners(2);
            if (locationReported && !TextUtils.isEmpty(longitude)) {
                mPresenter.submitInfo(longitude, latitude, city, province);
            }
        } else {
            messageLayout.setVisibility(View.GONE);
        }
    }

    // 登录状态改变时更新首页数据
    @Subscriber(tag = "update_mine_ui")
    public void updateHomeUI(boolean isLogin) {
        // Delivered through EventBus under "update_mine_ui" with the new login state.
        handleLoginState(isLogin);
    }

    /**
     * 刷新通知，并按机构切换我的钱包或邀请代理入口
     */
    @Subscriber(tag = "update_home_notice")
    public void updateNotice(boolean falg) {
        // Ignored when logged out. When logged in, it reloads notices and picks the action entry:
        // a first institution id of 323 shows the wallet text and icon, and any other id shows the
        // invite text and icon.
        if (UserEntity.isLogin()) {
            mPresenter.loadNotifications();
            if (UserEntity.getUser().getFirstInstitutionId() == 323) {
                actionText.setText("我的钱包");
                actionIcon.setImageResource(R.mipmap.btn_home_wallet);
            } else {
                actionText.setText("邀请代理");
                actionIcon.setImageResource(R.mipmap.btn_home_invite);
            }
        }
    }

    /**
     * menu 列表
     *
     * @param menus 菜单项
     */
    protected void renderMenus(List<Appmenu> menus) {
        // Rebuilds from scratch, so repeated loads do not duplicate tiles. Each rendered menu adds
        // one child, so appMenus is cleared whenever the grid holds children, keeping the two in
        // step.
        if (menuGrid.getChildCount() > 0) {
            menuGrid.removeAllViews();
            appMenus.clear();
        }
        appMenus.addAll(menus);
        for (int i = 0; i < appMenus.size(); i++) {
            // Fills row by row. With 4 columns, item 5 goes to row 5 / 4 = 1 and column 5 % 4 = 1,
            // the second cell of the second row; weight 1 shares the width evenly.
            GridLayout.Spec rowSpec = GridLayout.spec(i / menuGrid.getColumnCount(), 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(i % menuGrid.getColumnCount(), 1f);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
            layoutParams.bottomMargin = 30;
            layoutParams.topMargin = 30;

            // 图标部分
            ImageView icon = new ImageView(getContext());
            Glide.with(this).load(menus.get(i).getIconUrl()).apply(REQUEST_OPTIONS)
                    .into(icon);
            // 标题
            TextView name = new TextView(getContext());
            name.setText(appMenus.get(i).getName());
            name.setTextColor(Color.parseColor("#000000"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); //设置标题字号

            // 得到标题参数
            LinearLayout.LayoutParams nmParam = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 背景
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setBackgroundColor(Color.WHITE);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // The icon is 60 dp square, converted to pixels for this device.
            linearLayout.addView(icon, com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 60), com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 60));

            linearLayout.addView(name, nmParam);
            // The tag is the index into appMenus, which menuClickListener reads back to find the
            // tapped menu's id.
            linearLayout.setTag(i);
            linearLayout.setOnClickListener(menuClickListener);
            ScreenAdapter.adaptView(linearLayout);
            menuGrid.addView(linearLayout, layoutParams);
        }
    }

    /**
     * Routes a tapped tile by its menu id. Ids 7, 12, 9, 11, 6, 8 and 4 go to the login screen
     * when logged out, and show the real-name dialog when the user's status is 0. Otherwise they
     * open their screen, where 7 and 12 open the same screen with type 1 or 2. Id 10 opens
     * feedback with no login check, and unknown ids do nothing.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the position set in renderMenus, so it stays valid only while appMenus
            // matches the grid's current tiles.
            int pos = (int) v.getTag();
            int code = appMenus.get(pos).getId();
            switch (code) {
                case 7:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/machine_type")
                                    .withInt("type", 1)
                                    .navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                case 12:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/machine_type")
                                    .withInt("type", 2)
                                    .navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                // 我的钱包
                case 9:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                case 11:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/new_agent").navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                // 客户列表
                case 6:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/my_client_list").navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                // 合作伙伴
                case 8:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/my_partner_list").navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                // 邀请合伙人
                case 4:
                    if (UserEntity.isLogin()) {
                        if (UserEntity.getUser().getStatus() == 0) {
                            DialogUtils.showRealNameDialog(getContext());
                        } else {
                            ARouter.getInstance().build("/activity/inviting_partners").navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation();
                    }
                    break;
                // 意见反馈
                case 10:
                    navigateTo("/activity/feed_back");
                    break;
            }
        }
    };

    private void setupFlipper() {
        // Flipping starts before any child exists; showNotifications supplies the children, and
        // the flipper cycles through them with the push-up animations.
        noticeFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
        noticeFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_out));
        noticeFlipper.startFlipping();
    }

    protected void showNotifications(List<NotificationBean> notifications) {
        // Replaces all earlier notices, so the flipper shows exactly the current list.
        noticeFlipper.removeAllViews();
        for (int i = 0; i < notifications.size(); i++) {
            ImageView logoView = new ImageView(getContext());
            TextView notifyView = new TextView(getActivity());
            // Each notice becomes one flipper page: an icon view 28 px square with a 20 px left
            // margin, then single-line text with a 15 px left margin. The text scrolls as a
            // marquee if it is too long.
            notifyView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            notifyView.setGravity(Gravity.CENTER_VERTICAL);
            notifyView.setTextColor(Color.parseColor("#333333"));

            notifyView.setText(notifications.get(i).getDetail());
            notifyView.setTextSize(14);
            notifyView.setSingleLine(true);
            notifyView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 15;
            LinearLayout.LayoutParams sparams = new LinearLayout.LayoutParams
                    (28, 28);
            sparams.leftMargin = 20;
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(logoView, sparams);
            linearLayout.addView(notifyView, params);
            noticeFlipper.addView(linearLayout);
        }
    }

    // 加载登录后的首页数据
    public void loadHomeData() {
        // Loads the three datasets that need a login: index figures, notices, and the title with
        // its H5 URL. It is called from initData, the refresh callback and handleLoginState(true).
        mPresenter.loadHomeIndex();
        mPresenter.loadNotifications();
        mPresenter.loadTitleAndH5Url();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定位服务
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // 停止定时器
        if (scheduler != null) {
            // Shutting down stops later three-hourly submissions; nulling the field means a second
            // onDestroy skips this block.
            scheduler.shutdown();
            scheduler = null;
        }
    }
}

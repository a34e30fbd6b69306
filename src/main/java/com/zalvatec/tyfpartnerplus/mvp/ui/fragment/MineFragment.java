/*
 * Shows the user's profile page and sends taps on its entries to other screens through ARouter,
 * with most entries gated on login and real-name status. initView finds the views, makes this
 * fragment the click listener and ties the status-bar colour to the scroll position. initData and
 * the presenter callbacks call refreshUserInfo, which reads the static UserEntity state and sets
 * texts and visibilities. Login is judged by an empty token, a null user or UserEntity.isLogin(),
 * and a user status of 0 means not real-name verified. onResume and onHiddenChanged ask the
 * presenter to reload user info and the phone number whenever the page becomes visible while
 * logged in, and showAuthResult stores that number so it can be passed to the settings, help and
 * about screens.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.di.component.DaggerMineComponent;
import com.zalvatec.tyfpartnerplus.di.MineModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.AppConstants;
import com.zalvatec.tyfpartnerplus.app.utils.NameMaskUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomScrollView;

import org.simple.eventbus.Subscriber;

/**
 * 首页-个人信息
 */
public class MineFragment extends MyBaseFragment<MinePresenter> implements View.OnClickListener,UserInfoContract.UserInfoView {

    /**
     * Holds the isAuthed flag last passed to showAuthResult.
     */
    boolean isTelNumVisible = false;
    //客服电话
    private String clientTel;

    RelativeLayout walletLayout;//我的钱包
    RelativeLayout serverAreaLayout;//服务管理
    private RelativeLayout bankLayout;//我的银行卡

    //沉浸式状态栏
    protected ImmersionBar immersionBar;
    /**
     * Records the status bar's current colour so that the scroll listener and onHiddenChanged
     * re-initialise ImmersionBar only when the state flips; it starts true because the page opens
     * scrolled to the top.
     */
    private boolean isStatusBarTransparent = true;// 是否透明状态栏
    private RelativeLayout settingLayout;//设置
    private CustomScrollView mainScrollView;//滑动视图
    private TextView accountNameText;//账户名字
    private TextView recommendText;//我的上级
    private CircleImageView headImage;//个人头像
    private TextView referKeyText;//推荐码
    private RelativeLayout notIdentifyLayout;//实名认证
    private RelativeLayout personalInfoLayout;//个人信息
    private RelativeLayout certificateLayout;//我的授权书
    private RelativeLayout recommendLayout;//上级电话
    private TextView iconTipText;//用户图标上方的文本信息
    private ImageView qrCodeImage;//二维码
    private RelativeLayout inviteLayout;//我推荐的人
    private RelativeLayout referKeyLayout;//推荐码所在布局
    private RelativeLayout institutionsLayout;//机构专区
    private TextView activeFlagText;
    //创建实例
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a MineModule that wraps this view and injects this
        // fragment; later calls through mPresenter depend on this having run.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);


        // Every clickable entry registered below sends its taps to onClick, which chooses the
        // action by view id.
        settingLayout = view.findViewById(R.id.rl_setting);
        mainScrollView = view.findViewById(R.id.sv_main);
        bankLayout = view.findViewById(R.id.rl_mine_bank);
        bankLayout.setOnClickListener(this);
        accountNameText=view.findViewById(R.id.tv_account_name);
        activeFlagText=view.findViewById(R.id.active_flag);
        recommendText=view.findViewById(R.id.tv_recommend);
        headImage=view.findViewById(R.id.iv_head_image);
        referKeyText=view.findViewById(R.id.tv_refer_key);
        notIdentifyLayout=view.findViewById(R.id.rl_not_identify);
        personalInfoLayout=view.findViewById(R.id.rl_mine_top);
        personalInfoLayout.setOnClickListener(this);
        institutionsLayout=view.findViewById(R.id.rl_mine_institutions);
        institutionsLayout.setOnClickListener(this);
        recommendLayout=view.findViewById(R.id.rl_recommend);
        recommendLayout.setOnClickListener(this);
        iconTipText=view.findViewById(R.id.tv_icon_tip);
        qrCodeImage=view.findViewById(R.id.iv_qr_code_img);

        RelativeLayout monthProfitLayout=view.findViewById(R.id.rl_mine_wallet);      // 我的钱包
        monthProfitLayout.setOnClickListener(this);

        certificateLayout=view.findViewById(R.id.rl_mine_certificate);      // 我的授权书入口
        certificateLayout.setOnClickListener(this);

        // This looks up the same view id as monthProfitLayout above; keeping it in a field lets
        // refreshUserInfo show or hide it.
        walletLayout=view.findViewById(R.id.rl_mine_wallet);      // 我的钱包
        walletLayout.setOnClickListener(this);

        inviteLayout=view.findViewById(R.id.rl_mine_invite);      // 我邀请的代理人
        inviteLayout.setOnClickListener(this);

        // The broken-machine and help entries are kept as locals because nothing changes their
        // visibility later.
        RelativeLayout brokenLayout=view.findViewById(R.id.rl_mine_broken);      // 坏机管理
        brokenLayout.setOnClickListener(this);

        serverAreaLayout=view.findViewById(R.id.rl_mine_server_area);      // 服务管理
        serverAreaLayout.setOnClickListener(this);

        RelativeLayout helpLayout=view.findViewById(R.id.rl_mine_help);      // 帮助中心
        helpLayout.setOnClickListener(this);

        View cleanCacheLayout=view.findViewById(R.id.rl_setting_clear_cache);      // 关于我们
        cleanCacheLayout.setOnClickListener(this);

        referKeyLayout=view.findViewById(R.id.rl_mine_refer_key);
        // A scrollY above 50 switches the bar to the app colour, and 50 or less switches it back
        // to transparent. Because of the flag check, init runs only on a crossing: scrolling 30 to
        // 60 to 80 recolours once, at 60, and going back to 40 recolours once more.
        mainScrollView.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if(scrollY>50){
                    if(isStatusBarTransparent){
                        isStatusBarTransparent = false;
                        immersionBar.statusBarColor(R.color.appColor).init();
                    }
                }else{
                    if(!isStatusBarTransparent){
                        isStatusBarTransparent = true;
                        immersionBar.statusBarColor(R.color.transparent).init();
                    }
                }

            }

            @Override
            public void onScrollTop() {

            }

            @Override
            public void onScrollBottom() {

            }
        });

        settingLayout.setOnClickListener(this);

        // This must run before any scroll callback, because onScroll dereferences immersionBar,
        // which only initImmersionBar assigns.
        initImmersionBar();

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The builder returned here is not kept; onScroll and onHiddenChanged use the instance
        // stored by initImmersionBar.
        ImmersionBar.with(this).init();

        // Fills the page from the user data already cached in UserEntity, before the presenter's
        // reload in onResume.
        refreshUserInfo();//刷新用户信息
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with an exception before any activity is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView never ran, since immersionBar is assigned
        // only in initImmersionBar.
        if(immersionBar!=null)
            immersionBar.destroy();
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        // Sets the shared style once: the bar adjusts for the soft keyboard, and KitKat
        // navigation-bar tinting is turned off.
        immersionBar = ImmersionBar.with(this);
        //设置共同沉浸式样式
        immersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }


    @Override
    public void onViewClicked(int viewId) {

    }

    @Override
    public void a(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onClick(View v) {
        //防止重复点击
        if (clickFilter.isFastClick(v.getId())) return;
        // Most entries follow the same gate: a logged-out user goes to the login route, a user
        // with status 0 gets showRealNameDialog, and only then does the target screen open.
        // Logged-out is tested here as !isLogin(), as an empty token or as a null user, depending
        // on the entry.
        switch (v.getId()){
            case R.id.rl_mine_bank: //我的银行卡
                if (!UserEntity.isLogin()){
                    ARouter.getInstance().build("/activity/login").navigation();
                    return;
                }else if(UserEntity.getUser().getStatus() == 0){
                    showRealNameDialog();
                    return;
                }
                ARouter.getInstance().build("/activity/my_bank").navigation();
                break;
            case R.id.rl_setting://设置
                // The phone number goes along under client_tel_key as last received from
                // showAuthResult, so it is null until that callback has run.
                if (!UserEntity.getToken().equals("")) {
                    Bundle args = new Bundle();
                    args.putString("client_tel_key", clientTel);
                    ARouter.getInstance().build("/activity/setting").with(args).navigation();
                } else {
                    ARouter.getInstance().build("/activity/login").navigation();
                }
                break;
            case R.id.rl_mine_wallet: //我的钱包
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else if (UserEntity.getUser().getStatus() == 0) {
                    showRealNameDialog();
                }
                else { //可查看我的钱包
                    ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                }
                break;
            // The institutions entry opens without any login or verification check.
            case R.id.rl_mine_institutions://机构专区
                ARouter.getInstance().build("/activity/organization_prefecture").navigation();
                break;
            case R.id.rl_mine_certificate://我的授权书
                //是否登录
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else if (UserEntity.getUser().getStatus() == 0) {
                    showRealNameDialog();
                } else {
                    //授权书
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title_key", "授权书");
                    // The shared web route gets a title and web type 4, which picks the page the
                    // web screen loads.
                    bundle.putInt("web_type_key", 4);
                    ARouter.getInstance().build("/activity/web").with(bundle).navigation();
                }
                break;
            case R.id.rl_recommend://上级电话
                // Only a null cached user counts as logged out here, and the call dials the
                // referrer's mobile number.
                if (UserEntity.getUser() == null) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    PhoneUtils.call(UserEntity.getUser().getReferMobile());
                }
                break;
            case R.id.rl_mine_invite://我邀请的代理人
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else if(UserEntity.getUser().getStatus()==0){
                    showRealNameDialog();
                } else{
                    ARouter.getInstance().build("/activity/inviting_partners").navigation();
                }
                break;
            // The broken-machine and service-area entries use the base class's navigateTo and
            // check neither login nor status.
            case R.id.rl_mine_broken: //坏机管理
                navigateTo("/activity/organization_bad_machine");
                break;
            case R.id.rl_mine_server_area://服务区域管理
                navigateTo("/activity/ServiceAreaActivity");
                break;
            // Unlike the other gated entries, an unverified user goes straight to the identify
            // screen instead of seeing the dialog.
            case R.id.rl_mine_top://个人信息编辑
                if ("".equals(UserEntity.getToken())) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else if (UserEntity.getUser().getStatus() == 0) {
                    ARouter.getInstance().build("/activity/identify").navigation();
                } else {
                    ARouter.getInstance().build("/activity/personal_info").navigation();
                }
                break;
            case R.id.rl_mine_help: //帮助中心
                // Help and about pass the phone number the same way as settings, but without a
                // login check.
                Bundle args = new Bundle();
                args.putString("client_tel_key", clientTel);
                navigateTo("/activity/HelpCenterActivity",args);
                break;
            case R.id.rl_setting_clear_cache: // 关于我们
                Bundle argsb = new Bundle();
                argsb.putString("client_tel_key", clientTel);
                ARouter.getInstance().build("/activity/about_us").with(argsb).navigation();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar belongs to the whole window and may have been restyled while this
        // fragment was hidden, so showing it again re-applies the colour that matches the last
        // scroll state.
        if (!hidden) {
            if (immersionBar != null) {
                immersionBar.init();
                if(isStatusBarTransparent){
                    immersionBar.statusBarColor(R.color.transparent).init();
                }else{
                    immersionBar.statusBarColor(R.color.appColor).init();
                }
            }
        }
        //每次都进行刷新信息
        if (!hidden && UserEntity.isLogin()) {
            // Runs on every show, not only the first, so changes made on other screens appear when
            // the user switches back to this tab.
            mPresenter.loadUserInfo();
            mPresenter.loadTel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //更新个人信息
        if (UserEntity.isLogin()) {
            // Covers returning from another activity, which onHiddenChanged does not see because
            // the fragment was never hidden.
            mPresenter.loadUserInfo();
            mPresenter.loadTel();
        }
    }

    /**
     * 刷新用户信息
     */
    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        //用户类型匹配时隐藏我的钱包和我的银行卡布局，否则显示
        if (UserEntity.getUser() != null) {
            // getUserType() becomes a string by appending "" and is compared with
            // AppConstants.TYPE_ONE; a match shows the active flag and hides the wallet and bank
            // entries, any other type reverses that.
            boolean isBoss = TextUtils.equals(AppConstants.TYPE_ONE, UserEntity.getUser().getUserType() + "");
            if (isBoss) {
                activeFlagText.setVisibility(View.VISIBLE);
                walletLayout.setVisibility(View.GONE);
                bankLayout.setVisibility(View.GONE);
                serverAreaLayout.setVisibility(View.VISIBLE);
            } else {
                activeFlagText.setVisibility(View.GONE);
                walletLayout.setVisibility(View.VISIBLE);
                bankLayout.setVisibility(View.VISIBLE);
                serverAreaLayout.setVisibility(View.VISIBLE);
            }
        }
        // These baseline visibilities are reset on every call, so each refresh starts from the
        // same state; the certificate and refer-key entries begin hidden, and nothing below shows
        // them again.
        serverAreaLayout.setVisibility(View.VISIBLE);//服务管理
        notIdentifyLayout.setVisibility(View.VISIBLE);//未实名认证
        inviteLayout.setVisibility(View.VISIBLE);//我的邀请
        certificateLayout.setVisibility(View.GONE);//我的授权书
        referKeyLayout.setVisibility(View.GONE);//推荐码
        qrCodeImage.setVisibility(View.VISIBLE);//二维码
        settingLayout.setVisibility(View.VISIBLE);//设置

        UserEntity data = UserEntity.getUser();
        // An empty token or no cached user shows the logged-out layout through updateUI(false),
        // and that branch does not call back into this method.
        if (UserEntity.getToken().equals("") || data == null) {

            updateUI(false);

        } else {

            // Organization users have the institutions entry hidden; all other users see it.
            if(UserEntity.isOrganization()){//机构专区入口关闭
                institutionsLayout.setVisibility(View.GONE);
            } else {
                institutionsLayout.setVisibility(View.VISIBLE);
            }
            // Referrer names longer than five characters are cut to the first five followed by
            // "...": a seven-character name shows five characters and the ellipsis, while a
            // five-character name shows in full.
            String recommend = UserEntity.getUser().getReferName();
            if (recommend.length() > 5) {
                recommendText.setText(recommend.substring(0, 5) + "...");
            } else {
                recommendText.setText(recommend);
            }
            int status = data.getStatus();
            //已实名认证
            if (status != 0) {
                // For verified users the tip is hidden, the refer code is shown after its label,
                // and the real name is shown after passing through NameMaskUtils.maskName.
                iconTipText.setVisibility(View.GONE);
                String code = data.getReferKey();//推荐码
                referKeyText.setText("推荐码： " +code);
                notIdentifyLayout.setVisibility(View.GONE);
                referKeyText.setVisibility(View.VISIBLE);
                String realName = data.getRealname();//		真实姓名

                accountNameText.setText(NameMaskUtils.maskName(realName));
                // The avatar is loaded with Glide only when an icon is set and is otherwise
                // hidden.
                if(data.getIcon() == null)headImage.setVisibility(View.GONE);
                else {
                    headImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load(UserEntity.getUser().getIcon().toString()).into(headImage);
                }
            } else {

                // For unverified users the mobile number stands in for the name.
                iconTipText.setText("未实名认证");
                notIdentifyLayout.setVisibility(View.VISIBLE);
                headImage.setVisibility(View.VISIBLE);
                accountNameText.setText(data.getMobile());
            }

            //特殊用户逻辑判断

            int organizationId = data.getFirstInstitutionId();
            // A first institution id of 323 hides these four entries; this runs after the status
            // branches above, so it overrides them.
            if(organizationId == 323){
                notIdentifyLayout.setVisibility(View.GONE);//未实名认证
                inviteLayout.setVisibility(View.GONE);//我邀请的代理人
                certificateLayout.setVisibility(View.GONE);//我的授权书
                referKeyLayout.setVisibility(View.GONE);//推荐码
            }
        }
    }

    /**
     * 更新UI界面信息
     */
    @Subscriber(tag = "update_mine_ui")
    public void updateUI(boolean isTelNumVisible) {

        // Also an EventBus subscriber on the tag update_mine_ui. false shows the logged-out
        // layout; true sets unverified placeholder texts and then calls refreshUserInfo, which
        // overwrites them from the cached user.
        iconTipText.setVisibility(View.VISIBLE);
        if (!isTelNumVisible) {
            referKeyText.setVisibility(View.GONE);
            iconTipText.setText("未登录账号信息");
            activeFlagText.setVisibility(View.GONE);
            qrCodeImage.setVisibility(View.GONE);
            headImage.setVisibility(View.VISIBLE);
            notIdentifyLayout.setVisibility(View.VISIBLE);
            headImage.setVisibility(View.VISIBLE);
            // Puts back the default avatar in place of any image Glide loaded earlier.
            headImage.setImageResource(R.mipmap.img_headportrait_default);
            accountNameText.setText("立即登录");
            referKeyText.setText("");
            institutionsLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
        } else {
            iconTipText.setText("未实名认证");
            headImage.setVisibility(View.GONE);
            activeFlagText.setVisibility(View.GONE);
            // The cached user must be non-null on this branch, because getMobile() is called on it
            // directly.
            accountNameText.setText(UserEntity.getUser().getMobile());
            refreshUserInfo();//刷新用户信息
        }
    }


    /**
     * A new dialog is built on every call and centred at 256 by 368 dp, and taps outside it do not
     * close it. "Ignore" only cancels it, while confirm opens the identify screen first and then
     * cancels.
     */
    private void showRealNameDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_home_real_name, null);
        final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();

        window.setWindowAnimations(R.style.MyDialogAnination);
        WindowManager.LayoutParams params = window.getAttributes();
        // dip2px converts the dp size into pixels for the screen's density before it is set on the
        // window.
        params.height = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 368.0F);
        params.width = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 256.0F);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        dialog.setCanceledOnTouchOutside(false);

        TextView btnCancel = view.findViewById(R.id.dialog_btn_cancel);
        TextView btnSure = view.findViewById(R.id.dialog_btn_sure);

        btnCancel.setText("忽略");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/identify").navigation();
                dialog.cancel();
            }
        });
    }

    @Subscriber(tag = "update_user_icon")
    public void setUserIcon(String iconPath) {
        // An EventBus subscriber on update_user_icon that loads the given path into the avatar
        // without changing its visibility, so an avatar that is hidden stays hidden.
        Glide.with(this).load(iconPath).into(headImage);
    }

    @Override
    public void showUserInfo(UserEntity userEntity) {
        // The argument is ignored: the page is rebuilt from UserEntity.getUser() through
        // refreshUserInfo.
        refreshUserInfo();//刷新用户信息
    }

    @Override
    public void showAuthResult(boolean isAuthed, String mobile) {
        // Nothing is redrawn here; the stored number is read only when settings, help or about is
        // opened.
        isTelNumVisible = isAuthed;
        clientTel = mobile;
    }
}

/*
 * Shows the partner's performance summary. bindViews looks up the text fields, chooses one of two
 * step-four layouts from the user's standType, and sizes and colours the status strip. initData,
 * and each return from the hidden state, ask the presenter for the performance detail when a token
 * exists. The presenter answers with showPerformanceDetail, which writes the formatted figures. An
 * event tagged "update_mine_ui" that carries true triggers the same reload through getDataInfo.
 * The ImmersionBar created in initData is re-initialised with the home status colour whenever the
 * fragment becomes visible again.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DataComponent;
import com.zalvatec.tyfpartnerplus.di.DataModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PerformanceDetail;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DataPresenter;

import org.simple.eventbus.Subscriber;

public class DataFragment extends MyBaseFragment<DataPresenter> implements DataContract.View {
    /**
     * Stays null until initData runs, which is why onHiddenChanged checks it before use.
     */
    protected ImmersionBar immersionBar;


    private View statusBarView;//状态栏

    private TextView pkfIncomeView;
    private PartnerSurveyDataBean surveyData;

    private TextView thisMonthIncomeView;   // 本月收益
    private TextView thisIncomeFrView;
    private TextView thisDbAmountView;

    private TextView activatedMachineView;
    private TextView allBusinessAmountView;

    private TextView stage1View;
    private TextView stage2View;
    private TextView stage3View;
    private TextView stage4View;

    private TextView allPayCountView;
    private TextView allPartnerAmtView;
    private TextView allMoneyCountView;

    private TextView allMachineView;

    private TextView vipCountView;
    private TextView normalCountView;

    private TextView allPayCountOneView;
    private TextView allPartnerAmtOneView;

    /**
     * Exactly one of these two layouts is visible at a time: standType 2 shows stepFourOneLayout,
     * and any other type, or no user, shows stepFourLayout.
     */
    private LinearLayout stepFourLayout;
    private LinearLayout stepFourOneLayout;

    public static DataFragment newInstance() {
        return new DataFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DataComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new DataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_data2, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        pkfIncomeView = view.findViewById(R.id.tvpKFIncome);

        thisMonthIncomeView = view.findViewById(R.id.thisMonthIncome);
        thisIncomeFrView = view.findViewById(R.id.thisIncomeFr);
        thisDbAmountView = view.findViewById(R.id.thisDBAmt);

        activatedMachineView = view.findViewById(R.id.tv_activatedMachine);
        allBusinessAmountView = view.findViewById(R.id.tv_allBusinessAmount);

        stage1View = view.findViewById(R.id.tv_stage1);
        stage2View = view.findViewById(R.id.tv_stage2);
        stage3View = view.findViewById(R.id.tv_stage3);
        stage4View = view.findViewById(R.id.tv_stage4);

        allPayCountView = view.findViewById(R.id.tv_allPayCount);
        allPartnerAmtView = view.findViewById(R.id.tv_allPartnerAmt);
        allMoneyCountView = view.findViewById(R.id.tv_allMoneyCount);

        allMachineView = view.findViewById(R.id.tv_AllMachine);

        vipCountView = view.findViewById(R.id.tv_vip_count);
        normalCountView = view.findViewById(R.id.tv_normal_count);

        stepFourLayout=view.findViewById(R.id.ll_step_four);
        stepFourOneLayout=view.findViewById(R.id.ll_step_four_one);

        allPayCountOneView=view.findViewById(R.id.tv_allPayCount_one);
        allPartnerAmtOneView=view.findViewById(R.id.tv_allPartnerAmt_one);

        // 状态栏
        statusBarView = view.findViewById(R.id.view_home_status);

        // A null user falls into the else branch, so the default step-four layout shows until a
        // user with standType 2 exists.
        UserEntity user=UserEntity.getUser();
        if(user!=null && user.getStandType() ==2){
            stepFourOneLayout.setVisibility(View.VISIBLE);
            stepFourLayout.setVisibility(View.GONE);
        }else{
            stepFourOneLayout.setVisibility(View.GONE);
            stepFourLayout.setVisibility(View.VISIBLE);
        }


        // Runs here while the views are being bound and again in initData, so the strip is sized
        // before the first data request.
        refreshStatusBar();


        // 点击卡片跳转
        RelativeLayout cardClientMine = view.findViewById(R.id.rl_card_client_mine);
        // The fragment itself is the click listener; onViewClicked maps this card's id to the
        // partner data route.
        cardClientMine.setOnClickListener(this);

    }

    /**
     * 顶部布局刷新
     */
    private void refreshStatusBar(){
        // From API 20 up, the strip's height is set to the value BarUtils.getStatusBarHeight() returns. On older versions
        // it keeps its layout height but still gets the colour.
        if (Build.VERSION.SDK_INT > 19) {
            // LinearLayout params assume statusBarView sits inside a LinearLayout parent; the
            // height is in pixels as returned by BarUtils.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
            statusBarView.setLayoutParams(params);
        }
        statusBarView.setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.home_status_color));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshStatusBar();

        initImmersionBar();

        // A non-empty token loads the detail. Otherwise getDataInfo(false) returns at once, so no
        // request is made and the fields keep their layout text.
        if (!UserEntity.getToken().equals("")) {
            mPresenter.loadPerformanceDetail();
        } else {
            getDataInfo(false);
        }
    }

    @Override
    public void onViewClicked(int id) {
        switch (id) {
            case R.id.rl_card_client_mine:
                navigateTo("/activity/client_partner_data_info");
                break;
            default:
                break;
        }
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    /**
     * Posts with the tag "update_mine_ui" reach this method: a true payload reloads the detail,
     * and false does nothing.
     */
    @Subscriber(tag = "update_mine_ui")
    public void getDataInfo(boolean isRefresh) {
        if (!isRefresh) return;
        mPresenter.loadPerformanceDetail();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object obj) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPerformanceDetail(PerformanceDetail d) {
        // The standType check is repeated so the layout follows a user change made since bindViews
        // ran.
        UserEntity user=UserEntity.getUser();
        if(user!=null && user.getStandType() ==2){
            stepFourOneLayout.setVisibility(View.VISIBLE);
            stepFourLayout.setVisibility(View.GONE);
        }else{
            stepFourOneLayout.setVisibility(View.GONE);
            stepFourLayout.setVisibility(View.VISIBLE);
        }

        // The four income figures go through formatTwoDecimals, while the counts below use
        // formatWithPattern with "0", and the money total uses "0.00".
        thisMonthIncomeView.setText(NumberFormatUtils.formatTwoDecimals(d.getThisMonthIncome()));
        thisIncomeFrView.setText(NumberFormatUtils.formatTwoDecimals(d.getThisIncomeFr()));
        thisDbAmountView.setText(NumberFormatUtils.formatTwoDecimals(d.getThisDBAmt()));
        pkfIncomeView.setText(NumberFormatUtils.formatTwoDecimals(d.getpKFIncome()));

        activatedMachineView.setText(NumberFormatUtils.formatWithPattern(d.getActivatedMachine(), "0"));
        allBusinessAmountView.setText(NumberFormatUtils.formatWithPattern(d.getAllBusinessAmount(), "0"));

        stage1View.setText(NumberFormatUtils.formatWithPattern(d.getStage1(), "0"));
        stage2View.setText(NumberFormatUtils.formatWithPattern(d.getStage2(), "0"));
        stage3View.setText(NumberFormatUtils.formatWithPattern(d.getStage3(), "0"));
        stage4View.setText(NumberFormatUtils.formatWithPattern(d.getStage4(), "0"));

        // For standType 2 the visible "one" fields get the pay count and partner amount. The
        // default fields are still written every time, even while their layout is hidden.
        if(user!=null && user.getStandType()==2){
            allPayCountOneView.setText(NumberFormatUtils.formatWithPattern(d.getAllPayCount(), "0"));
            allPartnerAmtOneView.setText(NumberFormatUtils.formatWithPattern(d.getAllPartnerAmt(), "0"));
        }
        allPayCountView.setText(NumberFormatUtils.formatWithPattern(d.getAllPayCount(), "0"));
        allPartnerAmtView.setText(NumberFormatUtils.formatWithPattern(d.getAllPartnerAmt(), "0"));
        allMoneyCountView.setText(NumberFormatUtils.formatWithPattern(d.getAllMoneyCount(), "0.00"));

        // The total is activated plus unactivated machines, converted with intValue, which drops
        // any fraction: 12 and 3 give 15.0, which shows as "15".
        Float allMachineCount = Float.valueOf(d.getActivatedMachine()) + Float.valueOf(d.getUnActivatedMachine());
        allMachineView.setText("" + allMachineCount.intValue());

        // String concatenation prints these two values without any NumberFormatUtils formatting.
        vipCountView.setText(""+d.getFiveBusinessAmount());
        normalCountView.setText(""+d.getSixBusinessAmount());

    }

    /**
     * Builds a centred 256 by 368 dp dialog that an outside touch does not close. "忽略" only
     * cancels it; the confirm button opens the /activity/identify route and then cancels it.
     */
    private void showRealNameDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_fragment_home_real_name, null);
        Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        dialog.setContentView(dialogView);
        dialog.show();

        // The window attributes are changed after show(), so the size, gravity and animation apply
        // to the dialog as it is shown.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.MyDialogAnination);
        WindowManager.LayoutParams params = window.getAttributes();
        // dip2px converts the fixed dp sizes to pixels for the current screen density.
        params.height = ArmsUtils.dip2px(getContext(), 368.0F);
        params.width = ArmsUtils.dip2px(getContext(), 256.0F);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);

        TextView btnCancel = dialogView.findViewById(R.id.dialog_btn_cancel);
        TextView btnSure = dialogView.findViewById(R.id.dialog_btn_sure);

        btnCancel.setText("忽略");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/activity/identify").navigation();
                dialog.cancel();
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first init re-applies the default bar settings. The second sets home_status_color
        // and applies again, so the colour set last is what stays.
        if (!hidden && immersionBar != null) {
            //重新设置状态栏字体颜色，如果页面中使用了带顶部图片，设置statusBarColor
            immersionBar.init();
        }

        if (!hidden && immersionBar != null) {
            immersionBar.statusBarColor(R.color.home_status_color).init();
        }

        //每次界面可见都刷新一次数据。
        if (!isHidden()) {
            //顶部色条刷新
            refreshStatusBar();

            // Same token rule as initData: without a token nothing is requested.
            if (!UserEntity.getToken().equals("")) {
                mPresenter.loadPerformanceDetail();
            } else {
                getDataInfo(false);
            }
        }
    }
}

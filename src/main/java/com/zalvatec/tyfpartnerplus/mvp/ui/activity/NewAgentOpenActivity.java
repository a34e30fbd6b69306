/*
 * Lets the user configure and submit the opening of one new agent: its rate-setting authority,
 * optional merchant single rates, salesman-binding permission and per-scheme settings. initData
 * reads the NewAgentBean, wires the views and asks the presenter for the rate configuration. That
 * configuration returns through showRateConfig, which fills the scheme list. The authority and
 * binding choices live in view tags and text: popups set them, and btnNext validates and reads
 * them before calling submitOpenAgent. On success, onRateConfigRefreshed clears the "standType"
 * preference store, closes the screen and posts UPDATE_NEW_AGENT so the list screen reloads.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.NewAgentOpenComponentImpl;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.app.utils.NameMaskUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AgentDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NewAgentBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateAndFeeCnfBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.SchemeInfoAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.AuthorityPopup;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.RateValuePopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/activity/new_agent_open")
public class NewAgentOpenActivity extends MyBaseActivity<NewAgentOpenPresenter> implements RateFeeContract.RateFeeView {
    /**
     * Shared Glide options for the avatar. The same head image is shown while loading and on
     * failure, with no transformation or animation.
     */
    private static final RequestOptions requestOptions = new RequestOptions()
            .fitCenter()
            .dontTransform()
            .dontAnimate()
            .error(R.mipmap.img_head_big)
            .placeholder(R.mipmap.img_head_big);
    private LinearLayout switchOpenLayout, bindOperLayout;
    private RecyclerView schemeRateList;//方案费率及分润设置
    /**
     * The authority view's tag holds TAG_DEFAULT, TAG_OPEN or TAG_CLOSED. The two rate views' text
     * holds the picked rate, and empty means unset.
     */
    private TextView agentAuthorityRateView, merchantSingleRateView, enjoyMerchantSingleRateView;//代理商设置商户费率权限
    private AuthorityPopup agentAuthorityPopup;
    private TextView operBindView;//绑定业务员权限
    private AuthorityPopup operBindPopup;//绑定业务员功能权限设置
    private SchemeInfoAdapter schemeInfoAdapter;
    /**
     * The agent being opened, taken from the "bundle1" extra. Its id keys the rate request, the
     * submit and each scheme detail.
     */
    private NewAgentBean agentBean;
    private ConfirmDialog exitDialog;
    /**
     * Set by showRateConfig. It is null until then, which keeps both rate pickers inert.
     */
    private RateAndFeeCnfBean rateAndFeeConfig;
    private LinearLayout merchantSingleRateLayout;

    /**
     * Values stored as view tags. The authority tag starts at TAG_DEFAULT and becomes TAG_OPEN or
     * TAG_CLOSED once chosen, while the binding tag switches between TAG_OPEN and TAG_DEFAULT.
     * Tags reach the presenter as they are, e.g. a closed authority is sent as "2".
     */
    public final static int TAG_DEFAULT = 0;
    public final static int TAG_OPEN = 1;
    public final static int TAG_CLOSED = 2;
    public final static int STATE_UNSET = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewAgentOpenComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new NewAgentOpenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_agent_open;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initRefreshLayout();
        // The screen must be started with a NewAgentBean under "bundle1", as the list screen
        // supplies.
        agentBean = (NewAgentBean) getIntent().getSerializableExtra("bundle1");
        CircleImageView ivHead = findViewById(R.id.ivPhoto);
        ((TextView) findViewById(R.id.tvName)).setText(NameMaskUtils.maskName(agentBean.getRealname()));
        Glide.with(this).load(agentBean.getIcon()).apply(requestOptions).into(ivHead);
        findViewById(R.id.ivPhone).setOnClickListener(this);
        merchantSingleRateView = findViewById(R.id.tv_merchant_single_rate);
        enjoyMerchantSingleRateView = findViewById(R.id.tv_enjoy_merchant_single_rate);
        merchantSingleRateView.setOnClickListener(this);
        enjoyMerchantSingleRateView.setOnClickListener(this);
        schemeRateList = findViewById(R.id.rcv_scheme_rate);
        merchantSingleRateLayout = findViewById(R.id.ll_merchant_single_rate);
        findViewById(R.id.btnNext).setOnClickListener(this);
        agentAuthorityRateView = findViewById(R.id.tv_agent_authority_rate);
        switchOpenLayout = findViewById(R.id.ll_switch_open);
        operBindView = findViewById(R.id.tv_oper_bind);
        bindOperLayout = findViewById(R.id.ll_bind_oper);
        operBindView.setOnClickListener(this);
        agentAuthorityRateView.setOnClickListener(this);
        // Authority starts undecided with the merchant rate row hidden. The row only appears once
        // the popup sets the authority to closed.
        agentAuthorityRateView.setTag(TAG_DEFAULT);
        merchantSingleRateLayout.setVisibility(View.GONE);
        initPopups();
        // Binding permission starts opened, matching the text shown beside it.
        operBindView.setTag(TAG_OPEN);
        operBindView.setText("开启");//默认开启
        presenter.loadRateAndFee(agentBean.getId());
        presenter.loadAgentInfo();
    }

    //初始化弹窗
    private void initPopups() {
        agentAuthorityPopup = new AuthorityPopup(this, 1);
        agentAuthorityPopup.setListener(isOpen -> {
            agentAuthorityRateView.setTag(isOpen ? TAG_OPEN : TAG_CLOSED);
            agentAuthorityRateView.setText(isOpen ? "开启" : "关闭");
            // Closing the authority reveals the merchant rate row, which btnNext then requires to
            // be filled. Both rates are cleared on every change, so rates picked before a switch
            // are not carried over.
            merchantSingleRateLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            merchantSingleRateView.setText("");
            enjoyMerchantSingleRateView.setText("");
        });
        operBindPopup = new AuthorityPopup(this, 2);
        operBindPopup.setListener(isOpen -> {
            // Off maps to TAG_DEFAULT, not TAG_CLOSED, so the binding state sent on submit is 1 or
            // 0.
            operBindView.setTag(isOpen ? TAG_OPEN : TAG_DEFAULT);
            operBindView.setText(isOpen ? "开启" : "关闭");
        });

    }

    @Override
    protected void onBackClicked() {
        // The dialog is kept in a field so its yes callback can dismiss it. Only a confirmed exit
        // clears the "standType" store and finishes.
        exitDialog = DialogUtils.showConfirmDialog(this, "退出界面，将销毁当前保存数据是否退出？", new ConfirmDialog.OnYesClickListener() {
            @Override
            public void onYesClick() {
                exitDialog.dismiss();
                //*****清除标准*****
                SPUtils.getInstance("standType").clear();
                killMyself();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same confirmation instead of finishing directly.
        onBackClicked();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_merchant_single_rate:
                // Each picker offers a new copy of a configuration list: the consumption picker
                // the standard list, the 优享 picker the unstandard list.
                if (rateAndFeeConfig != null) {
                    ArrayList<String> data = new ArrayList<>(rateAndFeeConfig.getStandard());
                    showRatePopup(merchantSingleRateView, data, "商户单笔费率(消费)");
                }
                break;
            case R.id.tv_enjoy_merchant_single_rate:
                if (rateAndFeeConfig != null) {
                    ArrayList<String> data = new ArrayList<>(rateAndFeeConfig.getUnStandard());
                    showRatePopup(enjoyMerchantSingleRateView, data, "商户单笔费率(优享)");
                }
                break;
            case R.id.btnNext:
                // The presenter must build a non-empty standard-scheme parameter. An empty one
                // stops the submit with a toast.
                if (TextUtils.isEmpty(presenter.buildStandTypeParam())) {
                    ToastUtils.showShort("最少设置一个达标方案");
                    return;
                }

                String singleRate = merchantSingleRateView.getText().toString();
                String enjoyRate = enjoyMerchantSingleRateView.getText().toString();
                Integer authorityTag = (Integer) agentAuthorityRateView.getTag();
                // A closed authority needs both merchant rates. With TAG_DEFAULT or TAG_OPEN,
                // empty rates pass through as empty strings.
                if (authorityTag == TAG_CLOSED && (TextUtils.isEmpty(singleRate) || TextUtils.isEmpty(enjoyRate))) {
                    ToastUtils.showShort("请设置商户单笔费率");
                    return;
                }

                int notBindState = (int) operBindView.getTag();
                // buildStandTypeParam is called again here rather than reusing the value checked
                // above.
                presenter.submitOpenAgent(agentBean.getId(), String.valueOf(authorityTag), notBindState, singleRate, enjoyRate, presenter.buildStandTypeParam());
                break;
            case R.id.ivPhone:
                PhoneUtils.call(agentBean.getMobile());
                break;
            case R.id.tv_agent_authority_rate:
                agentAuthorityPopup.showPopupWindow();
                break;
            case R.id.tv_oper_bind:
                operBindPopup.showPopupWindow();
                break;
        }
    }

    private void showRatePopup(TextView textView, ArrayList<String> data, String title) {
        RateValuePopup rateValuePopup = new RateValuePopup(this, data, title);
        // The chosen value is written straight into the view that opened the popup, where btnNext
        // and the scheme click read it back.
        rateValuePopup.setOnRatePopListener(textView::setText);
        rateValuePopup.showPopupWindow();
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRateConfig(RateAndFeeCnfBean cnfBean) {
        // Kept so the rate pickers can use its standard lists and the scheme detail its share
        // fees.
        rateAndFeeConfig = cnfBean;
        List<ListStandTypeBean> schemeInfoList = cnfBean.getList();
        schemeInfoAdapter = new SchemeInfoAdapter(schemeInfoList, 1);
        schemeRateList.setLayoutManager(new LinearLayoutManager(this));
        schemeRateList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        schemeRateList.setAdapter(schemeInfoAdapter);
        // A scheme row opens its detail screen only after the same closed-authority rate check as
        // btnNext. The detail gets an AgentDetailBean under "info" with the scheme item, both
        // share fees, the authority tag and the agent id as partner id.
        schemeInfoAdapter.setOnItemClickListener((adapter1, view, position) -> {
            String singleRate = merchantSingleRateView.getText().toString();
            String enjoyRate = enjoyMerchantSingleRateView.getText().toString();
            Integer authorityTag = (Integer) agentAuthorityRateView.getTag();
            if (authorityTag == TAG_CLOSED && (TextUtils.isEmpty(singleRate) || TextUtils.isEmpty(enjoyRate))) {
                ToastUtils.showShort("请设置商户单笔费率");
                return;
            }

            AgentDetailBean agentDetailBean = new AgentDetailBean(schemeInfoList.get(position), rateAndFeeConfig.getShareFee1(), rateAndFeeConfig.getShareFee2(), authorityTag);
            agentDetailBean.setPartnerId(agentBean.getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", agentDetailBean);
            navigateTo("/activity/new_agent_open_detail", bundle);
        });

        int businessConfig = cnfBean.getBusinessConfig();
        int unbindAuth = cnfBean.getUnbindAuth();
        // A flag equal to 1 shows the authority switch row or the salesman binding row, and any
        // other value hides it. A hidden row leaves its tag at the default set in initData.
        switchOpenLayout.setVisibility(businessConfig == 1 ? View.VISIBLE : View.GONE);
        bindOperLayout.setVisibility(unbindAuth == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onRateConfigRefreshed() {
        ToastUtils.showShort("操作成功");
        //*****清除标准*****
        SPUtils.getInstance("standType").clear();

        killMyself();
        // Posts TAG_DEFAULT as the payload under the tag NewAgentActivity.update subscribes to, so
        // the list reloads after this screen finishes.
        EventBus.getDefault().post(TAG_DEFAULT, "UPDATE_NEW_AGENT");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the scheme rows whenever the screen comes back, e.g. from the detail screen. The
        // null check skips this until the configuration has arrived.
        if (schemeInfoAdapter != null) {
            schemeInfoAdapter.notifyDataSetChanged();
        }
    }
}

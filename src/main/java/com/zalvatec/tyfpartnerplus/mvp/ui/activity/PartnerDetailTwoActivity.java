/*
 * Shows one partner's detail page and lets the user open fee, rate and permission editors for that
 * partner. Every onResume reads the partner from the intent, binds the views and asks the
 * presenter for the rate and fee config. showRateAndFee stores that config and only then requests
 * the transaction detail, so rateConfig is already set when showTransaction fills the screen and
 * reads it without a null check. The cached transaction, the two rate lists and the permission
 * labels' tags are shared by the click handlers, the dialogs and showTransactionStatus, which
 * writes confirmed permission changes back into them.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerPartnerDetailTwoComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTransctionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateAndFeeCnfBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.SchemeInfoAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.AuthorityPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人详情
 */

@Route(path = "/activity/partner_detail")
public class PartnerDetailTwoActivity extends MyBaseActivity<PartnerDetailPresenter> implements TransactionContract.View {

    /**
     * 修改商户交易权限
     * **/
    public static final String mdfyTxType = "9";
    /**
     * 解绑商户权限
     * **/
    public static final String unbindAuthType = "11";
    /**
     * Shared by every instance: the default head image is shown while loading and on error, and
     * the icon is drawn without transformation or animation.
     */
    private static final RequestOptions imageOptions = new RequestOptions()
            .fitCenter()
            .dontTransform()
            .dontAnimate()
            .error(R.mipmap.img_head_big)
            .placeholder(R.mipmap.img_head_big);

    /**
     * Both rate lists are replaced by showRateAndFee; onViewClick copies them into new ArrayLists
     * because the bundle stores them with putSerializable.
     */
    private List<String> standRates = new ArrayList<>();
    private List<String> unStandRates = new ArrayList<>();
    /**
     * Last detail passed to showTransaction; null until the first one arrives, and
     * showTransactionStatus updates its two permission values in place.
     */
    private PartnerTransctionBean transaction;
    private AuthorityPopup agentRateDialog;
    private RelativeLayout callLayout;
    private String mobile;
    private TextView nameText;
    private MyPartnerListBean partnerInfo;
    private RecyclerView schemeRecycler;
    private CircleImageView iconImage;
    private LinearLayout fixValueLayout;
    private LinearLayout switchOpenLayout;
    private LinearLayout operBindLayout;
    private TextView agentAuthorityRateText;
    private TextView operBindText;
    private AuthorityPopup operBindDialog;
    private TextView transactionAmountText;
    private TextView transactionNumText;
    private TextView quickAmountText;
    private TextView quickNumText;
    private TextView machineNumText;
    private TextView allQrcodeMoneyText;
    private TextView allQrcodePayCountText;
    private TextView singleChargeText;
    private TextView enjoySingleChargeText;
    /**
     * Set by showRateAndFee before the detail request is sent; it supplies the businessConfig
     * switch and the per-type entries used as maxInfo.
     */
    private RateAndFeeCnfBean rateConfig;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of PartnerDetailModule and
        // injects the presenter.
        DaggerPartnerDetailTwoComponent
                .builder()
                .appComponent(appComponent)
                .module(new PartnerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // A null or empty mobile only shows a message and returns, so no call is started.
            case R.id.rl_partner_detail_call://打电话
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("该用户未留下联系方式！");
                    return;
                }
                PhoneUtils.call(mobile);
                break;
            case R.id.rl_single_charge:
                // transaction is assigned only in showTransaction, so taps before the detail has
                // loaded are ignored. Only status 2 opens the fee editor; 7 marks the single charge row
                // and 8 the enjoy row.
                if (transaction == null) break;
                if (transaction.getStatus() == 2) {
                    openModifySingleRate(new ArrayList<>(standRates), new ArrayList<>(unStandRates), 7);
                } else {
                    ToastUtils.showShort("当前代理未开通");
                }
                break;
            case R.id.rl_enjoy_single_charge:
                if (transaction == null) break;
                if (transaction.getStatus() == 2) {
                    openModifySingleRate(new ArrayList<>(standRates), new ArrayList<>(unStandRates), 8);
                } else {
                    ToastUtils.showShort("当前代理未开通");
                }
                break;
            case R.id.tv_agent_authority_rate:
                // setupDialogs rebuilds this dialog on each showTransaction, so it always acts on
                // the latest detail's id.
                agentRateDialog.showPopupWindow();
                break;
            case R.id.tv_oper_bind:
                operBindDialog.showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Packs both rate lists, the row code (7 or 8) and the current transaction under fixed keys
     * and navigates to the single-fee editor route.
     */
    private void openModifySingleRate(ArrayList<String> rates1, ArrayList<String> rates2, int type) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("rateArray1", rates1);
        bundle.putSerializable("rateArray2", rates2);
        bundle.putInt("ratetype", type);
        bundle.putSerializable("info", transaction);
        navigateTo("/activity/ModifySingleRateActivity", bundle);
    }

    /**
     * Runs on every resume, so coming back from an editor reloads the config and detail and
     * refreshes the page. Any exception, such as one from a missing partner extra, is caught and
     * ignored, which leaves the page without data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            partnerInfo = (MyPartnerListBean) getIntent().getSerializableExtra("partner_detail_data");
            showLoadingDialog();
            presenter.loadRateConfig(partnerInfo.getId());
        } catch (Exception e) {
        }
    }

    /**
     * Despite its name, this binds views and click listeners; it runs on each resume.
     */
    private void showLoadingDialog() {

        CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());

        iconImage = findViewById(R.id.civ_icon);

        quickAmountText = findViewById(R.id.tvQuickAmount);
        quickNumText = findViewById(R.id.tvQuickNum);
        transactionNumText = findViewById(R.id.tvTransactionNum);
        transactionAmountText = findViewById(R.id.tvTransactionAmount);

        nameText = findViewById(R.id.tv_partner_detail_name);
        callLayout = findViewById(R.id.rl_partner_detail_call);
        callLayout.setOnClickListener(this);
        findViewById(R.id.rl_single_charge).setOnClickListener(this);
        findViewById(R.id.rl_enjoy_single_charge).setOnClickListener(this);

        machineNumText = findViewById(R.id.tv_machine_num);
        schemeRecycler = findViewById(R.id.rcv_scheme_info);
        // The layout manager and divider are added only when none is set yet, so repeated resumes
        // do not stack dividers.
        if (schemeRecycler.getLayoutManager() == null) {
            schemeRecycler.setLayoutManager(new LinearLayoutManager(this));
            schemeRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        }

        allQrcodeMoneyText = findViewById(R.id.allQrcodeMoney);
        allQrcodePayCountText = findViewById(R.id.allQrcodePayCount);
        singleChargeText = findViewById(R.id.tv_single_charge);
        enjoySingleChargeText = findViewById(R.id.tv_enjoy_single_charge);

        fixValueLayout = findViewById(R.id.ll_fix_value);

        fixValueLayout = findViewById(R.id.ll_fix_value);
        switchOpenLayout = findViewById(R.id.ll_switch_open);
        agentAuthorityRateText = findViewById(R.id.tv_agent_authority_rate);
        agentAuthorityRateText.setOnClickListener(this);

        operBindLayout = findViewById(R.id.ll_bind_oper);
        operBindText = findViewById(R.id.tv_oper_bind);
        operBindText.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTransaction(PartnerTransctionBean bean) {

        // A null detail is ignored and the previous screen state stays.
        if (bean == null) return;

        transaction = bean;
        // The dialogs are recreated with this bean, so their listeners submit with this bean's id.
        setupDialogs(bean);
        Glide.with(this).load(bean.getIcon()).apply(imageOptions).into(iconImage);

        // A businessConfig of 0 hides both the switch row and the fixed-value row. Otherwise the
        // switch row shows, and the fixed-value row is hidden only while mdfyMerTxJud is 1. For
        // example, config 1 with mdfyMerTxJud 1 shows the switch and hides the fixed-value row.
        if (rateConfig.getBusinessConfig() == 0) {
            switchOpenLayout.setVisibility(View.GONE);
            fixValueLayout.setVisibility(View.GONE);
        } else {
            switchOpenLayout.setVisibility(View.VISIBLE);
            fixValueLayout.setVisibility(bean.getMdfyMerTxJud() == 1 ? View.GONE : View.VISIBLE);
        }


        agentAuthorityRateText.setText(bean.getMdfyMerTxJud() == 1 ? "开启" : "关闭");
        // The tag keeps the raw int state; the dialog listeners compare it with 1 to learn the
        // current setting.
        agentAuthorityRateText.setTag(bean.getMdfyMerTxJud());
        // The unbind row is shown unless the fix bean's unbindAuthConfig is 0.
        operBindLayout.setVisibility(bean.getFixBean().getUnbindAuthConfig() == 0 ? View.GONE : View.VISIBLE);
        operBindText.setText(bean.getUnbindAuth() == 1 ? "开启" : "关闭");
        operBindText.setTag(bean.getUnbindAuth());


        // Amounts are formatted to two decimals, and the counts are turned into text by appending
        // them to an empty string.
        transactionAmountText.setText(NumberFormatUtils.formatTwoDecimals(bean.getAllMoneyCount()));
        transactionNumText.setText(bean.getAllPayCount() + "");
        quickAmountText.setText(NumberFormatUtils.formatTwoDecimals(bean.getQpMoneyCount()));
        quickNumText.setText(bean.getAllQpPayCount() + "");
        allQrcodeMoneyText.setText(NumberFormatUtils.formatTwoDecimals(bean.getAllQrcodeMoney()));
        allQrcodePayCountText.setText(bean.getAllQrcodePayCount() + "");

        // The partner's mobile is shown as the name when the real name is null or empty.
        if (TextUtils.isEmpty(bean.getRealname()))
            nameText.setText(bean.getMobile());
        else
            nameText.setText(bean.getRealname());
        mobile = bean.getMobile();

        machineNumText.setText(bean.getOwnMachinAmout() + "台");

        // The fee labels are written only for status 2; for any other status they keep their
        // layout text.
        if (bean.getStatus() == 2) {
            double singleFee = bean.getBusinessFee1();
            double enjoyFee = bean.getBusinessFee2();
            singleChargeText.setText(singleFee + "/笔");
            enjoySingleChargeText.setText(enjoyFee + "/笔");
        }
        List<ListStandTypeBean> schemes = bean.getList();
        // The adapter gets the partner's schemes, the mode value 2 and the config list, and it
        // replaces any earlier adapter on each detail load.
        SchemeInfoAdapter schemeInfoAdapter = new SchemeInfoAdapter(schemes, 2, rateConfig.getList());
        schemeRecycler.setAdapter(schemeInfoAdapter);

        // For status 2, this finds the config entry with the same type as the tapped scheme and
        // passes it as maxInfo. When several entries match, the last one wins. When none match, an
        // empty new bean is sent.
        schemeInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (rateConfig != null) {
                if (transaction.getStatus() == 2) {
                    ListStandTypeBean data = (ListStandTypeBean) schemeInfoAdapter.getData().get(position);
                    ListStandTypeBean maxInfo = new ListStandTypeBean();
                    List<ListStandTypeBean> list = rateConfig.getList();
                    for (ListStandTypeBean bean1 : list) {
                        if (bean1.getType() == data.getType()) {
                            maxInfo = bean1;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", data);
                    bundle.putSerializable("agentInfo", transaction);
                    bundle.putSerializable("maxInfo", maxInfo);
                    navigateTo("/activity/partner_rate_detail", bundle);
                } else {
                    ToastUtils.showShort("当前代理未开通");
                }
            }
        });
    }

    /**
     * Builds two popups, mode 1 for the transaction permission and mode 2 for unbinding. Each
     * listener compares the checked state with its label's tag and submits only when they differ;
     * otherwise it shows that the setting is already in that state. The partner id is parsed as a
     * Float and truncated, so "12.0" is sent as "12".
     */
    private void setupDialogs(PartnerTransctionBean bean) {

        agentRateDialog = new AuthorityPopup(this, 1);
        agentRateDialog.setListener(isChecked -> {
            boolean isOpen = (Integer) agentAuthorityRateText.getTag() == 1;
            if (isOpen != isChecked) {
                // The transaction permission is sent as 1 for on and 2 for off. The unbind value
                // is passed through unchanged from its label's tag.
                presenter.submitRateSetting(UserEntity.getUser().getId() + "",
                        Float.valueOf(bean.getId()).intValue() + "",
                        isChecked ? 1 : 2, ((Integer) operBindText.getTag()), mdfyTxType);
            } else {
                ToastUtils.showShort("当前已经是" + ((isOpen) ? "开启" : "关闭") + "状态");
            }
        });

        operBindDialog = new AuthorityPopup(this, 2);
        operBindDialog.setListener(isChecked -> {
            boolean isOpen = ((Integer) operBindText.getTag() == 1);
            if (isOpen != isChecked) {
                // Here the unbind permission is sent as 1 for on and 0 for off. The transaction
                // permission is passed through unchanged from its tag.
                presenter.submitRateSetting(UserEntity.getUser().getId() + "",
                        Float.valueOf(bean.getId()).intValue() + "",
                        (Integer) agentAuthorityRateText.getTag(),
                        isChecked ? 1 : 0, unbindAuthType);
            } else {
                ToastUtils.showShort("当前已经是" + ((isOpen) ? "开启" : "关闭") + "状态");
            }
        });
    }

    /**
     * Stores the config and then loads the detail. This chain is what guarantees rateConfig is
     * non-null inside showTransaction.
     */
    @Override
    public void showRateAndFee(RateAndFeeCnfBean bean) {
        standRates = bean.getStandard();
        unStandRates = bean.getUnStandard();
        rateConfig = bean;
        presenter.loadTransactionDetail(partnerInfo.getId());
    }

    /**
     * The type code selects which label to update, and a status of 1 means on. Turning the
     * transaction permission on hides the fixed-value row and turning it off shows it. The cached
     * transaction is updated so later editor screens receive the new values.
     */
    @Override
    public void showTransactionStatus(int status, String type) {
        if (type.equals(mdfyTxType)) {
            agentAuthorityRateText.setTag(status);
            agentAuthorityRateText.setText((status == 1) ? "开启" : "关闭");
            fixValueLayout.setVisibility((status == 1) ? View.GONE : View.VISIBLE);

            if (transaction != null) {
                transaction.setMdfyMerTxJud(status);
            }
        } else if (type.equals(unbindAuthType)) {
            operBindText.setTag(status);
            operBindText.setText((status == 1) ? "开启" : "关闭");
            if (transaction != null) {
                transaction.setUnbindAuth(status);
            }
        }
    }

    /**
     * Left empty, so launch and close requests from the presenter do nothing on this screen.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public int getLayout(Bundle savedInstanceState) {
        return R.layout.activity_partner_detail_two;
    }
}

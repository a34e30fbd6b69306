/*
 * Lets the user pick one target from a list and transfer a merchant to it. initViews reads the
 * target list, merchant name, phone and businessId from the intent extras. It preselects the only
 * entry when the list has exactly one, and builds the list with a single-choice click listener.
 * The complete button is enabled only while one target is selected, and tapping it opens a confirm
 * dialog whose yes action calls transferMerchant with businessId and the selected id. On success
 * onTransferSuccess opens the result screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerTransferMerchantComponent;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InitChangePartnerBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.TransferMerchantPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.TransferMerchantAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户转移
 */
@Route(path = "/activity/transfer_merchant")
public class TransferMerchantActivity extends MyBaseActivity<TransferMerchantPresenter> implements PageDataContract.View {

    private HeaderView headerView;
    private TextView nameText;
    private RecyclerView recyclerView;
    private TransferMerchantAdapter adapter;
    /**
     * Holds at most one item: the click listener clears it before adding, and every item comes
     * from the intent list.
     */
    private List<InitChangePartnerBean> selectedMerchants;
    private TextView completeButton;
    private ConfirmDialog confirmDialog;
    /**
     * Read from the businessId extra and passed as the first argument of transferMerchant.
     */
    private int businessId;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTransferMerchantComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TransferMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The extras must contain initChangePartner as a serializable list of
        // InitChangePartnerBean; getInt returns 0 when businessId is absent.
        List<InitChangePartnerBean> initChangePartnerBeanList = (List<InitChangePartnerBean>) bundle.getSerializable("initChangePartner");
        String name = bundle.getString("name");
        String phone = bundle.getString("phone");
        businessId = bundle.getInt("businessId");
        selectedMerchants = new ArrayList<>();
        // With exactly one candidate it is preselected, so the button starts enabled; with two or
        // more the user must pick first.
        if (initChangePartnerBeanList.size() == 1){
            selectedMerchants.add(initChangePartnerBeanList.get(0));
        }

        initViews(initChangePartnerBeanList, name, phone);

    }


    private void initViews(List<InitChangePartnerBean> initChangePartnerBeanList, String name, String phone) {
        headerView = findViewById(R.id.headerview);
        nameText = findViewById(R.id.tv_transfer_merchant_name);
        recyclerView = findViewById(R.id.rv_transfer_merchant);
        // Name and phone are joined into a single heading; a missing extra appears as the text
        // null.
        nameText.setText("将商户" + name + "(" + phone + ")转移至");
        completeButton = findViewById(R.id.tv_transfer_marchant_complete);
        completeButton.setOnClickListener(this);
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onLeftClick() {
                killMyself();
            }
        });
        // Has to run after completeButton is found and after initViews has filled
        // selectedMerchants.
        updateCompleteButton();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter(initChangePartnerBeanList);
        adapter.setItemClickListener(new TransferMerchantAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 单选：再次点击已选中项则取消选中
                if (selectedMerchants.contains(initChangePartnerBeanList.get(position))) {
                    selectedMerchants.remove(initChangePartnerBeanList.get(position));
                    updateCompleteButton();
                } else {
                    selectedMerchants.clear();
                    selectedMerchants.add(initChangePartnerBeanList.get(position));
                    updateCompleteButton();
                }
            }
        });
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_transfer_marchant_complete:
                // Index 0 exists here, since updateCompleteButton enables the button only while
                // selectedMerchants has an item.
                final int merchantId = selectedMerchants.get(0).getId();
                DialogUtils.getInstance(this);
                // The chosen id is captured before the dialog opens, so the yes action sends the
                // selection as it was at the tap.
                confirmDialog = DialogUtils.showConfirmDialog(this, "确认转移该用户", new ConfirmDialog.OnYesClickListener() {
                    @Override
                    public void onYesClick() {
                        mPresenter.transferMerchant(businessId,merchantId);
                        confirmDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateCompleteButton() {
        // Enables the button for exactly one selected item, which is the only non-empty state the
        // click listener allows.
        if (selectedMerchants.size() == 0 || selectedMerchants == null) {
            completeButton.setEnabled(false);
        } else {
            completeButton.setEnabled(true);
        }
    }

    private void setupAdapter(List<InitChangePartnerBean> initChangePartnerBeanList) {
        // Creates the adapter on the first call and attaches it; a later call only refreshes the
        // existing one.
        if (adapter == null) {
            adapter = new TransferMerchantAdapter(this, initChangePartnerBeanList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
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
    public void onTransferSuccess() {
        // Called by the presenter after a successful transfer; opens the result screen.
        navigateTo("/activity/transfer_merchant_suc");
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_merchant;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

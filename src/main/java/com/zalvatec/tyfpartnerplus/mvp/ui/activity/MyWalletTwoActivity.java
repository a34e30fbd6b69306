/*
 * Shows the wallet: a balance label and a list of accounts, each with a withdraw button that opens
 * the withdrawal screen for that account. initData builds the list around the accounts field, asks
 * the presenter for account data and wires the header. showAccountAll later refills that same list
 * and writes the balance. An event tagged REFRESH_WALLET_UI runs the same reload, so any poster of
 * that tag can refresh the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MyWalletTwoComponentImpl;
import com.zalvatec.tyfpartnerplus.di.MyWalletTwoModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountAllBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyWalletTwoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.AccountAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/activity/my_wallet_two")
public class MyWalletTwoActivity extends MyBaseActivity<MyWalletTwoPresenter> implements AccountContract.AccountView {
    private HeaderView headerView;
    private RecyclerView accountRecyclerView;
    private AccountAdapter accountAdapter;
    private TextView balanceText;
    private List<AccountInfoBean> accounts;
    private int currentType = 0;
    private String unusedAccountKey;
    private int unusedCount;
    private int unusedOffset;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MyWalletTwoComponentImpl.builder()
                .appComponent(appComponent)
                .module(new MyWalletTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wallet_two;
    }

    @Override
    public void onViewClick(View v) {
        v.getId();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Base setup runs first, then this screen's own views are built.
        super.initData(savedInstanceState);
        accountRecyclerView = findViewById(R.id.rvAccount);
        // Created here and shared with the adapter; showAccountAll refills it in place.
        accounts = new ArrayList<>();
        accountAdapter = new AccountAdapter(accounts);
        accountRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0
                , 13, Color.parseColor("#F7F7F7")));
        accountRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountRecyclerView.setAdapter(accountAdapter);

        accountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvWithdraw:
                        // Passes the account at the tapped position to the withdrawal screen under
                        // "account". Because of the cast, the bean must implement Parcelable or
                        // the tap throws a ClassCastException.
                        ARouter.getInstance().build("/activity/withdrawals")
                                .withParcelable("account", (Parcelable) accounts.get(position))
                                .navigation();
                        break;
                }

            }
        });

        // Starts the account request; its result comes back through showAccountAll.
        mPresenter.loadAccount();
        balanceText = findViewById(R.id.tv_withdrawals_balance);
        headerView = findViewById(R.id.headerview);
        headerView.setHeaderLister(new HeaderView.HeaderListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Opens the full bill screen and overrides the transition animation for this
                // navigation.
                navigateTo("/activity/full_bill");
                overridePendingTransition(R.anim.translate_center_to_right, R.anim.translate_left_to_center);
            }
        });
        headerView.setHeadBackground(0);
        a();
    }

    private void a() {
    }

    @Subscriber(tag = "REFRESH_WALLET_UI")
    public void withdrawSuccess(int account) {
        mPresenter.loadAccount();
    }

    private boolean isAmountGreater(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return false;
        } else {
            float aa = Float.valueOf(a);
            float bb = Float.valueOf(b);

            return aa > bb;
        }
    }

    @Override
    public void showAccountAll(AccountAllBean accountAll) {
        if (accountAll != null) {
            // A null account list leaves the current rows in place, but the balance is still
            // rewritten.
            if (accountAll.getAccountList() != null) {

                accounts.clear();
                accounts.addAll(accountAll.getAccountList());
                accountAdapter.notifyDataSetChanged();
            }
            // The balance is shown as ¥, a space, then the amount's string form.
            balanceText.setText("¥" + " "+accountAll.getAccount().getAccountFreeAmt());

        }
    }

}

/*
 * Lets the user move part of an account's free balance to a bank card. The account arrives as a
 * parcelable extra and sets the balance, and the presenter fetches the card details that
 * showBankInfo displays. A typed amount is limited to two decimals, compared with the balance as
 * it changes and again on confirm, then sent for a tax quote. showTaxAmount opens a confirm dialog
 * whose confirm button requests the withdrawal, and showApplyResult forwards the result to a
 * verification route. An event bus message tagged WITHDRAW_SUCCESS_FINISHOTHER closes the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerWithdrawalsComponent;
import com.zalvatec.tyfpartnerplus.di.WithdrawalsModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TaxAmtBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WithdrawalsPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.MyWalletPop;

import org.simple.eventbus.Subscriber;

@Route(path = "/activity/withdrawals")
public class WithdrawalsActivity extends MyBaseActivity<WithdrawalsPresenter> implements DrawcashContract.View {

    private HeaderView headerview;
    private LinearLayout ll_activity_withdrawals_card;
    private ImageView imgv_activity_withdrawals_bank;
    private TextView tv_activity_withdrawals_bank_name;
    private TextView tv_activity_withdrawals_card_num;
    private EditText edit_activity_withdrawals_amount_of_money;
    private TextView tv_activity_withdrawals_draw_cash_money;
    private TextView tv_activity_withdrawals_all_draw_cash;
    private TextView tv_activity_withdrawals_go_withdrawals;

    /**
     * The free amount is read once from the account extra. Every amount check compares against it,
     * and nothing here refreshes it.
     */
    private Double balance;

    private String sn;
    private int drawCashId;
    private int smsSeq;
    /**
     * Set on each confirm click that passes the checkbox check. showApplyResult forwards it as
     * text, so 100 becomes 100.0.
     */
    private Double amount;
    private CheckBox cbXieyi;
    private AccountInfoBean accountInfo;

    /**
     * One dialog instance is reused for every confirmation, and its listeners are replaced each
     * time showWithdrawDialog runs.
     */
    public MyWalletPop walletPop = new MyWalletPop();
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWithdrawalsComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalsModule(new WithdrawalsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawals;
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        headerview = findViewById(R.id.headerview);
        cbXieyi = findViewById(R.id.cbXieyi);
        ll_activity_withdrawals_card = findViewById(R.id.ll_activity_withdrawals_card);
        imgv_activity_withdrawals_bank = findViewById(R.id.imgv_activity_withdrawals_bank);
        tv_activity_withdrawals_bank_name = findViewById(R.id.tv_activity_withdrawals_bank_name);
        tv_activity_withdrawals_card_num = findViewById(R.id.tv_activity_withdrawals_card_num);
        edit_activity_withdrawals_amount_of_money = findViewById(R.id.edit_activity_withdrawals_amount_of_money);
        tv_activity_withdrawals_draw_cash_money = findViewById(R.id.tv_activity_withdrawals_draw_cash_money);
        tv_activity_withdrawals_all_draw_cash = findViewById(R.id.tv_activity_withdrawals_all_draw_cash);
        tv_activity_withdrawals_go_withdrawals = findViewById(R.id.tv_activity_withdrawals_go_withdrawals);

        //默认 确认按钮不可点击
        tv_activity_withdrawals_go_withdrawals.setEnabled(false);

        setupListeners();

        // The card row is filled when the presenter calls showBankInfo.
        mPresenter.getBankInfo();

        //获取账户信息
        accountInfo = getIntent().getParcelableExtra("account");
        // Requires the launching intent to carry an account parcelable; nothing here handles its
        // absence.
        tv_activity_withdrawals_draw_cash_money.setText(String.format("可提现金额：%s元", NumberFormatUtils.formatTwoDecimals("" + accountInfo.getAccountFreeAmt())));
        balance = Double.valueOf(accountInfo.getAccountFreeAmt());
        findViewById(R.id.tvXieyi).setOnClickListener(this);

        //判断是否显示协议
        if (TextUtils.equals(accountInfo.getShowFlag(), "1")) {
            // Only the exact string 1 shows the agreement row, and the same flag later makes the
            // checkbox mandatory.
            findViewById(R.id.llXieyi).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.llXieyi).setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        // Opens the agreement in WebActivity. No type is passed, so the type defaults to -1 and
        // the content url loads directly.
        if (id == R.id.tvXieyi) {
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", accountInfo.getContentTitle());
            bundle.putString("web_url_key", accountInfo.getContentUrl());
            ARouter.getInstance()
                    .build("/activity/web")
                    .with(bundle)
                    .navigation(this);
        } else if (v.getId() == R.id.tv_activity_withdrawals_all_draw_cash) {
            // Fills in the whole balance as plain Double text, for example 250.5, and moves the
            // cursor to the end. The text watcher then runs on the new text.
            edit_activity_withdrawals_amount_of_money.setText("" + balance);
            edit_activity_withdrawals_amount_of_money.setSelection(edit_activity_withdrawals_amount_of_money.getText().toString().length());
        } else if (v.getId() == R.id.tv_activity_withdrawals_go_withdrawals) {
            // The unchecked box blocks submission only when the agreement row is shown, that is,
            // when the flag is 1.
            if (!cbXieyi.isChecked() && TextUtils.equals(accountInfo.getShowFlag(), "1")) {
                showToast("请先阅读协议并同意");
                return;
            }
            amount = Double.parseDouble(edit_activity_withdrawals_amount_of_money.getText().toString());
            // The checks run in order, above balance first and then below 10, so exactly 10
            // passes. With a balance of 50, an amount of 60 is refused as too high, 9.99 as too
            // low, and 10 up to 50 go on to the tax quote.
            if (amount > balance) {
                Toast.makeText(this, "已超过最大余额", Toast.LENGTH_SHORT).show();
            } else if (amount < 10) {
                Toast.makeText(this, "提现金额应大于10元", Toast.LENGTH_SHORT).show();
            } else {

                // Sends the account type id and the raw field text, not the parsed Double. The
                // reply is handled in showTaxAmount, which opens the confirm dialog.
                mPresenter.getTaxAmount(accountInfo.getAccountTypeId() + "", edit_activity_withdrawals_amount_of_money.getText().toString());
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void setupListeners() {
        headerview.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onLeftClick() {
                killMyself();
            }
        });
        tv_activity_withdrawals_go_withdrawals.setOnClickListener(this);
        tv_activity_withdrawals_all_draw_cash.setOnClickListener(this);
        edit_activity_withdrawals_amount_of_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables the button. Text starting with a dot is rejected and
                // cleared, and clearing fires this watcher again with empty text, which disables
                // the button. Any other text updates the hint line against the balance.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().startsWith(".")) {
                        Toast.makeText(WithdrawalsActivity.this, "输入信息不合法", Toast.LENGTH_SHORT).show();
                        s.clear();
                    } else {
                        /**
                         * 当金额检测通过后 updateAmountHint
                         */
                        updateAmountHint(s.toString());
                        tv_activity_withdrawals_go_withdrawals.setEnabled(true);
                    }
                } else {
                    tv_activity_withdrawals_go_withdrawals.setEnabled(false);
                }

            }
        });

        /**
         *  设置最多只能输入两位小数.
         */
        edit_activity_withdrawals_amount_of_money.setFilters(new InputFilter[]{new InputFilter() {
            // dest is the text before the edit and dend is the end of the range being replaced.
            // Once dest contains a dot, an edit ending three or more places past it is dropped.
            // With 12.34 and typing at the end, dend is 5 and the dot index is 2, so 5 - 2 = 3 and
            // the input is refused. With 12.3 the result is 4 - 2 = 2, so the digit is accepted.
            // Edits before the dot still pass. A lone space is refused only while there is no dot,
            // and returning null keeps the input unchanged.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                //小数点后最多输入2位
                String content = dest.toString();
                if (content.contains(".")) {   //小数点后有输入
                    if (dend - content.indexOf(".") >= 3) {           //如果小数点后为输入了两位， 不在输入
                        return "";
                    }
                } else if (source.equals(" ")) {    //不允许输入空格
                    return "";
                }

                return null;
            }
        }});
    }

    /**
     * 当金额检测通过后 updateAmountHint
     */
    private void updateAmountHint(String string) {
        //提现金额 大于可用余额 显示文本变成红色,  提现金额 小于可用余额 文字变成灰色 确定按钮 可用.
        if (Double.valueOf(string) > balance) {
            // Parses the text again. An amount above balance, such as 50.01 against 50, turns the
            // hint red and disables the button here. Any amount up to 50 shows the balance in grey
            // (153, 153, 153) and enables it.
            tv_activity_withdrawals_draw_cash_money.setTextColor(Color.RED);
            tv_activity_withdrawals_draw_cash_money.setText("已超过最大金额");
            tv_activity_withdrawals_go_withdrawals.setEnabled(false);
        } else {
            tv_activity_withdrawals_draw_cash_money.setTextColor(Color.rgb(153, 153, 153));
            tv_activity_withdrawals_draw_cash_money.setText("可提现金额: " + NumberFormatUtils.formatTwoDecimals("" + balance) + "元");
            tv_activity_withdrawals_go_withdrawals.setEnabled(true);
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
    public void showBankInfo(BankInfoBean bean) {

        // Shows the bank logo and name, and only the last four characters of the card number, so a
        // 16-digit number shows digits 13 to 16. The card number must have at least four
        // characters or substring throws.
        Glide.with(this).load(bean.getLogo())
                .into(imgv_activity_withdrawals_bank);
        tv_activity_withdrawals_bank_name.setText(bean.getBankName());
        String num = bean.getCardNum();
        String cardNum = num.substring(num.length() - 4);
        tv_activity_withdrawals_card_num.setText("尾号" + cardNum + "储蓄卡");
    }


    @Override
    public void showApplyResult(ApplyDrawcashBean bean) {
        // Keeps the returned identifiers on the activity, then passes the whole bean, the account
        // type id and the amount from the last confirm click to the verification route.
        sn = bean.getSn();
        drawCashId = bean.getDrawCashId();
        smsSeq = bean.getSmsSeq();

        Bundle bundle = new Bundle();
        bundle.putParcelable("apply", bean);
        bundle.putString("accountTypeId", accountInfo.getAccountTypeId() + "");
        bundle.putString("amount", amount + "");
        navigateTo("/activity/present_verification", bundle);
    }

    /**
     * The amount parameter shadows the field. The dialog and applyDrawcash use this string as
     * passed to showTaxAmount, while showApplyResult later reads the Double field set on the
     * confirm click. Confirm dismisses the dialog before requesting the withdrawal.
     */
    public void showWithdrawDialog(String title, String amount, String actualAmount) {
        walletPop.setTitleText(title);
        walletPop.setAmountText(amount);
        walletPop.setActualAmountText(actualAmount);
        walletPop.setOnConfirmListener(new MyWalletPop.OnConfirmListener() {
            @Override
            public void onConfirm() {
                walletPop.dismiss();
                mPresenter.applyDrawcash(accountInfo.getAccountTypeId() + "", amount);
            }
        }).setOnCancelListener(new MyWalletPop.OnCancelListener() {
            @Override
            public void onCancel() {
                walletPop.dismiss();
            }
        });
        walletPop.show(getSupportFragmentManager(), "hintDialog");
    }

    @Override
    public void showTaxAmount(String amount, TaxAmtBean taxAmtBean) {
        // The title and the actual amount text both come from the tax bean; the amount shown is
        // the string passed in.
        showWithdrawDialog(taxAmtBean.getTitle(), amount, taxAmtBean.getActMoeny());
    }

    /**
     * Finishes this screen when an event bus message with this tag and an int payload is posted.
     */
    @Subscriber(tag = "WITHDRAW_SUCCESS_FINISHOTHER")
    public void withdrawSuccess(int num) {
        finish();
    }
}

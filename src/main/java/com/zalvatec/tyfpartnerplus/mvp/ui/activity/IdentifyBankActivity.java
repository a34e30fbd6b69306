/*
 * Collects a bank card number and a bank choice, then submits them together with the identity
 * parameters handed over by the previous screen. initData binds the views, reads the
 * IdentifyParams and the from_register flag from the intent extras, and asks the presenter for the
 * bank list. The presenter answers through showBankList and showBankPic. The bank is chosen from a
 * wheel picker filled from that list, and updateSubmitButton re-checks the done button after each
 * text change, list load and choice. Pressing done writes the bank id and the space-free card
 * number into the shared IdentifyParams object and passes it to the presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.component.IdentifyBankComponent;
import com.zalvatec.tyfpartnerplus.di.IdentifyBankModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.IdentifyParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.IdentifyBankPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.BankCardEditText;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class IdentifyBankActivity
        extends
        MyBaseActivity<IdentifyBankPresenter>
        implements
        IdentifyBankContract.IdentifyBankView,
        TextWatcher {

    private static final int bankRequestCode = 136;

    private CommonTitleLayout titleLayout;

    private RelativeLayout imgLayout;

    private TextView bankNameText;

    private BankCardEditText cardNumberEdit;

    private ImageView bankPicView;

    private RelativeLayout bankNameLayout;

    private Button doneButton;

    /**
     * Filled only by showBankList. The picker indexes straight into it, so its order must match
     * the rows the picker shows.
     */
    private ArrayList<BankBean> bankList = new ArrayList<>();

    /**
     * Stays -1 until a picker choice sets a real id. Done sends it as text, so a bank that was
     * never chosen goes out as "-1".
     */
    private int bankId = -1;

    private String bankPicUrl = "";

    private IdentifyParams identifyParams;

    private String defaultBankName = "null";

    private boolean fromRegister;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_bank;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this activity as the view, then
        // injects the presenter used throughout the screen.
        IdentifyBankComponent
                .builder()
                .appComponent(appComponent)
                .identifyBankModule(new IdentifyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        imgLayout = findViewById(R.id.rl_identify_bank_img);
        imgLayout.setOnClickListener(this);

        bankNameText = findViewById(R.id.tv_identify_bank_name);
        cardNumberEdit = findViewById(R.id.et_identify_bank_number);
        bankNameLayout = findViewById(R.id.rl_bank_name);
        bankNameLayout.setOnClickListener(this);
        cardNumberEdit.setOnClickListener(this);
        cardNumberEdit.addTextChangedListener(this);

        bankPicView = findViewById(R.id.iv_bank_img);

        doneButton = findViewById(R.id.btn_identify_done);
        doneButton.setOnClickListener(this);

        // Requires the starting intent to carry extras. The parceled params object read here is
        // the one completed and submitted on done.
        identifyParams = getIntent().getExtras().getParcelable(IntentKeys.IDENTIFY_PARAMS);
        fromRegister = getIntent().getExtras().getBoolean("from_register");
        presenter.loadBankList();

        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());
        titleLayout.setRightVisible(fromRegister);
        // The right title text is visible only when from_register is true, and the presenter
        // receives the same flag to decide which screens to close.
        titleLayout.setOnRightTextClickListener(v -> presenter.closeIdentifyActivities(fromRegister));
    }

    @Override
    public void onViewClick(View v) {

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
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_identify_done:
                identifyParams.setBankId(String.valueOf(bankId));
                // Spaces are stripped only for the masked log. For example, "6222 0212 3456"
                // becomes "622202123456" and logs "****3456", while a number of four digits or
                // fewer logs just "****".
                String cardNumber = cardNumberEdit.getText().toString().replace(" ", "");
                // only the last four digits are logged
                com.jess.arms.utils.LogUtils.debugInfo("卡号为：" + (cardNumber.length() > 4 ? "****" + cardNumber.substring(cardNumber.length() - 4) : "****"));
                // Trims the text, then removes every space, so "6222 0212 3456 " is stored as
                // "622202123456".
                identifyParams.setBankNum(cardNumberEdit.getText().toString().trim().replace(" ", ""));
                presenter.submitBankInfo(identifyParams);
                break;
            case R.id.et_identify_bank_number:
                cardNumberEdit.setCursorVisible(true);
                break;
            case R.id.rl_bank_name:
                // Hides the keyboard and the cursor first so the soft input does not cover the
                // picker.
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                cardNumberEdit.setCursorVisible(false);
                // With an empty list the tap does nothing here, so the waiting message inside
                // showBankPicker is not reached.
                if (bankList.size() != 0) {
                    showBankPicker();
                }
                break;
            case R.id.rl_identify_bank_img:
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                break;
        }
    }

    @Override
    public void showBankList(List<BankBean> BankList) {
        // Clears the list before adding, so a repeated load never duplicates entries.
        bankList.clear();
        bankList.addAll(BankList);
        updateSubmitButton();
    }

    @Override
    public void showBankPic(String url) {
        Glide.with(this).load(url).into(bankPicView);
        identifyParams.setBankPic(url);
        bankPicUrl = url;
        updateSubmitButton();
    }

    @Override
    public void showLoadingDialog() {
        navigateTo("/activity/login");
    }

    /**
     * Opens a one-column picker over bankList. The selected index options1 maps back into the same
     * list, so picking row 2 takes the name and id of bankList.get(2).
     */
    private void showBankPicker() {
        if (bankList.size() == 0) {
            onMessage("银行列表正在加载，请稍后..");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                (options1, option2, options3, v) -> {
                    bankNameText.setText(bankList.get(options1).getName());
                    bankId = bankList.get(options1).getId();
                    updateSubmitButton();

                }).setTitleText("银行选择").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setContentTextSize(20).build();
        pickerView.setPicker(bankList);
        pickerView.show();
    }

    /**
     * Enables the button only when both the card number and the bank name text are non-empty. The
     * bank id and the picture are not checked.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(cardNumberEdit.getText()) && !TextUtils.isEmpty(bankNameText.getText())) {
            doneButton.setEnabled(true);
        } else {
            doneButton.setEnabled(false);
        }
    }

    @Override
    public void onOcrBankResult(OcrBankBean bean) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 按名称在银行列表中匹配银行
     */

    private void matchDefaultBank() {
        if (bankList.size() == 0) {
            onMessage("银行卡列表未加载，请稍后重试");
            return;
        }

        for (BankBean bean : bankList) {
            if (bean.getName().contains(defaultBankName)) {
                bankId = bean.getId();
                bankNameText.setText(bean.getName());
                break;
            }
        }
        updateSubmitButton();
        if (TextUtils.isEmpty(bankNameText.getText())) {
            onMessage("暂不支持该银行卡，请重新输入");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit of the card number re-checks the done button, including text set from code.
        updateSubmitButton();
    }
}

/*
 * Bank card step of identity verification, reached by route from the ID card screen with the
 * identity params and the from_register flag. Besides manual entry and the bank picker, tapping
 * the image area asks for camera permission. The compressed photo is uploaded by the presenter,
 * showBankPic receives its URL and starts card recognition, and onOcrBankResult fills the card
 * number and matches the recognized bank name against the loaded list. updateSubmitButton ties the
 * done button to the card number and bank name text, and done submits the completed IdentifyParams
 * through the presenter.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseUploadActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/identify_bank")
public class IdentifyBankTwoActivity
        extends
        MyBaseUploadActivity<IdentifyBankPresenter>
        implements
        IdentifyBankContract.IdentifyBankView,
        TextWatcher {

    private CommonTitleLayout titleLayout;

    private RelativeLayout imgLayout;

    private TextView bankNameText;

    private BankCardEditText cardNumberEdit;

    private ImageView bankPicView;

    private RelativeLayout bankNameLayout;

    private Button doneButton;

    private ArrayList<BankBean> bankList = new ArrayList<>();

    /**
     * Stays -1 until a picker choice or a name match sets a real id. Done sends it as text either
     * way.
     */
    private int bankId = -1;

    /**
     * Holds the uploaded picture URL, which is passed to recognition right after it is stored.
     */
    private String bankPicUrl = "";

    /**
     * Holds the bank name from the last recognition result, used as the substring matchDefaultBank
     * searches for.
     */
    private String bankName = "null";

    private IdentifyParams identifyParams;

    private boolean fromRegister;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_bank;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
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

        // Requires extras on the starting intent. The ID card screen puts the params and the flag
        // into the bundle it routes with.
        identifyParams = getIntent().getExtras().getParcelable(IntentKeys.IDENTIFY_PARAMS);
        fromRegister = getIntent().getExtras().getBoolean("from_register");
        presenter.loadBankList();

        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());
        titleLayout.setRightVisible(fromRegister);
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
                // Submits the same way as manual entry: the bank id as text plus the card number
                // with spaces removed. The picture URL was already stored in showBankPic.
                identifyParams.setBankId(String.valueOf(bankId));
                String cardNumber = cardNumberEdit.getText().toString().replace(" ", "");
                // only the last four digits are logged
                com.jess.arms.utils.LogUtils.debugInfo("卡号为：" + (cardNumber.length() > 4 ? "****" + cardNumber.substring(cardNumber.length() - 4) : "****"));
                identifyParams.setBankNum(cardNumberEdit.getText().toString().trim().replace(" ", ""));
                presenter.submitBankInfo(identifyParams);
                break;
            case R.id.et_identify_bank_number:
                cardNumberEdit.setCursorVisible(true);
                break;
            case R.id.rl_bank_name:
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                cardNumberEdit.setCursorVisible(false);
                // Unlike the check inside the picker, an empty list here reports a fetch failure
                // rather than a loading wait.
                if (bankList.size() == 0) {
                    onMessage("银行卡类别获取失败");
                } else {
                    showBankPicker();
                }
                break;
            case R.id.rl_identify_bank_img:
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                // The chosen picture comes back in onImageCompressed and is uploaded. The
                // resulting URL arrives in showBankPic.
                requestCameraPermission();
            default:
                break;
        }
    }

    @Override
    protected void onImageCompressed(File file) {
        // Hands the compressed photo to the presenter, which reports the uploaded URL back through
        // showBankPic.
        presenter.uploadBankImage(file);
    }

    @Override
    public void showBankList(List<BankBean> BankList) {
        // Replaces the list contents. A later recognition match searches this list, so a result
        // that arrives before the list hits the not-loaded message.
        bankList.clear();
        bankList.addAll(BankList);
        updateSubmitButton();
    }

    @Override
    public void showBankPic(String url) {
        Glide.with(this).load(url).into(bankPicView);
        // Stores the URL in the shared params as well, so done submits it without another step.
        identifyParams.setBankPic(url);
        bankPicUrl = url;
        // Recognition runs only after an upload has returned a URL, and its result comes back
        // through onOcrBankResult.
        presenter.recognizeBankCard(bankPicUrl);
    }

    @Override
    public void showLoadingDialog() {
        navigateTo("/activity/login");
    }

    @Override
    public void onOcrBankResult(OcrBankBean bean) {
        if (bean != null) {
            // Setting the text fires afterTextChanged, which already re-checks the done button.
            cardNumberEdit.setText(bean.getBankcardNo());
            bankName = bean.getBankName();
            matchDefaultBank();
        }
        // Runs even when the result is null, so a failed recognition still refreshes the button
        // state.
        updateSubmitButton();
    }

    private void showBankPicker() {
        if (bankList.size() == 0) {
            onMessage("银行列表正在加载，请稍后..");
            return;
        }
        // Opens a one-column picker where options1 is the row index in bankList, the same list
        // given to setPicker.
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
     * Enables the button only when both text fields are non-empty. The bank id and the picture
     * play no part.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(cardNumberEdit.getText()) && !TextUtils.isEmpty(bankNameText.getText())) {
            doneButton.setEnabled(true);
        } else {
            doneButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 按识别出的银行名称在银行列表中匹配银行
     */

    private void matchDefaultBank() {
        if (bankList.size() == 0) {
            onMessage("银行卡列表未加载，请稍后重试");
            return;
        }

        // Takes the first entry whose name contains the recognized name. For example, a recognized
        // "X Bank" picks "X Bank Branch" if that entry comes first, and later matches are ignored.
        for (BankBean bean : bankList) {
            if (bean.getName().contains(bankName)) {
                bankId = bean.getId();
                bankNameText.setText(bean.getName());
                break;
            }
        }
        updateSubmitButton();
        // The name text is not cleared before the loop, so this message appears only when nothing
        // matched and no bank had been chosen earlier.
        if (TextUtils.isEmpty(bankNameText.getText())) {
            onMessage("暂不支持该银行卡，请重新输入");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }
}

/*
 * Lets the user replace the bound bank card. It shows the masked name, the ID number and the
 * masked mobile from the stored user, loads the bank list, and collects the card number, the bank
 * and an SMS code. Tapping the scan icon calls requestCameraPermission, and each image passed to
 * onImageCompressed is uploaded. showBranchName stores a value in cardToken and asks the presenter
 * to recognize it, and showOcrBank fills in the card number and matches the recognized bank name
 * against bankList. The complete button is enabled only when all inputs are present and a bank id
 * is set, and pressing it sends cardToken with them to changeBank.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerChangeBankComponent;
import com.zalvatec.tyfpartnerplus.di.ChangeBankModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseUploadActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBankPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.BankCardEditText;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：更新银行卡信息
 */
@Route(path = "/activity/change_bank")
public class ChangeBankActivity extends MyBaseUploadActivity<ChangeBankPresenter> implements TextWatcher, BankCardBindContract.View {

    private RelativeLayout bankTopHintLayout;
    private ImageView idCardTopHintImage;
    private TextView personNameText;
    private TextView personCardText;
    private ImageView scanBankImage;
    private BankCardEditText bankCardEdit;
    private RelativeLayout bankNameLayout;
    private TextView bankNameText;
    private TextView mobileText;
    private Button getCodeButton;
    private EditText phoneCodeEdit;
    private Button completeButton;
    /**
     * Set by showMessage and by showBranchName, whichever runs last. It is the first argument to
     * changeBank and stays null if neither has run.
     */
    private String cardToken;
    private CommonTitleLayout titleLayout6; //返回按钮
    private RxPermissions rxPermissions2;
    private ArrayList<BankBean> bankList = new ArrayList<>();
    /**
     * -1 means no bank has been chosen and keeps the complete button disabled. It is set by the
     * picker or by a successful OCR match.
     */
    private int selectedBankId = -1; //银行卡ID全局变量
    /**
     * Starts as the string "null", which matchOcrBank treats the same as null or empty, so no
     * match is tried until showOcrBank supplies a name.
     */
    private String ocrBankName = "null";
    /**
     * Holds only the most recent countdown, and onDestroy disposes it.
     */
    private Disposable countdownDisposable;

    /**
     * Binds the views and listeners. initData calls it first because fillUserInfo and the picker
     * use these fields.
     */
    private void openGallery2() {

        bankTopHintLayout = findViewById(R.id.rl_bank_top_hint);
        idCardTopHintImage = findViewById(R.id.iv_idcard_top_hind);
        personNameText = findViewById(R.id.tv_person_name);
        personCardText = findViewById(R.id.tv_person_card);
        scanBankImage = findViewById(R.id.iv_scan_bank);
        bankCardEdit = findViewById(R.id.et_identify_bank_number);
        bankNameLayout = findViewById(R.id.rl_bank_name);
        bankNameText = findViewById(R.id.tv_identify_bank_name);
        mobileText = findViewById(R.id.tv_mobile);
        getCodeButton = findViewById(R.id.btn_get_phone_code);
        phoneCodeEdit = findViewById(R.id.et_phone_code);
        completeButton = findViewById(R.id.btn_change_bank_complete);

        getCodeButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        scanBankImage.setOnClickListener(this);
        bankNameLayout.setOnClickListener(this);
        phoneCodeEdit.addTextChangedListener(this);
        // Both fields share the activity's own TextWatcher, so editing either one re-checks the
        // complete button.
        bankCardEdit.addTextChangedListener(this);

        titleLayout6 = findViewById(R.id.common_title_view);
        titleLayout6.setOnBackClickListener(mView -> finish());

        rxPermissions2 = new RxPermissions(this);

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerChangeBankComponent.builder()
                .appComponent(appComponent)
                .module(new ChangeBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        openGallery2();
        fillUserInfo();  // 填充信息
        mPresenter.loadBankList(); //获取银行列表信息
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_bank;
    }

    @Override
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.iv_scan_bank: //拍照图片的点击事件
                KeyboardUtils.hideKeyboard(this, this.getCurrentFocus());
                requestCameraPermission();
                break;
            case R.id.btn_get_phone_code: //获取验证码
                // The countdown starts before the presenter call, whatever the call's outcome, and
                // disables the button for 90 seconds.
                startCountdown();
                mPresenter.unbindBank(mobileText.getText().toString());
                break;
            case R.id.btn_change_bank_complete: //完成
                // Strips the spaces shown in the card field, so "1234 5678 9012" is sent as
                // "123456789012".
                mPresenter.changeBank(cardToken, bankCardEdit.getText().toString().replace(" ", ""), selectedBankId, phoneCodeEdit.getText().toString());
                break;
            case R.id.rl_bank_name: //银行的选择
                KeyboardUtils.hideKeyboard(this, this.getCurrentFocus());
                // No break follows, but the default case only breaks, so nothing else runs.
                showBankPicker();
            default:
                break;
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

    //显示用户信息

    private void fillUserInfo() {

        // Assumes a stored user with a non-empty real name and a mobile of at least 7 characters;
        // otherwise substring throws.
        UserEntity user = UserEntity.getUser();

        //显示用户名称
        String realName = user.getRealname();
        //真实姓名脱敏
        String replace = "*" + realName.substring(1);
        // Shows the name with its first character replaced by a star, so a three-character name
        // keeps its last two characters.
        personNameText.setText(replace);

        //显示用户身份证号
        String IDCardNum = user.getIdcard();
        personCardText.setText(IDCardNum);

        String mobile = UserEntity.getUser().getMobile();
        //手机号码脱敏(显示前3位和后面4位)
        String replaceMobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        // For an 11-digit number this keeps the first 3 and last 4 digits with four stars between
        // them; shorter numbers keep fewer trailing digits.
        mobileText.setText(replaceMobile);
    }

    //获取银行列表，选择银行

    private void showBankPicker() {

        // Blocks the picker until showBankList has filled the list.
        if (bankList.size() == 0) {
            b("银行卡列表正在加载，请稍后");
            return;
        }

        //条件选择器
        OptionsPickerView pvOption = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            // options1 is an index into bankList, in the order handed to pvOption.setPicker below.
            bankNameText.setText(bankList.get(options1).getName());
            // Setting the id and the text and then re-checking is what lets the complete button
            // enable after a pick.
            selectedBankId = bankList.get(options1).getId();
            updateCompleteButton();
        })
                .setTitleText("银行选择")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOption.setPicker(bankList);
        //弹出选择器
        pvOption.show();
    }

    /**
     * 当数据输入完成后完成按钮可以点击
     */
    private void updateCompleteButton() {

        // All four conditions must hold. For example, a typed card number and code with no bank
        // chosen leave selectedBankId at -1 and keep the button disabled.
        if (!TextUtils.isEmpty(bankCardEdit.getText()) &&
                !TextUtils.isEmpty(bankNameText.getText()) &&
                !TextUtils.isEmpty(phoneCodeEdit.getText()) &&
                selectedBankId != -1) {
            completeButton.setEnabled(true);

        } else {
            completeButton.setEnabled(false);
        }
    }


    //显示银行数据列表集合
    @Override
    public void showBankList(List<BankBean> bankBeans) {
        // Replaces the contents rather than appending, so a repeated load does not duplicate
        // entries. The picker and the OCR matching both read this list.
        bankList.clear();
        bankList.addAll(bankBeans);

    }

    @Override
    public void showMessage(String token) {
        cardToken = token;
    }

    @Override
    public void showTipMessage(String message) {
        b(message);
    }

    @Override
    public void showBranchName(String branchCardName) {
        // The value is kept as cardToken and also passed to recognizeBankcard.
        cardToken = branchCardName;
        mPresenter.recognizeBankcard(branchCardName);
    }

    @Override
    public void showOcrBank(OcrBankBean bean) {

        // A null bean leaves every field unchanged.
        if (bean != null) {
            // setText fires afterTextChanged, so the button is re-checked before the bank match
            // runs.
            bankCardEdit.setText(bean.getBankcardNo());
            ocrBankName = bean.getBankName();
            matchOcrBank();
        }
    }


    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // intervalRange emits 0 to 89 one second apart, starting at once, so the label counts 90s,
        // 89s down to 1s. Completion then restores the button about 90 seconds after the click.
        countdownDisposable = Flowable.intervalRange(0L, 90, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(90 - count + "s");
                })
                .doOnComplete(() -> {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText("获取验证码");
                })
                .subscribe();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateCompleteButton();
    }

    private void matchOcrBank() {

        // If the list has not loaded yet, the recognized name is kept in ocrBankName but not
        // matched.
        if (bankList.size() == 0) {
            b("银行卡列表未加载，请稍后重试");
            return;
        }
        if (ocrBankName == null || "null".equals(ocrBankName) || "".equals(ocrBankName)) {
            return;
        }

        for (BankBean bankBean : bankList) {
            // Matches by substring, and the first bank whose name contains the recognized name
            // wins, so a short recognized name picks the earliest of several matching banks.
            if (bankBean.getName().contains(ocrBankName)) {
                selectedBankId = bankBean.getId();
                bankNameText.setText(bankBean.getName());
                break;
            }
        }

        updateCompleteButton();
        // The hint appears only when no bank name has ever been set. A failed match after an
        // earlier pick keeps the old bank and id without a hint.
        if (TextUtils.isEmpty(bankNameText.getText())) {
            b("暂不支持该银行卡，请重新输入");
        }
    }

    @Override
    protected void onImageCompressed(File file) {
        // Hands the compressed photo to the presenter for upload.
        mPresenter.uploadBankcardImage(file);
    }

    @Override
    protected void onDestroy() {
        // Null if the code button was never pressed. Disposing stops the ticks from reaching the
        // views of a destroyed activity.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}

/*
 * Binds a bank card to the current user. The screen shows the stored real name with its first
 * character masked and the ID number, and takes a card number that is typed in or filled from a
 * recognition result. The card field's watcher enables the bind button only above ten characters.
 * Submitting passes the space-stripped number to mPresenter.getVerifyCode. A scan tap requests
 * camera permission, and compressed images go to mPresenter.uploadBankcardImage. A message
 * delivered to showMessage opens the second bind screen, and the bind_bankcrad_success event
 * closes this one.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerBindBankcardComponent;
import com.zalvatec.tyfpartnerplus.di.BindBankcardModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseUploadActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BindBankcardPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.BankCardEditText;

import java.io.File;

import org.simple.eventbus.Subscriber;

/**
 * 绑定银行卡页面
 */

@Route(path = "/activity/bind_bankcard_activity")
public class BindBankcardAct extends MyBaseUploadActivity<BindBankcardPresenter>
        implements BankCardOcrContract.View {

    private TextView nameText;
    private TextView cardText;
    private BankCardEditText cardEdit;
    private ImageView scanImage;
    private Button bindButton;
    /**
     * Checks the bind button again after every edit of the card field, including text set by
     * showOcrBank.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            openCamera();
        }
    };

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBindBankcardComponent
                .builder()
                .appComponent(appComponent)
                .module(new BindBankcardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bind_pay_bankcard;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        nameText = findViewById(R.id.tv_person_name);
        cardText = findViewById(R.id.tv_person_card);
        cardEdit = findViewById(R.id.et_identify_bank_number);
        scanImage = findViewById(R.id.iv_scan_bank);
        bindButton = findViewById(R.id.btn_bind_commit);

        bindButton.setOnClickListener(this);
        scanImage.setOnClickListener(this);
        cardEdit.addTextChangedListener(textWatcher);
        // Fills the name and ID labels once at startup from UserEntity.getUser().
        openGallery2();   //获取姓名，身份证信息
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void exit() {

    }

    /**
     * Only toggles the bind button: it is enabled when the field holds more than 10 characters,
     * counted before any spaces are stripped; 11 characters enable it and 10 do not.
     */
    private void openCamera() {

        if (cardEdit.getText().length() > 10) {
            bindButton.setEnabled(true);
        } else {
            bindButton.setEnabled(false);
        }
    }

    private void openGallery2() {
        //获取姓名、身份证，用*替换姓名首字，显示身份证号
        UserEntity user = UserEntity.getUser();
        String idcard = user.getIdcard();
        String name = user.getRealname();
        // The name must be non-empty or substring throws. Only the first character is masked,
        // e.g. "张小张" becomes "*小张".
        String headString = name.substring(0, 1);
        String endString = "*" + name.substring(headString.length());
        nameText.setText(endString);
        // The ID number is shown unchanged.
        cardText.setText(idcard);
    }

    @Override
    public void showMessage(String message) {

        // The message is not displayed; it is sent on as "bundle2", with the space-stripped card
        // number as "bundle1", to the second bind route.
        Bundle b = new Bundle();
        b.putString("bundle1", cardEdit.getText().toString().replace(" ", ""));
        b.putString("bundle2", message);

        ARouter.getInstance().build("/activity/bind_bankcard_activity2").with(b).navigation();
    }

    @Override
    public void showTipMessage(String message) {
        b(message);
    }

    @Override
    public void showCardNumber(String message) {
        // The received string goes straight to the presenter for bank card recognition.
        mPresenter.recognizeBankcard(message);
    }

    @Override
    public void showOcrBank(OcrBankBean bankBean) {
        // A null bean leaves the field as it is; openCamera runs in both cases, so the button
        // matches the current text.
        if (bankBean != null)
            cardEdit.setText(bankBean.getBankcardNo());
        openCamera();
    }

    /**
     * EventBus subscriber: the tag must match the poster's tag exactly, and any result value
     * closes the screen.
     */
    @Subscriber(tag = "bind_bankcrad_success")
    public void bindBankcardSuccess(int result) {
        finish();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind_commit:
                // The submitted number comes from getBankCardText, with spaces removed as in
                // showMessage.
                String bankNumber = cardEdit.getBankCardText().toString().replace(" ", "");
                mPresenter.getVerifyCode(bankNumber);
                break;
            case R.id.iv_scan_bank:
                //进入相机页面扫描
                KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                // The keyboard is hidden first; the camera flow starts only through the permission
                // request.
                requestCameraPermission();
                break;
        }
    }

    @Override
    protected void onImageCompressed(File file) {
        // Each compressed image is handed to the presenter for upload.
        mPresenter.uploadBankcardImage(file);
    }
}

/*
 * Collects the remaining details for binding a bank card whose bank code and card type arrive as
 * the intent extras "bundle1" and "bundle2", then hands them to the presenter. initData reads the
 * extras, hides the R.id.ll block for card type "D", binds the fields and attaches one shared
 * TextWatcher, so every edit re-runs showLoadingDialog, which enables or disables the commit
 * button. On commit the protocol box must be checked, and for type "D" the expiry and CVN are sent
 * as null. A successful result is posted on EventBus and closes the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.BindBankcardAct2ActivityComponent;
import com.zalvatec.tyfpartnerplus.di.BindBankcardAct2Module;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BindBankcardAct2Presenter;

import org.simple.eventbus.EventBus;

/**
 * 描述：绑定银行卡界面2
 */

@Route(path = "/activity/bind_bankcard_activity2")
public class BindBankcardAct2Activity extends MyBaseActivity<BindBankcardAct2Presenter> implements ChangeSubmitContract.View {

    private EditText expiredEdit;
    private Button commitButton;
    /**
     * Read from the "bundle1" extra in initData and passed unchanged to bindBankcard; it is null
     * if the extra is absent.
     */
    private String bankCode;
    private EditText cvnEdit;
    private EditText phoneEdit;
    private CheckBox protocolCheckBox;
    /**
     * Comes from the "bundle2" extra; only the exact value "D" selects the phone-only path, so
     * null or any other value keeps expiry and CVN required.
     */
    private String cardType;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        BindBankcardAct2ActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setModule(new BindBankcardAct2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_bind_pay_bankcard_2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        bankCode = intent.getStringExtra("bundle1");
        cardType = intent.getStringExtra("bundle2");
        if ("D".equals(cardType)) {
            findViewById(R.id.ll).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll).setVisibility(View.VISIBLE);
        }

        expiredEdit = findViewById(R.id.et_expired);
        protocolCheckBox = findViewById(R.id.cb_protocol);
        commitButton = findViewById(R.id.btn_bind_commit);
        cvnEdit = findViewById(R.id.et_cvn);
        phoneEdit = findViewById(R.id.et_phone);

        // The same watcher is on all three fields, so the button state is recomputed after an edit
        // in any one of them.
        expiredEdit.addTextChangedListener(inputWatcher);
        cvnEdit.addTextChangedListener(inputWatcher);
        phoneEdit.addTextChangedListener(inputWatcher);

        commitButton.setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind_commit:  //提交绑卡
                // The checkbox is tested here rather than in the watcher, so the button can be
                // enabled while the protocol is unchecked; the submit is then refused and the
                // prompt is passed to b.
                if (!protocolCheckBox.isChecked()) {
                    b("请先阅读协议");
                    return;
                }
                String expired = expiredEdit.getText().toString();
                String cvn = cvnEdit.getText().toString();
                String phone = phoneEdit.getText().toString();
                // The fields are hidden for type "D" but may still hold text, so they are nulled
                // here rather than sent.
                if ("D".equals(cardType)) {
                    expired = null;
                    cvn = null;
                }
                mPresenter.bindBankcard(bankCode, phone, cvn, expired);

                break;
            case R.id.tv_protocol:      //协议内容

                Bundle bundle = new Bundle();
                bundle.putString("web_title_key", "示例支付协议");
                bundle.putString("web_url_key", "https://service.example:10236/partner/xy");
                // Opens the web route with a title and an address under the keys that route reads;
                // no result is awaited.
                ARouter.getInstance().build("/activity/web").with(bundle).navigation(this);

                break;

        }
    }

    @Override
    public void showSubmitResult(boolean isSuccess) {
        // On failure nothing happens here, so the user stays on the form and can submit again.
        if (isSuccess) {
            // Posts the value 1 under this tag exactly as spelled; subscribers must use the same
            // spelling to receive it.
            EventBus.getDefault().post(1, "bind_bankcrad_success");
            finish();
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


    private void showLoadingDialog() {
        if (!"D".equals(cardType)) {
            // For a non-"D" card, an 11-character phone, a 3-character CVN and a 4-character
            // expiry enable the button, while a 10-character phone or a 4-digit CVN disables it.
            // Lengths count any characters, not only digits.
            if (phoneEdit.getText().length() > 10 &&
                    cvnEdit.getText().length() == 3 &&
                    expiredEdit.getText().length() == 4) {

                commitButton.setEnabled(true);
            } else {
                commitButton.setEnabled(false);
            }
        } else {
            // Type "D" only needs the phone to be longer than 10 characters.
            if (phoneEdit.getText().length() > 10) {
                commitButton.setEnabled(true);
            } else {
                commitButton.setEnabled(false);
            }
        }

    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change to any watched field, including text set from code.
            showLoadingDialog();
        }
    };
}

/*
 * First registration step: collects a phone number, an invite code and an SMS captcha, and gates
 * moving on behind an agreement checkbox and a protocol dialog. Text watchers enable the get-code
 * and next buttons from the field lengths. Both buttons go through the presenter's
 * registerAndLogin with a callback that either sends the captcha or validates the entered data.
 * showLoadingDialog runs a 90-second countdown on the get-code button, and countingDown keeps the
 * watchers from re-enabling it meanwhile. navigateTo checks the agreement flag and loads the
 * protocol; accepting it opens the set-password step with a RegisterInfoParams built from the
 * three fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerRegisterComponent;
import com.zalvatec.tyfpartnerplus.di.RegisterModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProtocolEntity;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ProtocolDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 注册 第一步
 */
@Route(path = "/activity/register")
public class RegisterActivity extends MyBaseActivity<RegisterPresenter>
        implements TextWatcher, View.OnClickListener, RegisterActivityContract.View {
    ImageView backIcon;
    ImageView agreementSelectIcon;                    //同意协议 单选按钮
    private TextView readTipText;
    private Button nextStepButton;
    private Button getCodeButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText inviteCodeEdit;
    private RelativeLayout agreementLayout;
    private ImageView scanIcon;
    private boolean agreed = true;                                //同意协议状态

    private TextView agreementTipText;        //注册协议
    private TextView privateTipText;             //隐私政策
    /**
     * True from the first countdown tick until the countdown completes; while it is set, the field
     * watchers never turn the get-code button back on.
     */
    private boolean countingDown;
    /**
     * Handle of the running countdown, disposed in onDestroy so the timer stops touching views
     * once the screen is gone.
     */
    private Disposable countdownDisposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to RegisterModule and
        // injects its dependencies, including the presenter used by the click handlers.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        backIcon = this.findViewById(R.id.iv_title_back);
        backIcon.setOnClickListener(this);
        agreementSelectIcon = this.findViewById(R.id.iv_agreement_select);
        agreementSelectIcon.setOnClickListener(this);
        readTipText = this.findViewById(R.id.tv_read_tip);
        readTipText.setOnClickListener(this);
        nextStepButton = this.findViewById(R.id.btn_register_next_step);
        nextStepButton.setOnClickListener(this);
        getCodeButton = this.findViewById(R.id.btn_get_phone_code);
        getCodeButton.setOnClickListener(this);
        phoneEdit = this.findViewById(R.id.et_register_phone);
        inviteCodeEdit = this.findViewById(R.id.et_invite_code);
        codeEdit = this.findViewById(R.id.et_phone_code);
        // The activity itself watches the invite and captcha fields, so afterTextChanged refreshes
        // the next button. The invite field also gets its own watcher below, and the phone field
        // has only its own.
        inviteCodeEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        agreementLayout = this.findViewById(R.id.rl_agreement_layout);
        scanIcon = this.findViewById(R.id.iv_scan);
        scanIcon.setOnClickListener(this);
        agreementTipText = this.findViewById(R.id.tv_agreement_tip);
        agreementTipText.setOnClickListener(this);
        privateTipText = this.findViewById(R.id.tv_agreement_private_tip);
        privateTipText.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButton();
                // The get-code button needs exactly 11 phone characters and at least 3 invite
                // characters, but the click handler demands at least 6. An invite code of 3 to 5
                // characters therefore enables the button, and a click then only shows an error
                // message.
                if (phoneEdit.getText().length() == 11 && inviteCodeEdit.getText().length() >= 3) {
                    if (!countingDown) {
                        getCodeButton.setEnabled(true);
                    }
                } else {
                    getCodeButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inviteCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButton();
                // Same rule as the phone watcher, rerun when the invite code changes so the button
                // follows either field.
                if (phoneEdit.getText().length() == 11 && inviteCodeEdit.getText().length() >= 3) {
                    if (!countingDown) {
                        getCodeButton.setEnabled(true);
                    }
                } else {
                    getCodeButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            killMyself();
        } else if (id == R.id.iv_agreement_select || id == R.id.tv_read_tip) {
            // The checkbox icon and the read tip both flip the same flag and icon; navigateTo
            // reads the flag later.
            if (!agreed) {
                agreementSelectIcon.setImageResource(R.mipmap.image_agree);
                agreed = true;
            } else {
                agreementSelectIcon.setImageResource(R.mipmap.image_disagree);
                agreed = false;
            }
        } else if (id == R.id.btn_get_phone_code) {
            if (inviteCodeEdit.getText().toString().length() < 6) {
                showMessage("请输入正确的邀请码");
                return;
            }
            if (phoneEdit.getText().toString().length() != 11) {
                showMessage("请输入正确的手机号");
                return;
            }
            // The phone number is read again when the callback runs, so the captcha goes to
            // whatever the field holds at that moment.
            mPresenter.registerAndLogin(phoneEdit.getText().toString(), () -> {
                mPresenter.sendCaptcha(phoneEdit.getText().toString());
            });
        } else if (id == R.id.iv_scan) {
            // Request code 5 lets onActivityResult recognise the scanner's reply.
            ARouter.getInstance().build("/activity/scan")
                    .navigation(this, 5);
        } else if (id == R.id.btn_register_next_step) {
            // Unlike the get-code branch, the three values are captured at click time and passed
            // to validateRegisterInfo inside the callback.
            String inviteCode = inviteCodeEdit.getText().toString();
            String phone = phoneEdit.getText().toString();
            String code = codeEdit.getText().toString();
            mPresenter.registerAndLogin(phoneEdit.getText().toString(), () -> {
                mPresenter.validateRegisterInfo(inviteCode, phone, code);
            });
        } else if (id == R.id.tv_agreement_tip) {//注册协议
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", "注册协议");
            // The web screen opens the registration agreement for type 1 and, in the branch below,
            // the privacy policy for type 2.
            bundle.putInt("web_type_key", 1);
            ARouter.getInstance().build("/activity/web")
                    .with(bundle).navigation();
        } else if (id == R.id.tv_agreement_private_tip) {
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", "隐私政策");
            bundle.putInt("web_type_key", 2);
            ARouter.getInstance().build("/activity/web")
                    .with(bundle).navigation();
        }
    }

    /**
     * Draws attention to the agreement row when the user tries to continue without agreeing.
     */
    private void shakeAgreement() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.anim_view_shake);//加载动画资源文件
        agreementLayout.startAnimation(shake); //给组件播放动画效果
    }

    @Override
    public void showLoadingDialog() {
        // Emits 0 through 89, the first at once and then one per second, so the button reads "90s"
        // first and "1s" last. Completion restores the label and enables the button. Values are
        // handled on the main thread because they change views. Each call starts a new sequence
        // and replaces the stored handle.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    countingDown = true;
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(90 - aLong + "s");
                }).doOnComplete(() -> {
            countingDown = false;
            getCodeButton.setEnabled(true);
            getCodeButton.setText("获取验证码");
        }).subscribe();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton();
    }

    private void updateNextButton() {
        // Enables the next button once all three fields are non-empty; lengths are not checked
        // here.
        if (codeEdit.getText().toString().length() == 0 || inviteCodeEdit.getText().toString().length() == 0
                || phoneEdit.getText().toString().length() == 0) {
            nextStepButton.setEnabled(false);
        } else {
            nextStepButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter reference after the base teardown, then stops any countdown still
        // running.
        this.mPresenter = null;
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

    }

    @Override
    public void navigateTo(String path) {
        // Continuing requires the agreement flag; without it the agreement row shakes and no
        // protocol is loaded.
        if (agreed) {
            mPresenter.loadProtocol();
        } else {
            shakeAgreement();
        }
    }

    @Override
    public void showProtocol(ProtocolEntity protocol) {
        // Shows the protocol's name and content; only onAgree moves on, and onDisagree does
        // nothing here.
        ProtocolDialog dialog = new ProtocolDialog(this, protocol.getName(), protocol.getContent(), "");
        dialog.setOnProtocolListener(new ProtocolDialog.OnProtocolClickListener() {
            @Override
            public void onAgree() {
                // The fields are read again at the moment of agreement and packed into the params
                // that the set-password step receives under IntentKeys.REGISTER_PARAMS_INFO.
                String inviteCode = inviteCodeEdit.getText().toString();
                String phone = phoneEdit.getText().toString();
                String code = codeEdit.getText().toString();
                RegisterInfoParams params = new RegisterInfoParams();
                params.setCaptcha(code);
                params.setReferKey(inviteCode);
                params.setMobile(phone);
                ARouter.getInstance().build("/activity/register_set_pwd")
                        .withParcelable(IntentKeys.REGISTER_PARAMS_INFO, params).navigation();
            }

            @Override
            public void onDisagree() {

            }
        });
        dialog.showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Matches the request code used for the scanner. The scanned text replaces the invite
            // code and the cursor moves to its end; setting the text also runs the invite field's
            // watchers.
            if (requestCode == 5) {
                String scanCodeResult = data.getStringExtra("scanCodeResult");
                inviteCodeEdit.setText(scanCodeResult);
                inviteCodeEdit.setSelection(scanCodeResult.length());
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onViewClick(View v) {

    }
}

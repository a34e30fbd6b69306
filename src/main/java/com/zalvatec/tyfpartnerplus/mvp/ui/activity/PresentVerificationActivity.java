/*
 * Runs the SMS code step of a withdrawal. initData reads the apply bean, account type id and
 * amount from the intent, shows a masked phone number and starts a 90-second resend countdown. The
 * send button restarts the countdown and asks the presenter for a new code. showWithdrawResult
 * accepts a new ApplyDrawcashBean and restarts the countdown. The complete button sends the typed
 * code with applyBean's drawCashId, smsSeq and sn, and showLoadingDialog posts
 * WITHDRAW_SUCCESS_FINISHOTHER, opens the result screen with the account type and finishes.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.di.component.DaggerPresentVerificationComponent;
import com.zalvatec.tyfpartnerplus.di.PresentVerificationModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentVerificationPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

@Route(path = "/activity/present_verification")
public class PresentVerificationActivity extends MyBaseActivity<PresentVerificationPresenter>
        implements WithdrawContract.View {

    private HeaderView headerView;
    private TextView phoneText;
    private ImageView codeIcon;
    private Button sendCodeButton;
    private EditText codeInput;
    private TextView completeButton;

    private Bundle extrasBundle;
    private String code;
    private ApplyDrawcashBean applyBean;
    private String accountTypeId;
    private String amount;
    /**
     * Holds the running countdown so it can be disposed when the countdown restarts or the
     * activity is destroyed.
     */
    private Disposable countdownDisposable;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPresentVerificationComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PresentVerificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        headerView = findViewById(R.id.headerview);
        phoneText = findViewById(R.id.tv_activity_present_verification_phone_num);
        codeIcon = findViewById(R.id.icon_input_box_code);
        sendCodeButton = findViewById(R.id.btn_get_phone_code);
        codeInput = findViewById(R.id.et_phone_code);
        headerView.setHeaderLeftLister(new HeaderView.HeaderLeftListener() {
            @Override
            public void onBackClicked() {
                PresentVerificationActivity.this.killMyself();
            }
        });
        completeButton = findViewById(R.id.tv_activity_present_verification_complete_withdrawals);
        bindClickListeners();
        // applyBean supplies the ids for the final submission, so it must be present unless
        // showWithdrawResult replaces it first.
        applyBean = getIntent().getParcelableExtra("apply");
        accountTypeId = getIntent().getStringExtra("accountTypeId");
        amount = getIntent().getStringExtra("amount");
        String phone = UserEntity.getUser().getMobile();
        // Keeps the first three and last four of eleven digits, so 13812345678 shows as
        // 138****5678. A number shorter than 11 characters throws here.
        String mobileHint = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        phoneText.setText("验证码已发送至" + mobileHint);

        // The countdown starts on entry, without a send request from this screen.
        startCountdown();


    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_get_phone_code) {
            // The countdown restarts before the request, so the button is disabled at once and
            // cannot be tapped again during the wait.
            startCountdown();
            //重新获取验证码
            mPresenter.submitVerificationCode(accountTypeId, amount);

        } else if (id == R.id.tv_activity_present_verification_complete_withdrawals) {//完成提现
            if (codeInput != null){
                // Surrounding spaces are trimmed, so an input of only spaces counts as empty and
                // shows the toast.
                code = String.valueOf(codeInput.getText().toString().trim());
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disables the complete button for two seconds before submitting, so repeated taps
                // in that window do not send duplicate submissions.
                closeView();
                mPresenter.submitVerificationInfo(code,applyBean.getDrawCashId() + "",applyBean.getSmsSeq() + "",applyBean.getSn());
            }else {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            }
        }

    }


    private void bindClickListeners() {
        // Registers this activity as the click listener of the send and complete buttons, whose
        // ids are the two branches in onViewClick.
        sendCodeButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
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
    protected void onDestroy() {
        // Disposing stops the interval, so its callbacks no longer touch the button after the
        // activity is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(){
        // Disposing the old subscription first keeps only one timer driving the button when the
        // countdown is restarted.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Emits 0 through 89, one per second, starting immediately. The button therefore reads 90s
        // down to 1s, then re-enables with the resend label after the last tick.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    sendCodeButton.setEnabled(false);
                    sendCodeButton.setText((90 - aLong )+ "s");
                }).doOnComplete(() -> {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText("重新获取");
        }).subscribe();
    }

    @Override
    public void showWithdrawResult(ApplyDrawcashBean applyBean) {
        // Replaces the bean so the next submission uses the drawCashId, smsSeq and sn of the
        // latest code.
        this.applyBean = applyBean;
        startCountdown();
    }

    @Override
    public void showLoadingDialog() {

        Bundle b = new Bundle();
        // Posts the tag before opening the result screen. accountTypeId is passed as accountType,
        // which makes that screen switch its status text when non-empty, and this activity
        // finishes so back skips it.
        EventBus.getDefault().post(0, "WITHDRAW_SUCCESS_FINISHOTHER");
        b.putString("accountType",accountTypeId);
        ARouter.getInstance()
                .build("/activity/presentresult")
                .with(b)
                .navigation();
        finish();
    }

    @Override
    public void closeView() {
        // setClickable(false) blocks taps, and the posted runnable restores them after 2000 ms
        // whatever the submission outcome.
        completeButton.setClickable(false);
        completeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                completeButton.setClickable(true);
            }
        }, 2000);
    }

    @Override
    public int initView(@Nullable Bundle p0) {
        return R.layout.activity_present_verification;
    }
}

/*
 * Collects the current phone number and ID card number as the first step of a mobile-number
 * change, then hands both strings to the completion screen. The activity is the text watcher for
 * both fields, so every edit re-runs updateButtonState, which enables the next-step button only
 * while both fields hold text. The button's click packs the two raw strings into a Bundle and
 * routes to "/activity/change_mobile_done". initViews must run before any edit can fire a watcher,
 * because updateButtonState reads both fields and the button.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.ChangeMobileComponent;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobilePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

@Route(path = "/activity/change_mobile")
public class ChangeMobileActivity extends MyBaseActivity<ChangeMobilePresenter> implements TextWatcher, DormantFlowContract.View {

    private CommonTitleLayout titleLayout;
    private EditText oldPhoneView;
    private ImageView captchaIcon;
    private EditText idCardView;
    private Button nextButton;

    /**
     * Builds the Dagger component with this activity as the module's view and injects this
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        ChangeMobileComponent //如找不到该类,请编译一下项目
                .newBuilder()
                .setAppComponent(appComponent)
                .setActivityModule(new ChangeMobileModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns only a layout resource id; no views are bound here, since binding happens in
     * initData through initViews.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initViews();
    }

    @Override
    public void onViewClick(View view) {

        switch (view.getId()) {
            // This button is enabled only while both fields are non-empty. The old-phone extra
            // uses a string literal that ChangeMobileDoneActivity reads back, so both sides must
            // change together.
            case R.id.btn_next_step:
                Bundle bundle = new Bundle();
                bundle.putString("change_mobile_old_phone_key", oldPhoneView.getText().toString());
                bundle.putString(IntentKeys.CHANGE_MOBILE_ID_CARD, idCardView.getText().toString());
                navigateTo("/activity/change_mobile_done", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Rejects a null intent before handing it to ArmsUtils to start.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        titleLayout = findViewById(R.id.common_title_view);
        oldPhoneView = findViewById(R.id.et_change_mobile_old);
        captchaIcon = findViewById(R.id.icon_input_box_code);
        idCardView = findViewById(R.id.et_change_mobile_id_card);
        nextButton = findViewById(R.id.btn_next_step);

        // The title bar's back action closes this step without passing anything on.
        titleLayout.setOnBackClickListener(v -> finish());
        nextButton.setOnClickListener(this);

        // Both fields share one watcher, so an edit to either field re-evaluates the button from
        // both values.
        oldPhoneView.addTextChangedListener(this);
        idCardView.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this callback does work; the two empty ones exist because TextWatcher requires them.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateButtonState();
    }

    /**
     * 更新下一步按钮状态
     */
    private void updateButtonState() {
        // Example: a phone number with an empty ID card disables the button, and filling both
        // enables it. Unlike the next screen's 11-character rule, length is not checked here.
        if (TextUtils.isEmpty(idCardView.getText())
                || TextUtils.isEmpty(oldPhoneView.getText())) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }
}

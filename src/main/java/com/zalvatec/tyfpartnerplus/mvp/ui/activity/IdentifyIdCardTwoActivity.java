/*
 * First identity verification step: the user photographs both sides of an ID card and confirms the
 * name and ID number before moving on to the bank card step. Tapping a side records which side is
 * pending and asks for camera permission. The compressed photo is uploaded, and showIdCardImage
 * stores the returned URL for that side. Once both URLs are present the presenter runs OCR, and
 * fillOcrResult fills the two text fields or shows a failure dialog. The next step button, enabled
 * when both fields are filled, packs everything into IdentifyParams and routes to
 * /activity/identify_bank together with the from_register flag.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseUploadActivity;
import com.zalvatec.tyfpartnerplus.component.DaggerIdentifyIdCardTwoComponent;
import com.zalvatec.tyfpartnerplus.di.IdentifyIdCardModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.IdentifyParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrIdCardBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.IdentifyIdCardPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.io.File;

import org.simple.eventbus.EventBus;

@Route(path = "/activity/identify")
public class IdentifyIdCardTwoActivity
        extends
        MyBaseUploadActivity<IdentifyIdCardPresenter>
        implements
        IdentifyIdCardContract.IdentifyIdCardView,
        TextWatcher,
        View.OnClickListener {

    /**
     * Used only as tags in pendingRequestCode to tell which side an upload belongs to, not as
     * activity request codes.
     */
    private static final int FRONT_REQUEST_CODE = 130;
    private static final int BACK_REQUEST_CODE = 131;

    private CommonTitleLayout titleBar;
    private LinearLayout imgLayout;
    private RelativeLayout frontLayout;
    private RelativeLayout backLayout;
    private Button submitButton;
    private ImageView frontImg;
    private ImageView backImg;
    private EditText nameEdit;
    private EditText numberEdit;

    /**
     * Each URL is empty until that side's upload returns, and both must be non-empty before OCR
     * starts.
     */
    private String frontPicUrl = "";
    private String backPicUrl = "";

    /**
     * Set on each side tap and read when the upload answers, so the URL goes to the side tapped
     * last.
     */
    private int pendingRequestCode;

    private boolean fromRegister;

    /**
     * Found with the same id as titleBar, so both fields point to one title view. The right-text
     * listener is set through titleBar and the back listener through titleLayout.
     */
    private CommonTitleLayout titleLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_idcard_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.common_title_view);
        titleBar.setOnRightTextClickListener(this);
        frontLayout = findViewById(R.id.rl_idcard_front);
        frontLayout.setOnClickListener(this);
        imgLayout = findViewById(R.id.ll_identify_idcard_img);
        imgLayout.setOnClickListener(this);
        submitButton = findViewById(R.id.btn_identify_next_step);
        submitButton.setOnClickListener(this);
        frontImg = findViewById(R.id.iv_idcard_front);
        backImg = findViewById(R.id.iv_idcard_back);
        backLayout = findViewById(R.id.rl_idcard_back);
        backLayout.setOnClickListener(this);
        nameEdit = findViewById(R.id.et_identify_idcard_name);
        numberEdit = findViewById(R.id.et_identify_idcard_number);
        nameEdit.addTextChangedListener(this);
        numberEdit.addTextChangedListener(this);
        titleLayout = findViewById(R.id.common_title_view);
        fromRegister = getIntent().getBooleanExtra("from_register", false);
        // When the screen was opened from registration, the back arrow also closes LoginActivity
        // through the app manager before finishing.
        titleLayout.setOnBackClickListener(v -> {
            if (fromRegister) {
                com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(IdentifyIdCardTwoActivity.this).appManager().killActivity(LoginActivity.class);
                finish();
            }
            finish();
        });
        titleLayout.setRightVisible(fromRegister);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view inside the module and injects
        // the presenter.
        DaggerIdentifyIdCardTwoComponent
                .builder()
                .appComponent(appComponent)
                .appModule(new IdentifyIdCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions bound to this activity on every call.
        return new RxPermissions(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }

    /**
     * Only the two text fields count, so uploaded pictures are not needed to enable the button.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(nameEdit.getText()) && !TextUtils.isEmpty(numberEdit.getText())) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When coming from registration, back also posts true under the "update_mine_ui" tag on
        // the default EventBus and closes LoginActivity.
        if (fromRegister) {
            EventBus.getDefault().post(true, "update_mine_ui");
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(IdentifyIdCardTwoActivity.this).appManager().killActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_idcard_front:
                pendingRequestCode = FRONT_REQUEST_CODE;
                requestCameraPermission();
                break;
            case R.id.rl_idcard_back:
                pendingRequestCode = BACK_REQUEST_CODE;
                requestCameraPermission();
                break;
            case R.id.btn_identify_next_step:
                // Builds a fresh IdentifyParams each time, so the bank step gets the current field
                // values. A side that was never uploaded goes out as an empty URL.
                Bundle bundle = new Bundle();
                IdentifyParams params = new IdentifyParams();
                params.setName(nameEdit.getText().toString());
                params.setIdCardNum(numberEdit.getText().toString());
                params.setIdCardFrontPic(frontPicUrl);
                params.setIdCardBackPic(backPicUrl);
                bundle.putParcelable(IntentKeys.IDENTIFY_PARAMS, params);
                bundle.putBoolean("from_register", fromRegister);
                // Matches the route declared on IdentifyBankTwoActivity, which reads these two
                // extras in its initData.
                navigateTo("/activity/identify_bank", bundle);
                break;
            case R.id.tv_title_right:
                // The right title text goes to the main screen when coming from registration;
                // otherwise it only closes this screen.
                if (fromRegister) {
                    navigateTo("/activity/main");
                    killMyself();
                } else {
                    killMyself();
                }
                break;
        }
    }

    @Override
    protected void onImageCompressed(File file) {
        // Uploads the compressed photo; the resulting URL comes back through showIdCardImage.
        presenter.uploadIdCardImage(file);
    }

    @Override
    public void showIdCardImage(String url) {
        // A pending code that matches neither side stores nothing but still lets the OCR check
        // below run.
        switch (pendingRequestCode) {
            case FRONT_REQUEST_CODE:
                frontPicUrl = url;
                Glide.with(this).load(frontPicUrl).into(frontImg);
                break;
            case BACK_REQUEST_CODE:
                backPicUrl = url;
                Glide.with(this).load(backPicUrl).into(backImg);
                break;
        }
        // Re-runs OCR after every later upload too. For example, replacing the front photo once
        // both sides exist recognizes both sides again.
        if (!TextUtils.isEmpty(frontPicUrl) && !TextUtils.isEmpty(backPicUrl)) {
            presenter.ocrIdCard(frontPicUrl, backPicUrl);
        }
    }

    @Override
    public void fillOcrResult(OcrIdCardBean bean) {
        if (bean != null) {
            // An empty ID number counts as a recognition failure even if a name was read.
            if (!TextUtils.isEmpty(bean.getIdcard())) {
                // Setting the fields fires afterTextChanged, so the button updates before the
                // explicit call below.
                nameEdit.setText(bean.getName());
                numberEdit.setText(bean.getIdcard());
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setTitle("提示");
                confirmDialog.setMessage("实名认证身份信息识别失败");
                confirmDialog.setNoButton("确定", () -> confirmDialog.dismiss());
                confirmDialog.show();
            }
        }
        // Runs for a null result as well, which keeps the button state current.
        updateSubmitButton();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

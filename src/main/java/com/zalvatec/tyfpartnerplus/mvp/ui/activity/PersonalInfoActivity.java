/*
 * Shows the current user's profile, read from the cached UserEntity.getUser(), and lets the user
 * replace the avatar or open the phone-change and invitation screens. An avatar change runs as a
 * chain: tapping the head opens SelectPhotoPopup, each option asks PersonalInfoPresenter for
 * camera permission with a request code, and updateProgress then opens the camera for 100 and the
 * gallery for any other value. The chosen or captured image goes to ClipImageActivity for
 * cropping, and the cropped file is uploaded by the presenter. showResult then stores the returned
 * URL in the cached user and broadcasts it. A new mobile number received under the "update_mobile"
 * EventBus tag is written back to the cached user the same way.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.FileUtils;
import com.zalvatec.tyfpartnerplus.di.component.DaggerPersonalInfoComponent;
import com.zalvatec.tyfpartnerplus.di.PersonalInfoModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonalInfoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.SchemeInfoAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.SelectPhotoPopup;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/activity/personal_info")
public class PersonalInfoActivity extends MyBaseActivity<PersonalInfoPresenter> implements FileUploadContract.View {
    /**
     * Distinct request codes that let onActivityResult tell the camera, gallery and crop results
     * apart; REQUEST_TAKE_PHOTO's value is also the one updateProgress treats as camera.
     */
    private final static int REQUEST_TAKE_PHOTO = 100;
    private final static int REQUEST_SELECT_PHOTO = 101;
    private final static int REQUEST_CROP_PHOTO = 102;

    private TextView nameText;
    private TextView mobileText;
    private TextView referKeyText;
    private ImageView headImage;
    private RelativeLayout headInfoLayout;
    private RelativeLayout headImageLayout;
    private RelativeLayout mobileLayout;
    private RelativeLayout qrCodeLayout;
    private SelectPhotoPopup avatarPopup;
    private View.OnClickListener pickerClickListener;

    /**
     * Filled by the Dagger component in setupActivityComponent and handed to the presenter through
     * getRxPermissions.
     */
    @Inject
    public RxPermissions rxPermissions;
    /**
     * Target file of the last camera launch; onActivityResult reads it because the photo is
     * written to this file through EXTRA_OUTPUT.
     */
    private File cameraImageFile;
    private TextView authorityStateText;
    private RelativeLayout preferKeyLayout;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPersonalInfoComponent
                .builder()
                .setComponent(appComponent)
                .setModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        CommonTitleLayout commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> {
            finish();
        });
        headInfoLayout = findViewById(R.id.rl_personal_info_head);
        headImageLayout = findViewById(R.id.rl_person_head_img);
        headImage = findViewById(R.id.iv_person_head_img);
        headImage.setOnClickListener(this);
        nameText = findViewById(R.id.tv_person_name);
        mobileLayout = findViewById(R.id.rl_person_mobile);
        mobileText = findViewById(R.id.tv_person_mobile);
        referKeyText = findViewById(R.id.tv_refer_key);
        headInfoLayout.setOnClickListener(this);
        qrCodeLayout = findViewById(R.id.rl_qr_code);
        authorityStateText = findViewById(R.id.tv_authority_state);

        qrCodeLayout.setOnClickListener(this);
        preferKeyLayout = findViewById(R.id.rl_prefer_key);

        LinearLayout linearLayout = findViewById(R.id.ll_single);
        LinearLayout singleRateLinearLayout = findViewById(R.id.ll_single_rate);
        TextView bestJoyLimitText = findViewById(R.id.tv_optimal_enjoy);
        TextView saveMoneyLimitText = findViewById(R.id.tv_consume_value);
        nameText.setText(UserEntity.getUser().getRealname());
        RecyclerView schemeList = findViewById(R.id.rcv_scheme_info);
        schemeList.setLayoutManager(new LinearLayoutManager(this));
        schemeList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL));
// The scheme list gets an adapter only when the user has at least one scheme; otherwise the
// RecyclerView stays empty.
if (UserEntity.getUser() != null) {
    if (UserEntity.getUser().getList().size() > 0) {
        List datas = UserEntity.getUser().getList();
        SchemeInfoAdapter schemeInfoAdapter = new SchemeInfoAdapter(datas,3);
        schemeList.setAdapter(schemeInfoAdapter);
        schemeInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Details open only when the user's status is 2. Each item is cast to Serializable for
            // the bundle, so list entries must implement it.
            if (UserEntity.getUser() != null && UserEntity.getUser().getStatus() == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", (Serializable) datas.get(position));
                navigateTo("/activity/SchemeInfoActivity", bundle);
            }else {
                ToastUtils.showShort("商户未开通");
            }
        });
    }
}

        // The mobile number must have at least 7 characters, or substring throws. Only characters
        // 3 to 6 are masked, for example "13812345678" becomes
        // "138****5678".
        String phoneNum = UserEntity.getUser().getMobile().substring(0, 3) + "****" + UserEntity.getUser().getMobile().substring(7);
        mobileText.setText(phoneNum);
        referKeyText.setText(UserEntity.getUser().getReferKey());
        mobileLayout.setOnClickListener(this);
        headImageLayout.setOnClickListener(this);
        // The avatar is loaded only when an icon is set; otherwise the layout's default image
        // stays.
        if(UserEntity.getUser().getIcon() != null){
            Glide.with(this).load(UserEntity.getUser().getIcon().toString()).into(headImage);
        }

        // A business config of 0 hides both fee sections. Otherwise, a mdfyMerTxJud value of 0 or
        // 2 shows the state as 关闭 (off) plus the fee row with businessFee1 and businessFee2 per
        // transaction, and any other value shows 开启 (on) and hides the fee row.
        if(UserEntity.getUser().getFixBean().getBusinessConfig() == 0){
            linearLayout.setVisibility(View.GONE);
                singleRateLinearLayout.setVisibility(View.GONE);
        }else {
            if (UserEntity.getUser().getMdfyMerTxJud() == 2 || UserEntity.getUser().getMdfyMerTxJud() == 0) {
                authorityStateText.setText("关闭");
                singleRateLinearLayout.setVisibility(View.VISIBLE);
                saveMoneyLimitText.setText(UserEntity.getUser().getBusinessFee1()+"元/笔");
                bestJoyLimitText.setText(UserEntity.getUser().getBusinessFee2()+"元/笔");
            }else {
                authorityStateText.setText("开启");
                singleRateLinearLayout.setVisibility(View.GONE);
            }
        }

        // The popup is dismissed first; then either option asks the presenter for camera
        // permission, passing the request code of the chosen source.
        pickerClickListener = v -> {
            avatarPopup.dismiss();
            switch (v.getId()) {
                case R.id.take_photo_tv:
                    ((PersonalInfoPresenter) mPresenter).requestCameraPermission(REQUEST_TAKE_PHOTO);
                    break;
                case R.id.select_photo_tv:
                    ((PersonalInfoPresenter) mPresenter).requestCameraPermission(REQUEST_SELECT_PHOTO);
                    break;
                default:
                    break;
            }
        };
        // Built after pickerClickListener because the listener is passed in; the listener reads
        // avatarPopup only when clicked, by which time this field is set.
        avatarPopup = new SelectPhotoPopup(this, pickerClickListener, getWindow());
        // Users whose first institution id is 323 do not see the QR code or referral key rows.
        if (UserEntity.getUser().getFirstInstitutionId() == 323) {
            qrCodeLayout.setVisibility(View.GONE);
            preferKeyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.iv_person_head_img:
            case R.id.rl_personal_info_head:
                // Both the avatar and its row open the picker popup, anchored to the bottom centre
                // of the root layout.
                avatarPopup.showAtLocation((View) findViewById(R.id.ll_personal_info_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_qr_code:
                navigateTo("/activity/inviting_partners");
                break;
            case R.id.rl_person_mobile:
                // Opens the phone-change screen with the current number, a title and the
                // change-mobile type.
                ARouter.getInstance()
                        .build("/activity/forget_pwd_set_phone")
                        .withString(IntentKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                        .withString(IntentKeys.SETTING_PHONE_TITLE_KEY, "修改手机号码")
                        .withString(IntentKeys.SETTING_PAY_PWD, AppConstants.TYPE_CHANGE_MOBILE)
                        .navigation();
                break;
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

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Receives the new number from EventBus and shows it as received, without the masking used in
     * initViews. It then writes the number into the cached user through setUser.
     */
    @Subscriber(tag = "update_mobile")
    public void updateMobile(String mobile){
        mobileText.setText(mobile);
        UserEntity userEntity = UserEntity.getUser();
        userEntity.setMobile(mobile);
        UserEntity.setUser(userEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results use the saved cameraImageFile and gallery results use the returned URI. A
        // crop result without a URI is ignored; otherwise the URI is turned into a file path and
        // uploaded. A non-OK result at any step ends the flow.
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    cropImage(Uri.fromFile(cameraImageFile));
                }
                break;
            case REQUEST_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    cropImage(data.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    Uri iUri = data.getData();
                    if (iUri == null) {
                        return;
                    }
                    String currentFilePath = FileUtils.getPathFromUri(getApplicationContext(), iUri);
                    mPresenter.uploadAvatar(new File(currentFilePath));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Skips a null URI; otherwise passes the image to ClipImageActivity as intent data and waits
     * for the REQUEST_CROP_PHOTO result.
     */
    public void cropImage(Uri inUri) {
        if (inUri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(inUri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Called with the uploaded avatar URL. It shows the image, stores the URL as the cached user's
     * icon and posts it under "update_user_icon" for any subscriber to that tag.
     */
    @Override
    public void showResult(String url) {
        Glide.with(this).load(url).into(headImage);
        UserEntity userEntity = UserEntity.getUser();
        userEntity.setIcon(url);
        UserEntity.setUser(userEntity);
        EventBus.getDefault().post(url, "update_user_icon");
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void updateProgress(int progress) {
        // Exactly 100, the value of REQUEST_TAKE_PHOTO, opens the camera; every other value,
        // including REQUEST_SELECT_PHOTO's 101, opens the gallery.
        if (progress == 100) {
            openCamera();
        } else {
            openGallery();
        }
    }

    private void openCamera() {
        // Photos go into an image folder on external storage, named by the current time in
        // milliseconds plus .jpg, so each capture gets a new file.
        String cameraImagePath = FileUtils.createDir(Environment.getExternalStorageDirectory().getPath() + "/image/");
        cameraImageFile = new File(cameraImagePath, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7 (API 24), file URIs cannot be handed to other apps. On those versions the
        // file is exposed through the app's FileProvider with write permission granted, while
        // older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, getApplication().getPackageName() + ".fileprovider", cameraImageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    private void openGallery() {
        // Picks from the external image store through a chooser titled 请选择图片 (choose a picture);
        // the result returns under REQUEST_SELECT_PHOTO.
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent wrapperIntent = Intent.createChooser(innerIntent, "请选择图片");
        startActivityForResult(wrapperIntent, REQUEST_SELECT_PHOTO);
    }
}

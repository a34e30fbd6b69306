/*
 * Collects a feedback submission of one of four categories, a text body and up to four attached
 * images, then passes all three to the presenter. imgPaths is both the adapter's data and the
 * source of the submitted image list, so what the strip shows is what gets sent. Adding an image
 * starts at the footer tile, which opens a photo popup. The chosen action sends TAKE_PHOTO_CODE or
 * SELECT_PHOTO_CODE to the presenter's permission check, and handlePhotoAction maps that code back
 * to a camera or gallery request. Compressed files go to uploadImage, and addImage appends each
 * path; the footer tile is removed at four images and rebuilt after a delete.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseUploadActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.component.FeedBackComponent;
import com.zalvatec.tyfpartnerplus.di.FeedBackModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.FeedBackPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.FeedBackImgListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.SelectPhotoPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
@Route(path = "/activity/feed_back")
public class FeedBackActivity extends MyBaseUploadActivity<FeedBackPresenter> implements TextWatcher, FeedBackContract.FeedBackView {
    /**
     * Request codes sent to the presenter's permission check and read back in handlePhotoAction,
     * which tests only TAKE_PHOTO_CODE, so any other code opens the gallery.
     */
    private static final int TAKE_PHOTO_CODE = 100;
    private static final int SELECT_PHOTO_CODE = 101;
    private Button submitButton;
    private RelativeLayout selectLayout1, selectLayout2, selectLayout3, selectLayout4;
    private ImageView selectIcon1, selectIcon2, selectIcon3, selectIcon4;
    private EditText contentEdit;
    private TextView textQuantity;
    private TextView pictureQuantity;
    private CommonTitleLayout titleLayout;
    private RecyclerView imageList;
    private FeedBackImgListAdapter imgListAdapter;
    /**
     * Given to the adapter by reference at construction, so adding or removing here and then
     * calling notifyDataSetChanged updates the strip.
     */
    private List<String> imgPaths = new ArrayList<>();
    private SelectPhotoPopup photoPopup;
    /**
     * Defaults to the category-1 label, so a submit made without tapping any category row is sent
     * under that category.
     */
    private String feedbackType = "功能问题";
    private String imgUrls = "";
    private String content = "";
    private ScrollView scrollView;
    private View.OnClickListener dialogClickListener;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FeedBackComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageList = findViewById(R.id.rv_image_list);
        titleLayout = findViewById(R.id.common_title_view);
        submitButton = findViewById(R.id.btn_submit_feedback);
        submitButton.setOnClickListener((View view) -> {

            // Cleared on every submit. Example: paths a and b build "a,b,", and deleting the last
            // character sends "a,b"; the size check skips deleteCharAt on an empty builder, where
            // index -1 would throw.
            imgUrls = "";
            if (imgPaths.size() != 0) {
                StringBuilder builder = new StringBuilder();
                for (String imgPath : imgPaths) {
                    builder.append(imgPath + ",");
                }
                imgUrls = builder.deleteCharAt(builder.length() - 1).toString();
            }
            // Trimmed here, while afterTextChanged enables the button on raw length, so text made
            // only of spaces is sent as an empty string.
            content = contentEdit.getText().toString().trim();

            mPresenter.submitFeedback(feedbackType, content, imgUrls);
        });


        selectLayout1 = findViewById(R.id.rl_select_1);
        selectLayout2 = findViewById(R.id.rl_select_2);
        selectLayout3 = findViewById(R.id.rl_select_3);
        selectLayout4 = findViewById(R.id.rl_select_4);
        // All four rows go to this activity's onClick, which maps each row ID to a category
        // number.
        selectLayout1.setOnClickListener(this);
        selectLayout2.setOnClickListener(this);
        selectLayout3.setOnClickListener(this);
        selectLayout4.setOnClickListener(this);


        selectIcon1 = findViewById(R.id.iv_select_1);
        selectIcon2 = findViewById(R.id.iv_select_2);
        selectIcon3 = findViewById(R.id.iv_select_3);
        selectIcon4 = findViewById(R.id.iv_select_4);

        contentEdit = findViewById(R.id.et_feed_content);
        contentEdit.addTextChangedListener(this);
        textQuantity = findViewById(R.id.tv_text_quantity);
        pictureQuantity = findViewById(R.id.tv_picture_quantity);

        scrollView = findViewById(R.id.sv_feedback);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the keyboard on any touch inside the scroll view; returning false leaves
                // the touch unconsumed so scrolling still works.
                KeyboardUtils.hideSoftKeyboard(FeedBackActivity.this, getCurrentFocus());
                return false;
            }
        });

        titleLayout.setOnBackClickListener((View view) -> finish());
        //初始化适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(linearLayoutManager);
        imgListAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imgPaths);
        imageList.setAdapter(imgListAdapter);
        // A blank 16dp-wide header gives the first image the same left gap as the one between
        // tiles.
        View headView = new View(this);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ArmsUtils.dip2px(this, 16), ViewGroup.LayoutParams.WRAP_CONTENT));
        imgListAdapter.setHeaderView(headView);
        imgListAdapter.getHeaderLayout().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adds the first add-photo footer tile; it must run after the adapter is set, because it
        // writes into the adapter's footer layout.
        openCamera();

        imgListAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {

            switch (view.getId()) {
                case R.id.iv_img_delete:
                    imgPaths.remove(position);
                    adapter.notifyDataSetChanged();
                    // Shows the footer again after a delete, since the list is now below four.
                    adapter.getFooterLayout().setVisibility(View.VISIBLE);
                    pictureQuantity.setText("请提供相关问题的截图或照片（" + imgPaths.size() + "/4）");

                    // At four images addImage removed the footer view, so after a delete the count
                    // is 0 and the add tile is rebuilt. Example: 4 → 3 images brings the tile
                    // back.
                    if (imgListAdapter.getFooterLayoutCount() == 0) {
                        openCamera();
                    }

                    break;
            }
        });

        dialogClickListener = (View view) -> {
            // The popup closes before the permission check starts.
            photoPopup.dismiss();
            switch (view.getId()) {
                case R.id.take_photo_tv:
                    mPresenter.checkCameraPermission(TAKE_PHOTO_CODE);
                    break;
                case R.id.select_photo_tv:
                    mPresenter.checkCameraPermission(SELECT_PHOTO_CODE);
                    break;
            }
        };

        // Built after openCamera has set the footer listener. That listener reads photoPopup only
        // when clicked.
        photoPopup = new SelectPhotoPopup(this, dialogClickListener, getWindow());


    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Hides the keyboard for every click routed here, not only for the category rows.
        KeyboardUtils.hideSoftKeyboard(this, getCurrentFocus());
        switch (view.getId()) {
            case R.id.rl_select_1:
                selectFeedbackType(1);
                break;
            case R.id.rl_select_2:
                selectFeedbackType(2);
                break;
            case R.id.rl_select_3:
                selectFeedbackType(3);
                break;
            case R.id.rl_select_4:
                selectFeedbackType(4);
                break;

        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addImage(String imgUrl) {
        // Each uploaded path is appended. On reaching exactly four, the footer is removed so no
        // fifth image can be added; deleting one restores it.
        imgPaths.add(imgUrl);
        imgListAdapter.notifyDataSetChanged();

        if (imgPaths.size() == 4) {
            imgListAdapter.removeAllFooterView();
        }
        pictureQuantity.setText("请提供相关问题的截图或照片（" + imgPaths.size() + "/4）");
    }

    @Override
    public RxPermissions getRxPermissions() {

        // Builds a new RxPermissions bound to this activity on every call.
        return new RxPermissions(this);
    }

    @Override
    public void handlePhotoAction(int requestCode) {
        if (requestCode == TAKE_PHOTO_CODE) {
            requestCameraPermission();
        } else {
            requestGalleryPermission();
        }
    }

    private void selectFeedbackType(int type) {
        // Clears all four icons first so only the chosen row shows the check mark; a number
        // outside 1–4 leaves all four cleared and the type unchanged.
        selectIcon1.setImageResource(0);
        selectIcon2.setImageResource(0);
        selectIcon3.setImageResource(0);
        selectIcon4.setImageResource(0);
        switch (type) {
            case 1:
                selectIcon1.setImageResource(R.mipmap.image_choose);
                feedbackType = "功能问题";
                break;
            case 2:
                selectIcon2.setImageResource(R.mipmap.image_choose);
                feedbackType = "体验问题";
                break;
            case 3:
                selectIcon3.setImageResource(R.mipmap.image_choose);
                feedbackType = "新功能建议";
                break;
            case 4:
                selectIcon4.setImageResource(R.mipmap.image_choose);
                feedbackType = "其他";
                break;

        }

    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the current length against 200 after every edit.
        textQuantity.setText(editable.length() + "/200");

        // Submit is disabled only when the field is empty.
        if (editable.length() == 0) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);

        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 初始化添加footer
     */
    private void openCamera() {
        // Tile side is the screen width minus five 16dp gaps, divided by four. Example: a 1080px
        // screen at 3x density gives (1080 − 5×48) / 4 = 210px.
        int size = (ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, 16) * 5) / 4;
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_feed_img_list, null);
        RelativeLayout footerLayout = footerView.findViewById(R.id.footer_feedback_root);
        ImageView footerCamera2 = footerView.findViewById(R.id.iv_footer_add_img);

        // The root is 16dp wider than the tile, giving a left gap, and 6dp taller; the image is
        // pinned to the bottom, leaving that 6dp above it.
        footerLayout.setLayoutParams(new ViewGroup.LayoutParams(ArmsUtils.dip2px(this, 16) + size, ArmsUtils.dip2px(this, 6) + size));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerCamera2.setLayoutParams(layoutParams);

        imgListAdapter.setFooterView(footerView);
        imgListAdapter.getFooterLayout().setLayoutParams(new LinearLayout.LayoutParams(size + ArmsUtils.dip2px(this, 16), ViewGroup.LayoutParams.WRAP_CONTENT));

        // The listener sits on the whole footer container, so a tap anywhere on the tile shows the
        // popup at the bottom of the root layout.
        imgListAdapter.getFooterLayout().setOnClickListener((View view) -> {
            photoPopup.showAtLocation((View) findViewById(R.id.ll_feedback_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        });
    }

    @Override
    protected void onImageCompressed(File file) {
        // Each compressed image from the camera or gallery flow is handed to the presenter for
        // upload.
        mPresenter.uploadImage(file);

    }
}

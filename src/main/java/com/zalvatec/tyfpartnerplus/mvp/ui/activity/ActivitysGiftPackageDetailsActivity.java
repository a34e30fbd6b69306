/*
 * Shows one gift package. initData reads a goods id and an institution id and asks the presenter
 * for the details. The details arrive in showGiftPackage, which caches them in giftPackageDetails
 * and fills the views. The purchase button forwards the cached bean and ids to the confirm-order
 * route, so it needs that load to have arrived. An "end_the_transaction" event closes the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerGiftPackageDetailsComponent;
import com.zalvatec.tyfpartnerplus.di.ActivitysGiftPackageDetailsModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysGiftPackageDetailsPresenter;

import org.simple.eventbus.Subscriber;

@Route(path = "/activity/activitys_gitf_details_activity")
public class ActivitysGiftPackageDetailsActivity extends MyBaseActivity<ActivitysGiftPackageDetailsPresenter> implements GiftPackageContract.View {

    private ImageView productImage;
    private TextView productNameText;
    private TextView machinePriceText;
    private TextView countText;
    private TextView productInfoText;
    private String goodsId;
    private String firstInstitutionId;
    /**
     * This stays null until showGiftPackage runs. The purchase click checks it to tell whether the
     * load has finished.
     */
    GiftPackageDetailsBean giftPackageDetails;

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        findViewById(R.id.btn_machine_purchase).setOnClickListener(this);
        productImage = findViewById(R.id.iv_product_image);
        productNameText = findViewById(R.id.tv_product_name);
        machinePriceText = findViewById(R.id.tv_machine_price);
        countText = findViewById(R.id.tv_count);
        productInfoText = findViewById(R.id.tv_product_info_content);
        // These keys match the ones ActivitysListActivity puts when an item's product area is
        // tapped. That sender also puts the activity id under "bundle1", which onViewClick reads.
        goodsId = getIntent().getStringExtra("activitys_goods_id");
        firstInstitutionId = getIntent().getStringExtra("activitys_goods_firstInstitutionId");
        mPresenter.loadGiftPackageDetails(goodsId, firstInstitutionId);
    }

    @Override
    public void showGiftPackage(GiftPackageDetailsBean giftPackageDetails) {
        this.giftPackageDetails = giftPackageDetails;
        // Glide loads the picture asynchronously into the image view.
        Glide.with(this).load(giftPackageDetails.getPicUrl()).into(productImage);
        // The amount is wrapped between "/" and a unit suffix, so amount 10 shows as "/10台".
        countText.setText("/" + giftPackageDetails.getAmount() + "台");
        productNameText.setText(giftPackageDetails.getName());
        machinePriceText.setText(giftPackageDetails.getUnitPrice());
        productInfoText.setText(giftPackageDetails.getRemark());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gitf_package_details; //设置布局文件
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGiftPackageDetailsComponent.builder().setAppComponent(appComponent).setModule(new ActivitysGiftPackageDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_purchase:
                // A click before the details arrive, or after a failed load, shows a toast and
                // does not navigate.
                if (giftPackageDetails == null) {
                    ToastUtils.show("礼包详情获取失败，请稍后在试");
                    return;
                }
                // The bean goes under "bundle1", the goods id under both "bundle2" and "bundle4",
                // and the activity id under "bundle3". This is the same layout
                // ActivitysListActivity.showGiftPackageDetails sends.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle1", giftPackageDetails);
                bundle.putSerializable("bundle2", goodsId);
                bundle.putSerializable("bundle3", getIntent().getStringExtra("bundle1"));
                bundle.putSerializable("bundle4", goodsId);
                ARouter.getInstance().build("/activity/activitys_confirm_order_activity")
                        .with(bundle).navigation();
                break;
        }
    }

    /**
     * This subscribes to the tag "end_the_transaction". The int payload is ignored, and any such
     * event finishes the screen, as it does ActivitysListActivity.
     */
    @Subscriber(tag = "end_the_transaction")
    public void entTheTransaction(int type) {
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }


}

/*
 * Shows a three-page swipeable intro built from full-screen image views, and only the last page
 * leads on to the main screen. initData appends three image resources to imageResIds and builds
 * one ImageView per resource with the same layout and FIT_XY scaling. It collects these views in
 * pageViews and hands that list to BootPagePagerAdapter for the ViewPager. It then calls
 * showLoadingDialog, which here sets up the ImmersionBar for this activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerBootPageComponent;
import com.zalvatec.tyfpartnerplus.di.BootPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BootPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.BootPagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/boot_page")
public class BootPageActivity extends MyBaseActivity<BootPagePresenter> implements QueuedFlowContract.View {


    /**
     * Filled by initData. The pages read indices 0 to 2, so the three entries must be added before
     * the views are built. The list is a field that is only ever appended to, so a second initData
     * would grow it, but the pages would still use the first three entries.
     */
    List<Integer> imageResIds = new ArrayList<>();
    private BootPagePagerAdapter pagerAdapter;
    private List<View> pageViews;
    private ViewPager bannerPager;
    protected ImmersionBar immersionBar;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBootPageComponent
                .builder()
                .appComponent(appComponent)
                .module(new BootPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_boot_page;
    }


    protected void showLoadingDialog() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        bannerPager = findViewById(R.id.banner_boot_page);
        //填充几个引导页
        imageResIds.add(R.mipmap.image_startone);
        imageResIds.add(R.mipmap.image_starttwo);
        imageResIds.add(R.mipmap.image_startthree);


        pageViews = new ArrayList<>();
        // A single LayoutParams instance is shared by all three pages, and each page fills the
        // pager in both directions.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView1 = new ImageView(this);
        imageView1.setLayoutParams(lp);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView1.setScaleType(ImageView.ScaleType.FIT_XY);

        imageView1.setImageResource(imageResIds.get(0));
        pageViews.add(imageView1);

        ImageView imageView2 = new ImageView(this);
        imageView2.setLayoutParams(lp);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

        imageView2.setImageResource(imageResIds.get(1));
        pageViews.add(imageView2);

        ImageView imageView3 = new ImageView(this);
        imageView3.setLayoutParams(lp);
        imageView3.setScaleType(ImageView.ScaleType.FIT_XY);

        imageView3.setImageResource(imageResIds.get(2));
        pageViews.add(imageView3);

        // Only the third page gets a click listener, so tapping the first two does nothing and the
        // user must swipe to the end.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here; it only starts the main route.
                ARouter.getInstance().build("/activity/main").navigation();

            }
        });

        pagerAdapter = new BootPagePagerAdapter(this, pageViews);
        bannerPager.setAdapter(pagerAdapter);

        // Runs after the adapter is set, as the last step of initData.
        showLoadingDialog();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Empty because no views are registered for the shared click handling; the last page uses its
     * own listener.
     */
    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void killMyself() {
        finish();
    }
}

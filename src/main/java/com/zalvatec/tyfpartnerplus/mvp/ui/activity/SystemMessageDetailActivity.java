/*
 * Loads one system message through the presenter and shows its title, time and body. initViews
 * hides the root layout, reads the bundle1 and bundle2 extras and asks the presenter for the
 * details. showMessageDetails fills the three text views and only then makes the root visible, so
 * no half-filled page is shown.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.component.SystemMessageDetailComponent;
import com.zalvatec.tyfpartnerplus.di.SystemMessageDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemMessageDetailsBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemMessageDetailPresenter;

@Route(path = "/activity/system_message_details")
public class SystemMessageDetailActivity extends MyBaseActivity<SystemMessageDetailPresenter> implements MessageDetailContract.View {

    private TextView tvMessageTitle; //消息标题
    private TextView tvTime; //时间
    private TextView tvContext; //消息内容
    private String bundle1;
    private String bundle2;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SystemMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .systemMessageDetailModule(new SystemMessageDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Kept hidden until showMessageDetails has data, so a load that never delivers leaves the
        // page blank.
        findViewById(R.id.llRoot).setVisibility(View.GONE);
        tvMessageTitle = findViewById(R.id.tvMessageTitle);
        tvTime = findViewById(R.id.tvTime);
        tvContext = findViewById(R.id.tvContext);
        // Both extras go to the presenter unchanged; a missing extra is passed as null.
        bundle1 =  getIntent().getStringExtra("bundle1");
        bundle2 =  getIntent().getStringExtra("bundle2");

        mPresenter.loadMessageDetail(bundle1,bundle2);
    }

    @Override
    public void onViewClick(View v) {
        v.getId();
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
    public void showMessageDetails(SystemMessageDetailsBean messageDetails) {
        tvMessageTitle.setText(messageDetails.getTitle());
        // createTime must be a decimal string of milliseconds, since Long.valueOf throws
        // NumberFormatException otherwise; TimeUtils.millis2String then formats it with
        // AppConstants.TIME_PATTERN.
        tvTime.setText(TimeUtils.millis2String(Long.valueOf(messageDetails.getCreateTime()), AppConstants.TIME_PATTERN));
        tvContext.setText(messageDetails.getDetail());
        findViewById(R.id.llRoot).setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_message_detail;
    }
}

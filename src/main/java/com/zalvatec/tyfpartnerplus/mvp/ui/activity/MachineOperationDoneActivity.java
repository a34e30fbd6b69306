/*
 * Shows the result page after a machine operation and returns on its own after a short countdown.
 * onCreate inflates the layout, binds the views and starts the countdown. It then reads the order
 * id and an operation type from the launching intent's extras, and picks the tip, title and button
 * labels for that type. The primary button opens a detail screen chosen by the same operationType
 * and then closes this page; the secondary button only closes it. The countdown subscription is
 * kept in countdownDisposable so that onDestroy can stop it.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.LogUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 功能描述:机具操作结果
 */
@Route(path = "/activity/machine_operation")
public class MachineOperationDoneActivity extends MyBaseActivity {
    private CommonTitleLayout titleLayout;
    private TextView countdownText;
    private TextView primaryButton;
    private TextView secondaryButton;

    private TextView tipText;
    /**
     * Order or request id from the "machine_order_id_key" extra. For type 2 it is parsed as an
     * integer; for type 5 it is passed on as a purchase order number.
     */
    private String orderId;
    private Disposable countdownDisposable;
    /**
     * Operation type 1 to 5, defaulting to 1 when the extra is absent. onCreate and onViewClick
     * both branch on it; any other value keeps the layout's default texts and skips navigation.
     */
    private int operationType = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_operation);
        initViews();
        // The countdown starts before the extras are read, so it runs whichever type was passed.
        startCountdown();
        // getExtras() must be non-null here; a launch without extras throws before any label is
        // set.
        orderId = getIntent().getExtras().getString("machine_order_id_key");
        operationType = getIntent().getExtras().getInt("machine_operation_type", 1);
        LogUtils.debugInfo("接收到的订单号：" + orderId + "    类型：" + operationType);
        // Types 3 and 4 show the same texts; they differ only in the request type sent to the
        // change-machine detail screen.
        switch (operationType) {
            case 1:
                tipText.setText(getString(R.string.deliver_success_tip));
                primaryButton.setText("查看下发记录");
                break;
            case 2:
                tipText.setText(getString(R.string.change_bind_success_tip));
                primaryButton.setText("查看解绑绑状态");
                titleLayout.setTitle("申请结果");
                break;
            case 3:
                tipText.setText(getString(R.string.change_bind_success_tip));
                primaryButton.setText("查看换机状态");
                titleLayout.setTitle("申请结果");
                break;
            case 4:
                tipText.setText(getString(R.string.change_bind_success_tip));
                primaryButton.setText("查看换机状态");
                titleLayout.setTitle("申请结果");
                break;
            case 5:
                tipText.setText("已提交订单，请耐心等待通知");
                primaryButton.setText("查看兑换详情");
                titleLayout.setTitle("支付结果");
                secondaryButton.setText("返回机具兑换");
                break;
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The secondary button only closes this page.
            case R.id.tv_machine_btn2:
                finish();
                break;
            case R.id.tv_machine_btn1://查看 详情
                switch (operationType) {
                    case 1:
                        ARouter.getInstance().build("/activity/machine_operation_detail")
                                .withString("machine_order_id_key", orderId)
                                .navigation();
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        // Integer.valueOf requires orderId to be a decimal integer string; any
                        // other value throws NumberFormatException when the button is tapped.
                        bundle2.putInt(IntentKeys.CHANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                        ARouter.getInstance().build("/activity/change_bind_detail")
                                .with(bundle2)
                                .navigation();
                        break;
                    case 3:
                        Bundle bundle = new Bundle();
                        bundle.putString("machine_order_id_key", orderId);
                        // Request type 1 here, and 4 for operation type 4, tells the shared
                        // change-machine detail screen which kind of request to show.
                        bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                        ARouter.getInstance().build("/activity/change_machine_detail")
                                .with(bundle)
                                .navigation();
                        break;
                    case 4:
                        Bundle mBundle = new Bundle();
                        mBundle.putString("machine_order_id_key", orderId);
                        mBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                        ARouter.getInstance().build("/activity/change_machine_detail")
                                .with(mBundle)
                                .navigation();
                        break;
                    case 5:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("purchase_order_sn_key", orderId);
                        bundle3.putInt("purchase_order_request_type", 2);
                        ARouter.getInstance().build("/activity/purchase_order_detail")
                                .with(bundle3)
                                .navigation();
                        break;
                }
                // Runs after navigation for every type, so the detail screen replaces this page in
                // the back stack instead of sitting on top of it.
                finish();
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending ticks from setting the text or calling finish() after the
        // activity is gone. The null check covers a destroy before startCountdown has run.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initViews() {
        titleLayout = findViewById(R.id.common_title_view);
        countdownText = findViewById(R.id.tv_status_countdown);
        primaryButton = findViewById(R.id.tv_machine_btn1);
        secondaryButton = findViewById(R.id.tv_machine_btn2);
        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        titleLayout.setOnBackClickListener(view -> finish());
        tipText = findViewById(R.id.tv_status_tip);
    }

    private void startCountdown() {
        // intervalRange(0, 5, 0, 1, SECONDS) emits 0 to 4, the first at once and then one per
        // second, so the text reads 5, 4, 3, 2, 1 seconds. Completion follows the last value,
        // about four seconds in, and calls finish().
        countdownDisposable = Flowable.intervalRange(0, 5, 0,
                1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> countdownText.setText(5 - aLong + "秒后自动返回"))
                .doOnComplete(() -> finish())
                .subscribe();
    }
}

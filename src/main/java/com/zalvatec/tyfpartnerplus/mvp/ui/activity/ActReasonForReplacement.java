/*
 * Shows a fixed list of replacement reasons. Tapping one returns a category and a detail text to
 * the calling screen with RESULT_OK and closes. Leaving through eixtThis closes without setting a
 * result.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;

@Route(path = "/activity/change_bind_repalcement")
public class ActReasonForReplacement extends MyBaseActivity {


    /**
     * Finishes without calling setResult, so the caller gets Android's default canceled result and
     * no reason extras.
     */
    public void eixtThis(View view) {
        finish();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_reason_for_replacement;
    }

    /**
     * Every id registered here needs a matching case in onViewClick, or its tap does nothing.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.tv_cannt_work_1).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_2).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_3).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_4).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_5).setOnClickListener(this);
        findViewById(R.id.tv_damage_1).setOnClickListener(this);
        findViewById(R.id.tv_damage_2).setOnClickListener(this);
        findViewById(R.id.tv_lost_1).setOnClickListener(this);
        findViewById(R.id.tv_other).setOnClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Maps each item to a category and detail pair. For example, tv_damage_2 returns category 人为损坏
     * with detail 故意损坏, and tv_other uses the same text for both.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cannt_work_1:
                returnResult("无法正常作业", "蓝牙无法连接");
                break;
            case R.id.tv_cannt_work_2:
                returnResult("无法正常作业", "键盘损坏");
                break;
            case R.id.tv_cannt_work_3:
                returnResult("无法正常作业", "无法充电");
                break;
            case R.id.tv_cannt_work_4:
                returnResult("无法正常作业", "硬件问题");
                break;
            case R.id.tv_cannt_work_5:
                returnResult("无法正常作业", "终端锁死");
                break;
            case R.id.tv_damage_1:
                returnResult("人为损坏", "人为拆机");
                break;
            case R.id.tv_damage_2:
                returnResult("人为损坏", "故意损坏");
                break;
            case R.id.tv_lost_1:
                returnResult("机器遗失", "遗失机具");
                break;
            case R.id.tv_other:
                returnResult("其它原因", "其它原因");
                break;
            default:
                break;
        }
    }

    /**
     * The caller reads the category under bundle1 and the detail under bundle2. setResult has to
     * come before finish so the result is delivered with the closing screen.
     */
    private void returnResult(String reason, String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", reason);
        bundle.putString("bundle2", result);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Left empty, so any base-class call to killMyself does not close this screen.
     */
    @Override
    public void killMyself() {

    }
}

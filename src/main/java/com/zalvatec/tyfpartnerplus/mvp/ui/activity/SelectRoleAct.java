/*
 * Lets the user pick one of two roles, returns the choice to the caller as a "type" extra, then
 * finishes. Row taps return RESULT_OK with TYPE_ONE or TYPE_ZERO. The back button returns the
 * custom RESULT_ROLE code with TYPE_ONE, so a caller tells a back press from a pick by the result
 * code, not by the type.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.AppConstants;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

/**
 * 选择角色Act
 */
public class SelectRoleAct extends MyBaseActivity {
    /**
     * Result code set only by the back button; it differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0).
     */
    public static final int RESULT_ROLE = 22;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonTitleLayout commonTitleView = findViewById(R.id.common_title_view);
        commonTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The back path still supplies a type, the same one as the ll_as_mechanism row.
                intent.putExtra("type", AppConstants.TYPE_ONE);
                setResult(RESULT_ROLE, intent);
                finish();
            }
        });
        // Both rows use the activity, through its base class, as their click listener.
        findViewById(R.id.ll_as_mechanism).setOnClickListener(this);
        findViewById(R.id.ll_as_agent).setOnClickListener(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_role;
    }

    @Override
    public void onViewClick(View view) {
        // Each branch builds its own result intent, sets RESULT_OK and finishes, so only one
        // choice is ever returned.
        switch (view.getId()) {
            case R.id.ll_as_mechanism:
                Intent intent = new Intent();
                intent.putExtra("type", AppConstants.TYPE_ONE);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_as_agent:
                Intent intent0 = new Intent();
                intent0.putExtra("type", AppConstants.TYPE_ZERO);
                setResult(RESULT_OK, intent0);
                finish();
                break;

        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }
}

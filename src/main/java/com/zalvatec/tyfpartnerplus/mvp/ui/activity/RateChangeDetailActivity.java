/*
 * Shows the details of one rate change record passed in through the launching Intent, and lets the
 * user withdraw a pending request. initData reads the RateChangeBean and a "character" flag. It
 * fills the status area from the update status and the old and new values from the update type.
 * The cancel button appears only for pending records when the flag is "0". Confirming its dialog
 * asks the presenter to set the record to status "4", and setSubmitEnabled(true) then switches the
 * screen to the cancelled look and posts the change on the EventBus.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerRateChangeDetailComponent;
import com.zalvatec.tyfpartnerplus.di.RateChangeDetailModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DateUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CustomDialog;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = "/activity/rate_change_detail")
public class RateChangeDetailActivity extends MyBaseActivity<RateChangeDetailPresenter> implements PasswordContract.View {

    private TextView changeTypeText;
    private TextView oldValueText;
    private TextView newValueText;
    private TextView updateMsgText;
    private TextView updateTimeText;
    private TextView changeNameText;
    private Button cancelButton;
    private TextView statusText;
    private ImageView statusIcon;
    private TextView createTimeText;

    private CommonTitleLayout titleLayout54;
    /**
     * Record shown on this screen. It is read once from the "rateChange" Intent extra in initData
     * and reused by the cancel dialog for its id.
     */
    private RateChangeBean rateChange;
    /**
     * Mode flag from the "character" extra. The value "0" adds the name row, a different title and
     * the cancel option; any other value, including a missing extra, takes the other branch
     * because TextUtils.equals accepts null.
     */
    private String character;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to
        // RateChangeDetailModule and injects the activity's dependencies, including the presenter
        // that onViewClick calls.
        DaggerRateChangeDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(new RateChangeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; initData looks up its views by id.
        return R.layout.activity_rate_change_detail;
    }



    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The bean must be present: the log call on the next line dereferences it, so a missing
        // extra ends in a NullPointerException before any view is filled.
        rateChange = (RateChangeBean) getIntent().getSerializableExtra("rateChange");
        LogUtils.e("json",rateChange.toString());
        character = getIntent().getStringExtra("character");
        titleLayout54 = findViewById(R.id.common_title_view);
        changeNameText = findViewById(R.id.tvChangeName);
        titleLayout54.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (TextUtils.equals(character, "0")) {
            titleLayout54.setTitle("费率变更");
            findViewById(R.id.llChangeName).setVisibility(View.VISIBLE);
            changeNameText.setText(rateChange.getName());
        } else {
            findViewById(R.id.llChangeName).setVisibility(View.GONE);
            titleLayout54.setTitle("自身费率变更");
        }
        statusIcon = findViewById(R.id.ivIcon);
        statusText = findViewById(R.id.tvStatus);
        updateMsgText = findViewById(R.id.tvUpdateMsg);
        updateTimeText = findViewById(R.id.tvUpdateTime);
        cancelButton = findViewById(R.id.btnCancel);
        // Hide the cancel button and the message and time rows first, so each status branch only
        // reveals what it uses. A status outside 0 to 4 leaves them hidden and keeps the status
        // text as the layout defines it.
        cancelButton.setVisibility(View.GONE);
        findViewById(R.id.llUpdateMsg).setVisibility(View.GONE);
        findViewById(R.id.llUpdateTime).setVisibility(View.GONE);
        // 0、1:等待变更，2:变更成功，3:变更失败，4:已取消
        if (rateChange.getUpdateStatus() == 0 || rateChange.getUpdateStatus() == 1) {
            statusText.setText("等待变更");
            statusText.setTextColor(Color.parseColor("#FFB82A"));
            statusIcon.setImageResource(R.mipmap.icon_cometop_waiting);
            // Only the "0" mode may cancel; in the other mode a pending record shows its status
            // without the button.
            if (TextUtils.equals(character, "0")) {
                cancelButton.setOnClickListener(this);
                cancelButton.setVisibility(View.VISIBLE);
            }
        } else if (rateChange.getUpdateStatus() == 3) {
            statusText.setText("变更失败");
            findViewById(R.id.llUpdateMsg).setVisibility(View.VISIBLE);
            findViewById(R.id.llUpdateTime).setVisibility(View.VISIBLE);
            statusText.setTextColor(Color.parseColor("#FF3B3B"));
            statusIcon.setImageResource(R.mipmap.icon_cometop_refuse);
            updateMsgText.setText(rateChange.getUpdateMsg());
            // Failed records show the reason and the full date and time, while successful ones
            // below show only the date.
            updateTimeText.setText(DateUtils.formatDate(rateChange.getUpdateTime(),"yyyy-MM-dd HH:mm:ss"));
        } else if (rateChange.getUpdateStatus() == 2) {
            statusText.setText("变更成功");
            findViewById(R.id.llUpdateTime).setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.mipmap.icon_cometop_finish);
            statusText.setTextColor(Color.parseColor("#69D869"));
            updateTimeText.setText(DateUtils.formatDate(rateChange.getUpdateTime(),"yyyy-MM-dd"));
        } else if (rateChange.getUpdateStatus() == 4) {
            statusText.setText("已取消");
            statusText.setTextColor(Color.parseColor("#FF3B3B"));
            statusIcon.setImageResource(R.mipmap.icon_cometop_refuse);
        }

        changeTypeText = findViewById(R.id.tvChangeType);
        oldValueText = findViewById(R.id.tvOldValue);
        newValueText = findViewById(R.id.tvNewValue);
        createTimeText = findViewById(R.id.tvCreateTime);

        int standType = rateChange.getStandType();
        String oldValue, newValue, changeType;
        changeType = "";
        // The update type decides both the label and how the old and new values are formatted. A
        // type not listed leaves the label empty and the value views unchanged.
        switch (rateChange.getUpdateType()) {
            case 0:
                changeType = getStandTypeName(standType) + " 消费费率";
                // Text is built as rate, "%+", fee and a per-transaction unit. replace turns a
                // string such as "0.0055" into "0.55" by dropping the "00" after "0."; a value
                // whose text has no "0.00" stays as it is.
                oldValueText.setText(String.valueOf(rateChange.getOldShareRate1()).replace("0.00","0.")+"%+"+rateChange.getOldShareFee1() + "元/笔");
                newValueText.setText(String.valueOf(rateChange.getShareRate1()).replace("0.00","0.")+ "%+"+ rateChange.getShareFee1()+"元/笔");
                break;

            case 1:
                changeType = getStandTypeName(standType) + " 优享费率";
                oldValueText.setText(String.valueOf(rateChange.getOldShareRate2()).replace("0.00","0.")+"%+"+ rateChange.getOldShareFee2()+"元/笔");
                newValueText.setText(String.valueOf(rateChange.getShareRate2()).replace("0.00","0.")+ "%+"+rateChange.getShareFee2()+"元/笔");
                break;

            case 2:
                changeType = getStandTypeName(standType) + " 闪付费率";
                // Types 2 and 3 carry only a rate, so no fee is appended.
                oldValueText.setText(String.valueOf(rateChange.getOldShareRate()).replace("0.00","0.")+"%");
                newValueText.setText(String.valueOf(rateChange.getShareRate()).replace("0.00","0.")+"%");
                break;

            case 3:
                changeType = getStandTypeName(standType)+" 扫码费率";
                oldValueText.setText(String.valueOf(rateChange.getOldQrcodeRate()).replace("0.00","0.")+"%");
                newValueText.setText(String.valueOf(rateChange.getQrcodeRate()).replace("0.00","0.")+"%");
                break;

            case 4:
                changeType = getStandTypeName(standType)+" 达标奖励金额";
                oldValue = "";
                newValue = "";
                // The stage count picks how many reward amounts are listed, joined with the
                // Chinese enumeration comma. Counts other than 1, 3 and 4 leave both value views
                // blank.
                if (rateChange.getStages() == 1) {
                    oldValue = String.format("%s元", "" + rateChange.getOldStandMoney1());
                    newValue = String.format("%s元", "" + rateChange.getStandMoney1());
                } else if (rateChange.getStages() == 3) {
                    oldValue = String.format("%s元、%s元、%s元", "" + rateChange.getOldStandMoney1(),
                            "" + rateChange.getOldStandMoney2(), "" + rateChange.getOldStandMoney3());
                    newValue = String.format("%s元、%s元、%s元", "" + rateChange.getStandMoney1(),
                            "" + rateChange.getStandMoney2(), "" + rateChange.getStandMoney3());
                } else if (rateChange.getStages() == 4) {
                    oldValue = String.format("%s元、%s元、%s元、%s元", "" + rateChange.getOldStandMoney1(),
                            "" + rateChange.getOldStandMoney2(), "" + rateChange.getOldStandMoney3(), "" + rateChange.getOldStandMoney4());
                    newValue = String.format("%s元、%s元、%s元、%s元", "" + rateChange.getStandMoney1(),
                            "" + rateChange.getStandMoney2(), "" + rateChange.getStandMoney3(), "" + rateChange.getStandMoney4());
                }
                oldValueText.setText(oldValue);
                newValueText.setText(newValue);
                break;
            // Types 7 and 8 share one label, and both show the two business fees side by side with
            // a unit after each.
            case 7:
            case 8:
                changeType = "消费单笔 单笔优享";
                oldValue = String.format("%s元 %s元", rateChange.getOldBusinessFee1(), rateChange.getOldBusinessFee2());
                newValue = String.format("%s元 %s元", rateChange.getBusinessFee1(), rateChange.getBusinessFee2());
                oldValueText.setText(oldValue);
                newValueText.setText(newValue);
                break;
        case 11: // 机具解绑权限变更
            changeType = "机具解绑权限变更";
            // Only a stored value of 1 counts as enabled; any other value shows as disabled.
            oldValueText.setText(rateChange.getOldUnbindAuth() == 1 ? "开启":"关闭");
            newValueText.setText(rateChange.getUnbindAuth() == 1 ? "开启":"关闭");
            break;
        default:
        }
        // The creation time is shown for every record, whatever its type or status.
        createTimeText.setText(DateUtils.formatDate(rateChange.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        changeTypeText.setText(changeType);
    }

    @Override
    public void onViewClick(View v) {
        // Only the cancel button id is handled; it asks for confirmation in a CustomDialog before
        // anything is sent.
        int id = v.getId();
        if (id == R.id.btnCancel) {
            DialogInterface.OnClickListener cancelClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            DialogInterface.OnClickListener confirmClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Sends the record id as a string with target status "4", the code initData
                    // shows as cancelled. The screen itself changes only once
                    // setSubmitEnabled(true) is called.
                    mPresenter.loadRateChangeDetail("" + rateChange.getId(), "4");
                }
            };
            CustomDialog.Builder builder = CustomDialog.builder(this);
            CustomDialog dialog = builder.setTitle("提示")
                    .setMessage("是否确定取消费率修改申请")
                    .setNegativeButton("取消", cancelClick)
                    .setPositiveButton("继续", confirmClick)
                    .create();
            dialog.show();
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null Intent before ArmsUtils starts the activity.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Only true changes anything. The cancel button disappears, the status switches to the
        // same cancelled look initData uses, and value 0 is posted under the tag
        // "UPDATE_RATE_CANCEL" so subscribers to that tag can react. False leaves the screen as it
        // is.
        if (enabled) {
            cancelButton.setVisibility(View.GONE);
            statusText.setText("已取消");
            EventBus.getDefault().post(0, "UPDATE_RATE_CANCEL");
            statusText.setTextColor(Color.parseColor("#FF3B3B"));
            statusIcon.setImageResource(R.mipmap.icon_cometop_refuse);
        }
    }

    /**
     * 标准类型 1:电签方案A 2:电签方案B 3:MPOS方案 4:传统POS方案 其他:达标方案
     */
    private String getStandTypeName(int type) {
        // Used to prefix the labels of update types 0 to 4; any code outside 1 to 4, including 0,
        // falls into the last name.
        if (type == 1) {
            return "电签方案A";
        } else if (type == 2) {
            return "电签方案B";
        } else if (type == 3) {
            return "MPOS方案";
        } else if (type == 4) {
            return "传统POS方案";
        } else {
            return "达标方案";
        }
    }
}

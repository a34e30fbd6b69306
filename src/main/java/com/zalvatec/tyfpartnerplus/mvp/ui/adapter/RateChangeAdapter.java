/*
 * Binds rate-change history rows from RateChangeBean. Each row gets an optional date header, a
 * label describing what changed, a full timestamp and a coloured status. The label is built from
 * updateType, and the first five types are prefixed with a scheme name from
 * getStandTypeName(standType). The layout resource is fixed in the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.DateUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;

import java.util.List;

public class RateChangeAdapter extends BaseQuickAdapter<RateChangeBean, BaseViewHolder> {
    public RateChangeAdapter(@Nullable List<RateChangeBean> data) {
        super(R.layout.item_reta_change, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RateChangeBean rateChangeBean) {
        bindItem(viewHolder, rateChangeBean);
    }

    protected void bindItem(BaseViewHolder viewHolder, RateChangeBean rateChangeBean) {

        // isTop decides whether the date header llTop is visible. When it is, the header shows
        // only the day part of createTime.
        if (rateChangeBean.isTop()) {
            viewHolder.getView(R.id.llTop).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tvTop, DateUtils.formatDate(rateChangeBean.getCreateTime(), "yyyy-MM-dd"));
        } else {
            viewHolder.getView(R.id.llTop).setVisibility(View.GONE);
        }


        int standType = rateChangeBean.getStandType();
        String updateType="";
        // For example, standType 2 with updateType 3 gives "电签方案B 扫码费率". Types 7 and 8 share one
        // label. Unlisted values such as 5, 6 or 10 leave updateType as an empty string.
        switch (rateChangeBean.getUpdateType()){
            case 0:
                updateType=getStandTypeName(standType)+" 消费费率";
                break;
            case 1:
                updateType=getStandTypeName(standType)+" 优享费率";
                break;
            case 2:
                updateType=getStandTypeName(standType)+" 闪付费率";
                break;
            case 3:
                updateType=getStandTypeName(standType)+" 扫码费率";
                break;
            case 4:
                updateType=getStandTypeName(standType)+" 达标奖励金额";
                break;
            case 7:
            case 8:
                updateType="商户消费优享单笔费率";
                break;
            case 9:
                updateType="是否修改单笔费率";
                break;
            case 11:
                updateType="机具解绑权限变更";
                break;
        }
        viewHolder.setText(R.id.tvChangeType, updateType);
        viewHolder.setText(R.id.tvTime, DateUtils.formatDate(rateChangeBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        TextView tvStatus = viewHolder.getView(R.id.tvStatus);
        // Statuses 0 and 1 show amber "pending", 2 green success and 3 red failure. Any other
        // value falls through to a red "cancelled".
        if (rateChangeBean.getUpdateStatus() == 0 || rateChangeBean.getUpdateStatus() == 1) {
            tvStatus.setText("等待变更");
            tvStatus.setTextColor(Color.parseColor("#FFB82A"));
        } else if (rateChangeBean.getUpdateStatus() == 3) {
            tvStatus.setText("变更失败");
            tvStatus.setTextColor(Color.parseColor("#FF3B3B"));
        } else if (rateChangeBean.getUpdateStatus() == 2) {
            tvStatus.setText("变更成功");
            tvStatus.setTextColor(Color.parseColor("#69D869"));
        } else {
            tvStatus.setText("已取消");
            tvStatus.setTextColor(Color.parseColor("#FF3B3B"));
        }
    }

    /**
     * Values 1 to 4 map to the four named schemes. Every other value, including 0, returns the
     * generic "达标方案" name.
     */
    private String getStandTypeName(int standType) {
        if (standType == 1) {
            return "电签方案A";
        }
        if (standType == 2) {
            return "电签方案B";
        }
        if (standType == 3) {
            return "MPOS方案";
        }
        if (standType == 4) {
            return "传统POS方案";
        }
        return "达标方案";
    }
}

/*
 * Shows a leaderboard of partners. Each row's rank is found from the item's position in the
 * adapter's current data: the first three get medal images and orange text, and the rest get a
 * gray numeric rank. Every row shows the partner name and activation count and registers its root
 * for child clicks, so the host handles taps. Because rank comes from position, the host must give
 * the data already sorted in rank order.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LeaderBoardBean;

import java.util.List;

/**
 * 排行榜adapter.
 */
public class LeaderBoardAdapter extends BaseQuickAdapter<LeaderBoardBean, BaseViewHolder> {
    /**
     * This holds the list passed to the constructor. Replacing the adapter's data later does not
     * update it, so the emptiness check below reads the adapter's current data instead.
     */
    private List<LeaderBoardBean> leaderList;


    @Override
    protected void convert(BaseViewHolder helper, LeaderBoardBean item) {
        bindRank(helper, item);
    }

    /**
     * The raw List goes to the base adapter, and the same reference is kept in leaderList.
     */
    public LeaderBoardAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        leaderList = data;
    }


    /**
     * Each branch sets both the medal image and the number container's visibility and the text
     * colours, so a recycled view that showed a medal goes back to the number layout, and the
     * reverse.
     */
    protected void bindRank(BaseViewHolder viewHolder, LeaderBoardBean rankListBean) {
        RelativeLayout rl_partner_root = viewHolder.getView(R.id.rl_partner_root);
        RelativeLayout rl_item_leader_num_root = viewHolder.getView(R.id.rl_item_leader_num_root);
        ImageView iv_item_leader_num = viewHolder.getView(R.id.iv_item_leader_num);
        RelativeLayout rl_item_leader_num = viewHolder.getView(R.id.rl_item_leader_num);
        TextView tv_item_leader_num = viewHolder.getView(R.id.tv_item_leader_num);
        TextView tv_item_leader_name = viewHolder.getView(R.id.tv_item_leader_name);
        TextView tv_item_leader_count = viewHolder.getView(R.id.tv_item_leader_count);
        // With empty data nothing is bound, but the row's root still registers for clicks.
        if (getData() != null && getData().size() != 0) {
            // indexOf compares with equals. If two items are equal, both get the rank of the first
            // one, and an item not found gives -1, which falls to the default branch.
            switch (getData().indexOf(rankListBean)) {
                case 0:
                    iv_item_leader_num.setImageResource(R.mipmap.img_list_first);
                    rl_item_leader_num.setVisibility(View.GONE);
                    iv_item_leader_num.setVisibility(View.VISIBLE);
                    tv_item_leader_name.setTextColor(Color.rgb(255, 170, 0));
                    tv_item_leader_count.setTextColor(Color.rgb(255, 170, 0));
                    tv_item_leader_name.setText(rankListBean.getPartnerName());
                    tv_item_leader_count.setText(String.valueOf(rankListBean.getActivateCount()));
                    break;
                case 1:
                    iv_item_leader_num.setImageResource(R.mipmap.img_list_second);
                    rl_item_leader_num.setVisibility(View.GONE);
                    iv_item_leader_num.setVisibility(View.VISIBLE);
                    tv_item_leader_name.setTextColor(Color.rgb(255, 170, 0));
                    tv_item_leader_count.setTextColor(Color.rgb(255, 170, 0));
                    tv_item_leader_name.setText(rankListBean.getPartnerName());
                    tv_item_leader_count.setText(String.valueOf(rankListBean.getActivateCount()));
                    break;
                case 2:
                    iv_item_leader_num.setImageResource(R.mipmap.img_list_thirdly);
                    rl_item_leader_num.setVisibility(View.GONE);
                    iv_item_leader_num.setVisibility(View.VISIBLE);
                    tv_item_leader_name.setTextColor(Color.rgb(255, 170, 0));
                    tv_item_leader_count.setTextColor(Color.rgb(255, 170, 0));
                    tv_item_leader_name.setText(rankListBean.getPartnerName());
                    tv_item_leader_count.setText(String.valueOf(rankListBean.getActivateCount()));
                    break;
                default:
                    // The addition runs before the string concatenation, so index 4 gives 4+1 and
                    // shows "5", not "41".
                    tv_item_leader_num.setText(mData.indexOf(rankListBean) + 1 + "");
                    rl_item_leader_num.setVisibility(View.VISIBLE);
                    iv_item_leader_num.setVisibility(View.GONE);
                    tv_item_leader_name.setTextColor(Color.rgb(102, 102, 102));
                    tv_item_leader_count.setTextColor(Color.rgb(102, 102, 102));
                    tv_item_leader_name.setText(rankListBean.getPartnerName());
                    tv_item_leader_count.setText(String.valueOf(rankListBean.getActivateCount()));
                    break;
            }
        }
        // Taps on the row's root reach the host's child-click listener, which looks up the
        // partner.
        viewHolder.addOnClickListener(R.id.rl_partner_root);

    }


}

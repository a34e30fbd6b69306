/*
 * Binds machines to swipeable rows much like MyMachineAdapter, but picks its row layout once, at
 * construction. With fees shown and a status other than 4, it inflates a layout that also carries
 * standard and non-standard fee amounts. The fee switch and parsed status are kept, so binding
 * fills the fee views only under that same condition. Copy-button visibility lives on each bean
 * and is reset through clearCopyVisible and showCopyAt, which rebind the list.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import java.util.List;

public class MyNoActiveMachineAdapter extends BaseQuickAdapter<MyMachineBean,BaseViewHolder> {

    private boolean canSwipe = true;
    private boolean selectVisible = true;
    private boolean showBname = false;
    private String slideText = "换机";
    private boolean showPartnerName = false;
    private boolean showFee;
    private int statusType;

    /**
     * status must be a decimal integer string, or Integer.parseInt throws NumberFormatException
     * before the adapter is built. With showFee true, status 2 picks the fee layout and status 4
     * picks the plain machine layout.
     */
    public MyNoActiveMachineAdapter(boolean showFee,@Nullable List<MyMachineBean> data,String status) {
        super((showFee && Integer.parseInt(status)!=4)?R.layout.item_machine_no_active_list :R.layout.item_machine_list,data);
        this.showFee=showFee;
        statusType=Integer.parseInt(status);
    }
    public void setShowPartnerName(boolean flag) {
        showPartnerName = flag;
    }
    protected void bindMachine(BaseViewHolder helper, MyMachineBean myMachine) {
        ImageView ivMachineSelect = helper.getView(R.id.iv_machine_select);

        // Both branches set the icon because rows are recycled.
        if (myMachine.getSelectStatus() == 0) {//0未选中/1选中
            ((ImageView) helper.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_add);
        } else {
            ((ImageView) helper.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_del);
        }
        // An actFlag of 1 shows the activity badge and other values hide it. The serial is then
        // split into everything but its last four characters plus those four: ABCD1234 gives ABCD
        // and 1234. A serial under four characters makes substring throw.
        if (myMachine.getActFlag() == 1) {
            helper.getView(R.id.icon_activity).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.icon_activity).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_machine_prefix)).setText(myMachine.getSn().substring(0, myMachine.getSn().length() - 4));
        ((TextView) helper.getView(R.id.tv_machine_postfix)).setText(myMachine.getSn().substring(myMachine.getSn().length() - 4));

        TextView tv_standard_step = (TextView) helper.getView(R.id.tv_standard_step);
        tv_standard_step.setVisibility(View.VISIBLE);
        tv_standard_step.setText(myMachine.getStandname());

        TextView tvSnCopy = (TextView) helper.getView(R.id.tv_sn_copy);
        helper.addOnClickListener(R.id.iv_machine_select);
        helper.addOnLongClickListener(R.id.rl_notification_content);
        helper.addOnClickListener(R.id.rl_notification_content);
        helper.addOnClickListener(R.id.tv_sn_copy);
        EasySwipeMenuLayout swipeMenu = helper.getView(R.id.es);

        // Swiping is only ever switched off here, never back on.
        if (!canSwipe) {
            swipeMenu.setCanLeftSwipe(false);
            swipeMenu.setCanRightSwipe(false);
        }
        if (!selectVisible) {
            ivMachineSelect.setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_slide)).setText(slideText);
        helper.addOnClickListener(R.id.rl_right_menu);

        if (myMachine.isCopyVisible) {
            tvSnCopy.setVisibility(View.VISIBLE);
        } else {
            tvSnCopy.setVisibility(View.GONE);
        }

        // A showWordFlag of 1 shows the fee flag icon, and anything else hides it.
        if (myMachine.getShowWordFlag() == 1) {
            helper.getView(R.id.ivFeeFlag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ivFeeFlag).setVisibility(View.GONE);
        }

        // Uses the same test as the constructor's layout choice, so the fee views are looked up
        // only in rows inflated from the fee layout.
        if(showFee && statusType!=4){
            TextView tv_xiaofei_money=helper.getView(R.id.tv_xiaofei_money);
            TextView tv_feibiao_money=helper.getView(R.id.tv_feibiao_money);

            tv_xiaofei_money.setText(myMachine.getStandardFee());

            tv_feibiao_money.setText(myMachine.getUnStandardFee());
        }
    }

    public void hideSelectIcon() {
        selectVisible = false;
    }

    public void disableSwipe() {
        canSwipe = false;
    }

    public void enableBnameDisplay() {
        showBname = true;
    }

    public void setSlideText(String text) {
        this.slideText = text;
    }

    /**
     * Resets the copy button on every bean and rebinds the whole list.
     */
    public void clearCopyVisible() {
        for (MyMachineBean bean : getData()) {
            bean.setCopyVisible(false);
        }
        notifyDataSetChanged();
    }

    public void showCopyAt(int position) {
        // Sets copy-visible on the bean at position, clears the rest, then rebinds every row. A
        // position outside the list clears them all.
        for (MyMachineBean bean : getData()) {
            if (position == getData().indexOf(bean)) {
                bean.setCopyVisible(true);
            } else {
                bean.setCopyVisible(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMachineBean item) {
       bindMachine(holder,item);
    }
}

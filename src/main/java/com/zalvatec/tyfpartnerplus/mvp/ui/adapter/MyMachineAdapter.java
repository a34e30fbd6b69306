/*
 * Binds machines to swipeable rows showing a select icon by selection state, an activity badge,
 * the serial split into a head and its last four characters, an optional bracketed name, a copy
 * button, a fee flag and a standard name. Adapter-wide display flags are set through setters and
 * read on every bind. Copy-button visibility lives on each bean and is reset by clearCopyVisible
 * and showCopyAt, which rebind the whole list.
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

public class MyMachineAdapter extends BaseQuickAdapter<MyMachineBean, BaseViewHolder> {

    /**
     * Adapter-wide display switches. The setters only ever move canSwipe and selectVisible to
     * false, and they take effect on rows bound after the call.
     */
    private boolean canSwipe = true;
    private boolean selectVisible = true;
    private boolean showBname = false;
    private boolean showPartnerName = false;
    private String slideText = "换机";

    public MyMachineAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setShowPartnerName(boolean flag) {
        showPartnerName = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMachineBean item) {
        bindMachine(helper, (MyMachineBean) item);
    }

    protected void bindMachine(BaseViewHolder helper, MyMachineBean myMachine) {
        ImageView ivMachineSelect = helper.getView(R.id.iv_machine_select);

        // Both branches set the drawable because rows are recycled.
        if (myMachine.getSelectStatus() == 0) {//0未选中/1选中
            ((ImageView) helper.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_add);
        } else {
            ((ImageView) helper.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_del);
        }
        // An actFlag of 1 shows the activity badge and other values hide it. The serial is then
        // split so its last four characters get their own view: 12345678 shows 1234 and 5678. A
        // serial shorter than four characters makes substring throw.
        if (myMachine.getActFlag() == 1) {
            ((ImageView) helper.getView(R.id.icon_activity)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) helper.getView(R.id.icon_activity)).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_machine_prefix)).setText(myMachine.getSn().substring(0, myMachine.getSn().length() - 4));
        ((TextView) helper.getView(R.id.tv_machine_postfix)).setText(myMachine.getSn().substring(myMachine.getSn().length() - 4, myMachine.getSn().length()));
        TextView tvMachinePartner = (TextView) helper.getView(R.id.tv_machine_partner);
        TextView tvSnCopy = (TextView) helper.getView(R.id.tv_sn_copy);
        helper.addOnClickListener(R.id.iv_machine_select);
        helper.addOnLongClickListener(R.id.rl_notification_content);
        helper.addOnClickListener(R.id.rl_notification_content);
        helper.addOnClickListener(R.id.tv_sn_copy);
        EasySwipeMenuLayout swipeMenu = helper.getView(R.id.es);

        // With canSwipe true nothing is set here, so the menu keeps the swipe settings it already
        // has.
        if (!canSwipe) {
            swipeMenu.setCanLeftSwipe(false);
            swipeMenu.setCanRightSwipe(false);
        }
        if (!selectVisible) {
            ivMachineSelect.setVisibility(View.GONE);
        }

        // The text is cleared first so a recycled row never shows the previous machine's name.
        // When both flags are on and both names are present, the partner name is written second
        // and wins: bname A and partner name B show (B).
        tvMachinePartner.setText("");
        if (showBname && myMachine.getBname() != null && !myMachine.getBname().equals("")) {
            tvMachinePartner.setText("(" + myMachine.getBname() + ")");
        }

        if (showPartnerName && myMachine.getPartnerName() != null && !myMachine.getPartnerName().equals("")) {
            tvMachinePartner.setText("(" + myMachine.getPartnerName() + ")");
        }

        ((TextView) helper.getView(R.id.tv_slide)).setText(slideText);
        helper.addOnClickListener(R.id.rl_right_menu);

        if (myMachine.isCopyVisible) {
            tvSnCopy.setVisibility(View.VISIBLE);
        } else {
            tvSnCopy.setVisibility(View.GONE);
        }

        // A showWordFlag of 1 shows the fee flag icon, and any other value hides it.
        if (myMachine.getShowWordFlag() == 1) {
            helper.getView(R.id.ivFeeFlag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ivFeeFlag).setVisibility(View.GONE);
        }

        TextView tv_standard_step = (TextView) helper.getView(R.id.tv_standard_step);
        tv_standard_step.setVisibility(View.VISIBLE);
        tv_standard_step.setText(myMachine.getStandname());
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

    public void clearCopyVisible() {
        for (MyMachineBean bean : (List<MyMachineBean>) getData()) {
            bean.setCopyVisible(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets copy-visible on the bean at position, clears every other bean, then rebinds all rows. A
     * position outside the list clears every row.
     */
    public void showCopyAt(int position) {
        for (MyMachineBean bean : (List<MyMachineBean>) getData()) {
            if (position == getData().indexOf(bean)) {
                bean.setCopyVisible(true);
            } else {
                bean.setCopyVisible(false);
            }
        }
        notifyDataSetChanged();
    }
}

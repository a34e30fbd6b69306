/*
 * Binds the rows of a device list. Each serial number is split into a prefix and its last four
 * characters. The row shows a select icon (add or remove), an activity badge, an optional partner
 * name, a copy button and a swipe-menu label. Display flags are changed only through the setter
 * methods, and those take effect after a later rebind, such as refreshItems. machineType is fixed
 * at construction and decides whether the deduction amount shows and whether selection is hidden.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import java.util.List;

/**
 * 我的设备adapter.
 */
public class MachineDeductionAdapter extends BaseQuickAdapter<MyMachineBean, BaseViewHolder> {

    /**
     * Once disableSwipe is called, nothing sets this back to true.
     */
    private boolean swipeEnabled = true;
    /**
     * This only ever changes to false. That fits bindMachine, which hides the icon but never sets
     * it visible again.
     */
    private boolean selectIconVisible = true;
    private boolean showBname = false;
    /**
     * Label for the right-side swipe-menu button, replaceable through setSlideText.
     */
    private String slideText = "换机";
    /**
     * Compared as the strings "1" and "2"; other values skip both type-specific steps.
     */
    private String machineType;

    @Override
    protected void convert(BaseViewHolder helper, MyMachineBean item) {
        bindMachine(helper, item);
    }

    public MachineDeductionAdapter(int layoutResId, @Nullable List<MyMachineBean> data, String machineType) {
        super(layoutResId, data);
        this.machineType = machineType;
    }


    protected void bindMachine(BaseViewHolder viewHolder, MyMachineBean myMachineBean) {
        ImageView iv_machine_select = viewHolder.getView(R.id.iv_machine_select);
        // A selectStatus of 0 means unselected and shows the add icon; any other value shows the
        // remove icon.
        if (myMachineBean.getSelectStatus() == 0) {
            //没有选中，显示加号
            ((ImageView) viewHolder.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_add);
        } else {
            //已经选中了，显示减号
            ((ImageView) viewHolder.getView(R.id.iv_machine_select)).setImageResource(R.drawable.selector_machine_del);
        }
        // Only actFlag 1 shows the activity badge, and every other value hides it.
        if (myMachineBean.getActFlag() == 1) {
            ((ImageView) viewHolder.getView(R.id.icon_activity)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) viewHolder.getView(R.id.icon_activity)).setVisibility(View.GONE);
        }


        ((TextView) viewHolder.getView(R.id.tv_machine_prefix)).setText(myMachineBean.getSn().substring(0, myMachineBean.getSn().length() - 4));
        // The serial is split so its last four characters get their own view. For "ABC123456789",
        // "ABC12345" and "6789". A serial shorter than four characters throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        TextView tv_machine_postfix = viewHolder.getView(R.id.tv_machine_postfix);

        TextView tv_deduction_money = viewHolder.getView(R.id.tv_deduction_money);
        tv_machine_postfix.setText(myMachineBean.getSn().substring(myMachineBean.getSn().length() - 4, myMachineBean.getSn().length()));
        TextView tv_machine_partner = viewHolder.getView(R.id.tv_machine_partner);
        TextView tv_sn_copy = viewHolder.getView(R.id.tv_sn_copy);
        // The select icon, the content area (for both click and long click), the copy button and
        // the swipe-menu button all report to the host's child listeners.
        viewHolder.addOnClickListener(R.id.iv_machine_select);
        viewHolder.addOnLongClickListener(R.id.rl_notification_content);
        viewHolder.addOnClickListener(R.id.rl_notification_content);
        viewHolder.addOnClickListener(R.id.tv_sn_copy);
        EasySwipeMenuLayout easySwipeMenuLayout = viewHolder.getView(R.id.es);

        // Swipe is only turned off here, never on, so an enabled adapter relies on the layout's
        // default swipe settings.
        if (!swipeEnabled) {
            //禁用滑动
            easySwipeMenuLayout.setCanLeftSwipe(false);
            easySwipeMenuLayout.setCanRightSwipe(false);
        }
        if (!selectIconVisible) {
            //禁用选择
            iv_machine_select.setVisibility(View.GONE);
        }

        // The partner name appears in parentheses only when the flag is on and the name is neither
        // null nor empty. Otherwise the text is cleared, so recycled rows never show another row's
        // name.
        if (showBname&&myMachineBean.getBname()!=null&&!"".equals(myMachineBean.getBname())) {
            //启用显示伙伴名称
            tv_machine_partner.setText("("+myMachineBean.getBname()+")");
        } else {
            tv_machine_partner.setText("");
        }
        //换机 按钮 文案设置
        TextView tv_slide = viewHolder.getView(R.id.tv_slide);
        tv_slide.setText(slideText);

        viewHolder.addOnClickListener(R.id.rl_right_menu);

        // Copy visibility is stored on each item, so hideAllCopy and showCopyAt change it and then
        // rebind.
        if (myMachineBean.isCopyVisible) {
            tv_sn_copy.setVisibility(View.VISIBLE);
        }else {
            tv_sn_copy.setVisibility(View.GONE);
        }


        // Types "1" and "2" show kfAmount in parentheses with 元. For other types the view's text
        // is not set here.
        if (TextUtils.equals("2",machineType)||TextUtils.equals("1",machineType)){
            tv_deduction_money.setText("("+myMachineBean.getKfAmount()+"元"+")");
        }

        // Type "2" always hides the select icon, whatever the selectIconVisible flag says.
        if (TextUtils.equals("2",machineType)){
            viewHolder.getView(R.id.iv_machine_select).setVisibility(View.GONE);
        }
    }

    public void hideSelectIcon() {
        selectIconVisible = false;
    }

    public void disableSwipe() {
        swipeEnabled = false;
    }

    public void enableShowBname() {
        showBname = true;
    }

    public void setSlideText(String text) {
        slideText = text;
    }

    /**
     * Rebinds every row, which is how changes from the flag setters become visible.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void hideAllCopy(){

        for (MyMachineBean data : getData()) {
            data.setCopyVisible(false);
         }
        notifyDataSetChanged();
    }

    /**
     * Shows the copy button only on the item at position and hides it on all others. For example,
     * showCopyAt(2) leaves only the third item's button visible, and an out-of-range position
     * hides them all. Position is matched by indexOf, so two equal items both match the first
     * one's index.
     */
    public void showCopyAt (int position){

        for (MyMachineBean data : getData()) {

            if (position == getData().indexOf(data)) {
                data.setCopyVisible(true);

            } else {
                data.setCopyVisible(false);
            }
        }
        notifyDataSetChanged();
    }
}

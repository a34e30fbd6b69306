/*
 * Bottom sheet that lists bank cards for a payment, tracks which card the user picked and dims the
 * host activity while it is open. initView builds the list, its footer and the handlers once.
 * setBankList refills the same list object the adapter was built with. A tap on a row moves the
 * single selected flag, enables the select button and reports the row to the optional listener.
 * show() sets the activity window alpha to 0.5 and the dismiss listener sets it back to 1.0, so
 * every way of closing restores the screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.QuickPayBankBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PopPayBankcardAdatper;

import java.util.ArrayList;
import java.util.List;

public class BankcardSelectPopup extends PopupWindow {

    private ImageView closeImage;
    private PopPayBankcardAdatper adapter;
    private View footerView;
    private TextView moneyView;
    private Button selectButton;
    private OnItemSelectListener itemSelectListener;
    /**
     * Index into bankList of the last tapped row. It starts at 0 and changes only when a row is
     * tapped, not when the list is refilled.
     */
    private int selectedIndex = 0;
    private Activity activity;
    /**
     * Owned by this popup and handed to the adapter. Callers' entries are added into it; the
     * caller's list itself is not kept.
     */
    private List<QuickPayBankBean> bankList;

    public interface OnItemSelectListener {
        void onItemSelected(View view,QuickPayBankBean item,int position);
    }
    public BankcardSelectPopup(@NonNull Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = View.inflate(activity, R.layout.pop_pay_bankcard_select, null);
        setContentView(view);
        // 设置弹出窗体可点击
        setOutsideTouchable(true);
        setFocusable(true);
        // -1 is MATCH_PARENT, so the sheet spans the full window width.
        setWidth(-1);
        // The height is 1.1 times ScreenUtils.getScreenWidth(), truncated to int; 1000 gives 1100.
        setHeight((int)(ScreenUtils.getScreenWidth() * 1.1));

        footerView = View.inflate(activity, R.layout.pop_pay_bank_add_footer, null);
        closeImage = view.findViewById(R.id.rela_close);
        RecyclerView recyclerView = view.findViewById(R.id.rv_bank_info);
        moneyView = view.findViewById(R.id.tv_money);
        selectButton = view.findViewById(R.id.bt_select);

        bankList = new ArrayList<>();

        adapter = new PopPayBankcardAdatper(R.layout.popwin_listview_item,bankList);
        // The footer is an extra row after the cards; its click handler comes from
        // setFootViewOnclickListtener.
        adapter.addFooterView(footerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps at most one card marked. For
                // example, tapping row 2 after row 0 leaves only row 2 flagged.
                for (QuickPayBankBean item: bankList){
                    item.setSelect(false);
                }
                selectedIndex = position;
                bankList.get(position).setSelect(true);
                selectButton.setEnabled(true);

                // Redraws all rows so that both the old and the new selection update their look.
                BankcardSelectPopup.this.adapter.notifyDataSetChanged();
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(view, bankList.get(position), position);
                }
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);

            }
        });
    }

    public void setMoney(String money) {
        moneyView.setText(money);
    }

    @UiThread
    public void show() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        // Anchored to the decor view with BOTTOM gravity and zero offsets, so the sheet sits
        // against the bottom edge of the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @UiThread
    public void setBankList(@Nullable List<QuickPayBankBean> bankList) {
        this.bankList.clear();
        if (bankList != null) {
            this.bankList.addAll(bankList);
        }
        // A freshly filled list has no chosen card yet, so the select button stays off until a row
        // is tapped.
        selectButton.setEnabled(false);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public void setSelectBankOnClickListener(@Nullable View.OnClickListener listener) {
        // Passing null removes the button's listener.
        selectButton.setOnClickListener(listener);
    }

    public void setFootViewOnclickListtener(@Nullable View.OnClickListener listener) {
        footerView.setOnClickListener(listener);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public QuickPayBankBean getSelectedBank() {
        // Needs bankList to have an entry at selectedIndex. On an empty list, even the initial
        // index 0 throws IndexOutOfBoundsException.
        return bankList.get(selectedIndex);
    }

}

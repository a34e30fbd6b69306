/*
 * Displays settlement scheme cards from ListStandTypeBean, one per scheme type, each with a title,
 * description, icon, stage count and an action label in tv_chat. Both constructors build a new
 * filtered list and install it with setNewData. The first constructor filters by comFlag depending
 * on mode. The second keeps only items whose type is flagged 1 in a separate checkflag list. At
 * bind time, mode picks how the action label is computed: from SPUtils storage, from the item's
 * comFlag, or fixed.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeInfoAdapter extends BaseQuickAdapter<ListStandTypeBean, BaseViewHolder> {

    /**
     * These three values are only compared in the first constructor's filtering. They overlap
     * numerically with the display modes below, so mode 1 both filters and uses the cached lookup,
     * and mode 3 both filters and always shows "查看".
     */
    public static final int MODE_MPOS = 3;
    public static final int MODE_TRADITIONAL = 4;
    public static final int MODE_FILTERED = 1;

    public static final int MODE_CACHED = 1;
    public static final int MODE_CHECK_FLAG = 2;
    public static final int MODE_SUMMARY = 3;

    /**
     * Indices 1 to 4 give Chinese numerals, and index 0 gives an empty prefix. A stages value
     * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private final String[] stageNumerals = new String[]{"", "一", "二", "三", "四"};

    private int mode;

    /**
     * With mode 3 or 1, only items whose comFlag is 1 are kept, while every other mode keeps all
     * items. Null data produces an empty list.
     */
    public SchemeInfoAdapter(@Nullable List<ListStandTypeBean> data, int mode) {
        super(R.layout.item_scheme_info);
        this.mode = mode;
        ArrayList<ListStandTypeBean> newList = new ArrayList<>();
        if (data != null) {
            if (MODE_MPOS == this.mode || MODE_FILTERED == this.mode) {
                for (ListStandTypeBean listStandTypeBean : data) {
                    if (listStandTypeBean.getComFlag() == 1) newList.add(listStandTypeBean);
                }
            } else {
                newList.addAll(data);
            }
        }
        setNewData(newList);
    }

    /**
     * Filtering ignores mode here and looks up each data item's type in a map built from
     * checkflag, where a later duplicate type overwrites an earlier one. For example, checkflag
     * {1→1, 3→0} with data types 1, 2 and 3 keeps only type 1. If either list is null, the result
     * is empty.
     */
    public SchemeInfoAdapter(@Nullable List<ListStandTypeBean> data, int mode, List<ListStandTypeBean> checkflag) {
        super(R.layout.item_scheme_info);
        this.mode = mode;
        ArrayList<ListStandTypeBean> newList = new ArrayList<>();
        if (checkflag != null && data != null) {
            Map<Integer, Integer> flagMap = new HashMap<>();

            for (ListStandTypeBean typeBean : checkflag) {
                flagMap.put(typeBean.getType(), typeBean.getComFlag());
            }
            for (ListStandTypeBean typeBean : data) {
                if (flagMap.containsKey(typeBean.getType()) && flagMap.get(typeBean.getType()) == 1) {
                    newList.add(typeBean);
                }
            }
        }
        setNewData(newList);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ListStandTypeBean listStandTypeBean) {
        bindItem(viewHolder, listStandTypeBean);
    }

    protected void bindItem(@NonNull BaseViewHolder viewHolder, ListStandTypeBean listStandTypeBean) {

        int type = listStandTypeBean.getType();
        int stages = listStandTypeBean.getStages();

        viewHolder.setText(R.id.tv_stage_count, stageNumerals[stages] + "阶段");

        // Types outside 1 to 4 set no title, description or icon.
        switch (type) {
            case 1:
                viewHolder.setText(R.id.tv_scheme_title, "电签方案A");
                viewHolder.setText(R.id.tv_scheme_des, "适用于电签POS类型");
                viewHolder.setImageResource(R.id.iv_scheme_icon, R.mipmap.icon_dq_a);
                break;
            case 2:

                viewHolder.setText(R.id.tv_scheme_title, "电签方案B");
                viewHolder.setText(R.id.tv_scheme_des, "适用于电签POS类型");
                viewHolder.setImageResource(R.id.iv_scheme_icon, R.mipmap.icon_dq_b);

                break;
            case 3:

                viewHolder.setText(R.id.tv_scheme_title, "MPOS方案");
                viewHolder.setText(R.id.tv_scheme_des, "适用于MPOS类型  ");
                viewHolder.setImageResource(R.id.iv_scheme_icon, R.mipmap.icon_mpos);
                break;
            case 4:
                viewHolder.setText(R.id.tv_scheme_title, "传统POS方案");
                viewHolder.setText(R.id.tv_scheme_des, "适用于传统POS类型");
                viewHolder.setImageResource(R.id.iv_scheme_icon, R.mipmap.icon_chuanpos);
                break;
        }
        // The colour is reset on every bind. The text is written only in modes 1 to 3, so other
        // modes leave tv_chat with its layout or previous text.
        viewHolder.setTextColor(R.id.tv_chat, mContext.getResources().getColor(R.color.machine_edit_hint_color));

        if (mode == MODE_CACHED) {
            // Shows "请设置" when the value read through SPUtils.getInstance("standType") for this type is empty,
            // otherwise "查看".
            viewHolder.setText(R.id.tv_chat, TextUtils.isEmpty(SPUtils.getInstance("standType").getString(String.valueOf(type))) ? "请设置" : "  查看");

        } else if (mode == MODE_CHECK_FLAG) {
            // comFlag 0 means not yet set up, and any other value counts as configured. Modes 1
            // and 2 pad "查看" with two leading spaces, but mode 3 does not.
            viewHolder.setText(R.id.tv_chat, listStandTypeBean.getComFlag() == 0 ? "请设置" : "  查看");
        } else if (mode == MODE_SUMMARY) {
            viewHolder.setText(R.id.tv_chat, "查看");
        }
    }

    //方案类型
    public interface SchemeType {
        /**
         * These values equal the type cases handled in bindItem and the codes used by
         * RateChangeAdapter's scheme names.
         */
        int ESIGN_A = 1;
        int ESIGN_B = 2;
        int MPOS = 3;
        int TRADITIONAL_POS = 4;
    }
}

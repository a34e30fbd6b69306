/*
 * Binds each QuickPayBankBean row of a bank-card picker list, showing the bank logo through Glide,
 * the bank name with whitespace removed, the last four digits of the account number, and a
 * checkbox reflecting isSelect(). convert delegates to bindItem. bindItem passes the name and
 * account number through the static removeWhitespace before displaying them.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.QuickPayBankBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PopPayBankcardAdatper extends BaseQuickAdapter<QuickPayBankBean,BaseViewHolder> {


    public PopPayBankcardAdatper(int layoutResId, @Nullable List<QuickPayBankBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, QuickPayBankBean quickPayBankBean) {
        bindItem(viewHolder, quickPayBankBean);

    }

    protected void bindItem(BaseViewHolder viewHolder, QuickPayBankBean quickPayBankBean){
        //图标
        ImageView img_bank_icon = viewHolder.getView(R.id.img_bank_icon);

        // Glide loads the logo URL into this row's ImageView, and the load is started again on
        // every bind.
        Glide.with(mContext).load(quickPayBankBean.getBanklogourl()).into(img_bank_icon);

        // A null bank name becomes an empty string through removeWhitespace, so the TextView never
        // receives null.
        viewHolder.setText(R.id.tv_bank_name,removeWhitespace(quickPayBankBean.getBankname()));

        String accNo = removeWhitespace(quickPayBankBean.getAcc_no());
        // Only numbers longer than four characters write to tv_bank_account, so one with four or
        // fewer characters sets no text there. For example, "6222 0000 1234 5678" becomes
        // "6222000012345678" and then shows "5678".
        if (!TextUtils.isEmpty(accNo) && accNo.length() > 4){
            viewHolder.setText(R.id.tv_bank_account,accNo.substring(accNo.length() - 4));
        }

        CheckBox cb_check = viewHolder.getView(R.id.cb_check);
        cb_check.setChecked(quickPayBankBean.isSelect());

        // Registering the checkbox as a child-click view routes its taps to the adapter's item
        // child click listener. The checked state comes only from isSelect(), so a new selection
        // shows once the bean is updated and the row is bound again.
        viewHolder.addOnClickListener(R.id.cb_check);
    }

    public static String removeWhitespace(String str) {
        String dest = "";
        if (str != null) {
            // The \s* alternative matches any run of whitespace, including tab, CR and LF, so
            // replaceAll strips every whitespace character. An input of null returns "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}

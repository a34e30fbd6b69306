/*
 * Binds each AccountInfoBean to an item_account_info row that shows the account label and its free
 * balance. The withdraw button is registered as a child click, so the hosting screen decides what
 * a tap does through the adapter's child-click listener. convert only delegates to convertAccount,
 * which a subclass can override.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountInfoBean;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountInfoBean, BaseViewHolder> {


    public AccountAdapter(@Nullable List<AccountInfoBean> data) {
        super(R.layout.item_account_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfoBean item) {
        convertAccount(helper, item);
    }

    protected void convertAccount(BaseViewHolder helper, AccountInfoBean item) {
        // A null or empty account type shows the fixed "unknown account" label. Otherwise the type
        // gets the balance-in-yuan suffix, so type X is shown as "X余额(元)".
        helper.setText(R.id.tvAccountName, TextUtils.isEmpty(item.getAccountType()) ? "未知账户" : item.getAccountType() + "余额(元)");
        // The free amount is formatted with %s, so it appears exactly as the bean returns it,
        // behind a yen sign.
        helper.setText(R.id.tvAccountFreeAmt, String.format("￥%s", item.getAccountFreeAmt()));
        helper.addOnClickListener(R.id.tvWithdraw);
    }
}

/*
 * Shows each person search result as one line of name and mobile number, and reports taps on the
 * result row through the child-click listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PersonSearchBean;

import java.util.List;

public class PartnerSearchAdapter extends BaseQuickAdapter {

  public PartnerSearchAdapter(int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindItem(helper, (PersonSearchBean) item);
  }

  protected void bindItem(BaseViewHolder holder, PersonSearchBean item) {
    TextView tvSearchName = (TextView) holder.getView(R.id.tv_search_person_info);
    // Status 0 replaces the name with "未实名", giving "未实名  (" plus the mobile number and ")". Any
    // other status puts the real name before the bracketed mobile number.
    if (item.getStatus() == 0) {
      tvSearchName.setText("未实名" + "  (" + item.getMobile() + ")");
    } else {
      tvSearchName.setText(item.getRealname() + "  (" + item.getMobile() + ")");
    }

    holder.addOnClickListener(R.id.rl_search_result);
  }
}

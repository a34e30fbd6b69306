/*
 * Lists merchants in a RecyclerView with a checkbox per row and keeps at most one selected when
 * there are several. Selection lives in checkedPositions, keyed by adapter position, and each bind
 * restores the checkbox from it. Checking a row clears the others and calls notifyDataSetChanged,
 * so every row is rebound to match. A tap on the row toggles its checkbox and then tells the
 * ItemClickListener, which must be set beforehand. When the list has exactly one merchant, its box
 * is shown checked.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InitChangePartnerBean;

import java.util.ArrayList;
import java.util.List;

public class TransferMerchantAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<InitChangePartnerBean> merchants = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Maps adapter position to checked, and absent keys read as false; it is keyed by position,
     * not by merchant.
     */
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public TransferMerchantAdapter(Context context, List<InitChangePartnerBean> merchants) {
        this.context = context;
        // The given list replaces the empty default and is used by reference, so later changes to
        // it need a notify call to appear.
        this.merchants = merchants;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMerchantViewHolder(parent, viewType);
    }

    public MerchantViewHolder createMerchantViewHolder(ViewGroup parent, int viewType) {
        return new MerchantViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transfer_merchant, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMerchant((MerchantViewHolder) holder, position);
    }

    public void bindMerchant(MerchantViewHolder holder, final int position){
        // The label joins name and mobile as name(mobile), e.g. a realname of A and mobile 123
        // gives "A(123)".
        holder.nameText.setText(merchants.get(position).getRealname()+"("+merchants.get(position).getMobile()+")");
        // The position is stored on the checkbox and read back in the listeners, so a recycled
        // checkbox reports the row it was last bound to.
        holder.checkBox.setTag(position);
        //复用的视图先移除旧监听，避免设置选中状态时触发
        holder.checkBox.setOnCheckedChangeListener(null);
        // With a single merchant the box is checked while no listener is attached, so this default
        // does not itself write to checkedPositions; only later toggles by the user do.
        if (merchants.size() == 1){//只有一个商户时，默认选中
            holder.checkBox.setChecked(true);
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = (int) buttonView.getTag();
                    if(isChecked) {
                        checkedPositions.put(position, true);
                    } else {
                        checkedPositions.delete(position);
                    }
                }
            });
        }else {
            holder.checkBox.setChecked(checkedPositions.get(position, false));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = (int) buttonView.getTag();
                    if(isChecked) {
                        // Clearing first keeps at most one entry, and notifyDataSetChanged then
                        // rebinds every row so rows whose key is gone show unchecked. For example,
                        // with row 2 checked, checking row 5 leaves only key 5.
                        checkedPositions.clear();
                        checkedPositions.put(position, true);
                        notifyDataSetChanged();
                    } else {
                        checkedPositions.delete(position);
                    }                }
            });
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the checkbox fires its change listener, so a row tap updates the
                // selection the same way as a tap on the box itself.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                // There is no null check here, so setItemClickListener has to be called before the
                // first row tap; position is the value captured at bind time.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    /**
     * Looks up the three row views once per inflated row so later binds reuse them.
     */
    class MerchantViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout itemLayout;
        private TextView nameText;
        private CheckBox checkBox;

        public MerchantViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item_transfer_merchant);
            nameText = itemView.findViewById(R.id.tv_item_transfer_merchant);
            checkBox = itemView.findViewById(R.id.cb_item_transfer_merchant);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }
}

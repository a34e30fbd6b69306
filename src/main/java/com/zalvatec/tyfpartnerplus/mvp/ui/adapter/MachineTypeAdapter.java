/*
 * Shows machine types in an AdapterView: setMachines stores the list and triggers a redraw,
 * getCount reports its size (zero while no list is set), and getView builds each row from one
 * MachineTypeBean. Each row gets the name, an icon picked by the term mode code, and the amount as
 * text.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MachineTypeBean;

import java.util.List;

public class MachineTypeAdapter extends BaseAdapter {

    /**
     * Held by reference as given to setMachines; getItem and getView read it directly, so a list
     * must be set before rows are requested.
     */
    private List<MachineTypeBean> machines;
    private LayoutInflater inflater;

    public void setMachines(List<MachineTypeBean> machines) {
        this.machines = machines;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return machines != null ? machines.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return machines.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is created from the first parent's context and kept for later rows.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint check is suppressed above.
        View view = inflater.inflate(R.layout.item_machine_type, parent, false);

        MachineTypeBean machine = machines.get(position);

        ImageView iconImg = view.findViewById(R.id.iv_machine_icon);
        TextView titleText = view.findViewById(R.id.tv_machine_title);
        TextView countText = view.findViewById(R.id.tv_machine_count);

        titleText.setText(machine.getName());
        // Codes 2, 3 and 4 each select their own icon; any other code leaves the ImageView as
        // inflated.
        switch (machine.getTermModeType()) {
            case TermModeType.TYPE_DQ:
                iconImg.setImageResource(R.mipmap.icon_dq_def);
                break;

            case TermModeType.TYPE_MPOS:
                iconImg.setImageResource(R.mipmap.icon_mpos_def);
                break;

            case TermModeType.TYPE_CHUANPOS:
                iconImg.setImageResource(R.mipmap.icon_chuanpos);
                break;
        }
        // String.valueOf gives setText a CharSequence, e.g. an amount of 12 shows as "12".
        countText.setText(String.valueOf(machine.getAmount()));
        return view;
    }

    /**
     * Codes compared against getTermModeType in getView.
     */
    interface TermModeType {
        int TYPE_DQ = 2;
        int TYPE_MPOS = 3;
        int TYPE_CHUANPOS = 4;
    }
}

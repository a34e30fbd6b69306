// Replacement for NiceSpinner (org.angmarch.views), not served here.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView showing the selected entry; a tap opens a drop-down list of the entries, and picking
 * one selects it and tells the listener.
 */
public class NiceSpinner extends TextView {

    private final List<Object> entries = new ArrayList<>();
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /** Shows these entries, the first one selected. */
    public <T> void attachDataSource(List<T> dataset) {
        entries.clear();
        entries.addAll(dataset);
        setSelectedIndex(0);
    }

    /** Selects an entry without telling the listener. */
    public void setSelectedIndex(int position) {
        if (position < 0 || position >= entries.size()) {
            return;
        }
        setText(String.valueOf(entries.get(position)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showDropDown() {
        if (entries.isEmpty()) {
            return;
        }
        ListPopupWindow dropDown = new ListPopupWindow(getContext());
        dropDown.setAnchorView(this);
        dropDown.setModal(true);
        dropDown.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, entries));
        dropDown.setOnItemClickListener((parent, view, position, id) -> {
            dropDown.dismiss();
            setSelectedIndex(position);
            if (listener != null) {
                listener.onItemSelected(this, view, position, id);
            }
        });
        dropDown.show();
    }
}

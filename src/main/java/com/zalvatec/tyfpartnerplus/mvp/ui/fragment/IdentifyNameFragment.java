/*
 * Shows the name step's layout and reports taps on its next button to a NameNextListener set
 * through setNextListener; it keeps no data.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jess.arms.base.BaseFragment;
import com.zalvatec.tyfpartnerplus.R;

public class IdentifyNameFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Optional; a tap while it is null does nothing.
     */
    private NameNextListener listener;
    private RelativeLayout nextLayout;

    public void setNextListener(NameNextListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_identify_name, container, false);
        nextLayout = view.findViewById(R.id.rl_next_go);
        nextLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        // Only the next button is registered with this handler, so the single case covers every
        // click it receives.
        switch (v.getId()) {
            case R.id.rl_next_go:
                if (listener != null) {
                    listener.onNextClick();
                }
                break;
        }
    }

    @Override
    public void a(Object data) {

    }

    public interface NameNextListener {
        void onNextClick();
    }
}

/*
 * Shows the front and back ID-card image slots plus a complete button, and forwards each click to
 * a registered IdcardClickListener; the fragment itself holds no data. The host sets the listener
 * and reaches the two image views through the getters, which return null until initView has run.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.zalvatec.tyfpartnerplus.R;

public class IdentifyIdcardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Optional; every click is dropped while it is null.
     */
    private IdcardClickListener listener;
    private ImageView frontImage, backImage;
    private TextView completeView;

    public ImageView getFrontImage() {
        return frontImage;
    }

    public ImageView getBackImage() {
        return backImage;
    }

    public void setIdcardClickListener(IdcardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_identify_idcard, container, false);
        backImage = view.findViewById(R.id.iv_idcard_back);
        frontImage = view.findViewById(R.id.iv_idcard_front);
        completeView = view.findViewById(R.id.tv_complete);
        backImage.setOnClickListener(this);
        completeView.setOnClickListener(this);
        frontImage.setOnClickListener(this);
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
        if (listener != null) {
            // Each registered view id maps to exactly one callback, and ids of any other views
            // fall through with no effect.
            switch (v.getId()) {
                case R.id.iv_idcard_back:
                    listener.onBackClick();
                    break;
                case R.id.iv_idcard_front:
                    listener.onFrontClick();
                    break;
                case R.id.tv_complete:
                    listener.onCompleteClick();
                    break;
            }
        }
    }

    @Override
    public void a(Object data) {

    }

    /**
     * Implemented by the host to react separately to the front slot, the back slot and the
     * complete button.
     */
    public interface IdcardClickListener {
        void onFrontClick();

        void onBackClick();

        void onCompleteClick();
    }
}

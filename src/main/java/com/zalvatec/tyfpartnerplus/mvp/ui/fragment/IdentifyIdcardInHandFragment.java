/*
 * Shows the hand-held ID photo slot and a next button, and passes their clicks to an
 * InHandPhotoListener set by the host. getInHandImage gives the host the photo view, and hideIcon
 * hides the placeholder icon. The fragment keeps no state of its own that any method reads.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.base.BaseFragment;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.SelectPhotoPopup;

public class IdentifyIdcardInHandFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set through setPhotoClick. Each callback is skipped while it is null, so clicks made before
     * registration are lost.
     */
    private InHandPhotoListener listener;
    private ImageView inHandImage;
    private RelativeLayout handLayout;
    private SelectPhotoPopup overlay;
    private RelativeLayout nextLayout;
    private View contentLayout;
    private String imagePath;
    private ImageView iconImage;

    public ImageView getInHandImage() {
        return inHandImage;
    }

    public void setPhotoClick(InHandPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_identify_idcard_inhand, container, false);
        handLayout = view.findViewById(R.id.rl_idcard_hand);
        // Only the photo area and the next button get this fragment as their click handler; the
        // image views themselves are not clickable here.
        handLayout.setOnClickListener(this);
        contentLayout = view.findViewById(R.id.rl_idcard_layout);
        inHandImage = view.findViewById(R.id.iv_idcard_inhand);
        iconImage = view.findViewById(R.id.iv_inhand_icon);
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
        switch (v.getId()) {
            case R.id.rl_idcard_hand:
                if (listener != null) {
                    listener.onHandPhotoClick();
                }
                break;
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

    /**
     * The null check lets the host call this before the view is created, in which case nothing
     * happens.
     */
    public void hideIcon() {
        if (iconImage != null) {
            iconImage.setVisibility(View.GONE);
        }
    }

    /**
     * onHandPhotoClick fires for the photo area and onNextClick for the next button.
     */
    public interface InHandPhotoListener {
        void onHandPhotoClick();

        void onNextClick();
    }
}

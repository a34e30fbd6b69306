// Replacement for MVPArms (me.jessyan:arms), not served here: the base fragment of the MVP screens.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * On create: joins the event bus and lets the fragment build its component; the view comes from
 * initView, and initData runs once the activity is created. On destroy the presenter is torn down.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    /** The presenter; the fragments read it under both names. */
    protected P mPresenter;
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = presenter = null;
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Data a host hands over; nothing in the app hands any, and its fragments ignore it.
     */
    public void setData(Object data) {
        onSuccess(data);
    }

    public void onSuccess(Object data) {
        a(data);
    }

    /** setData */
    public abstract void a(Object data);

    /** A hook that the fragments override empty; nothing in the app calls it. */
    public void a(int value) {
    }
}

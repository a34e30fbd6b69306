// Replacement for MVPArms (me.jessyan:arms), not served here: the base fragment of the MVP screens.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.b;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * On create: joins the event bus and lets the fragment build its component; the view comes from
 * initView, and initData runs once the activity is created. Each readable hook goes to its shrunk
 * twin, so a fragment may override either name. On destroy the presenter is torn down.
 */
public abstract class BaseFragment<P extends b> extends Fragment {
    /** The presenter; the fragments read it under each of these names. */
    protected P mPresenter;
    protected P presenter;
    protected P b_3;
    protected P b;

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
            mPresenter.b();
        }
        mPresenter = presenter = b_3 = b = null;
    }

    public void setupFragmentComponent(AppComponent appComponent) {
        a(appComponent);
    }

    /** setupFragmentComponent */
    public abstract void a(AppComponent appComponent);

    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** initView */
    public abstract View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initData(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    /** initData */
    public abstract void a(Bundle savedInstanceState);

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

// Replacement for MVPArms (me.jessyan:arms), not served here: the base activity of the MVP screens.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * On create: joins the event bus, lets the screen build its component (which injects the
 * presenter), sets the layout the screen names, then lets the screen fill it. On destroy the presenter is torn
 * down.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String tag = getClass().getSimpleName();
    /** The presenter; the screens read it under both names. */
    protected P mPresenter;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = presenter = null;
    }

    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * Returns the layout to set, or 0 for none.
     */
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    public void initData(Bundle savedInstanceState) {
    }
}

/*
 * Base fragment that gives subclasses a throttled click path, ARouter navigation helpers and view
 * callbacks forwarded to the host activity. Clicks go through onClick, which checks each view id
 * against the ClickFilter and then calls onViewClicked. a_ and c need an attached MyBaseActivity
 * host and delegate to it, while b shows the message as a toast.
 */
package com.zalvatec.tyfpartnerplus.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.zalvatec.tyfpartnerplus.app.utils.ClickFilter;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;

public abstract class MyBaseFragment<P extends IPresenter> extends BaseFragment<P> implements View.OnClickListener, com.jess.arms.mvp.IView {
    /**
     * One filter per fragment instance, shared by every view that uses this fragment as its click
     * listener; it receives the clicked view's id on each check.
     */
    public ClickFilter clickFilter = new ClickFilter();

    @Override
    public void a(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // A click the filter judges too fast is dropped here, so onViewClicked never sees it.
        if (clickFilter.isFastClick(v.getId())) return;
        onViewClicked(v.getId());
    }

    /**
     * Empty by default; subclasses override it to receive the id of each click that passed the
     * filter.
     */
    public void onViewClicked(int vid) {
    }

    /**
     * 路由导航
     */
    public void navigateTo(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 路由导航
     */
    public void navigateTo(String path, Bundle extras) {
        ARouter.getInstance().build(path)
                .with(extras)
                .navigation();
    }

    @Override
    public void a_() {
        // The cast on the next line requires the host to be a MyBaseActivity; any other host
        // throws ClassCastException even after the attach check passes.
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).a_();
    }

    @Override
    public void c() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).c();
    }

    /**
     * Throws ActivityNotAttachedException when getActivity() returns null, that is before the
     * fragment is attached or after it is detached.
     */
    public void checkActivityAttached() {
        if (getActivity() == null) {
            throw new ActivityNotAttachedException();
        }
    }

    public static class ActivityNotAttachedException extends RuntimeException {
        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }

    @Override
    public void b(String message) {
        ToastUtils.showToast(message);
    }
}

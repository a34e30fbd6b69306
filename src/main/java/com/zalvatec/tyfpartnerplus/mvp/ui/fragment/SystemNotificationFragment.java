/*
 * Shows a paged list of system notifications held in dataList. loadData requests a page by
 * pageIndex and pageSize, and showNotifications appends each page it receives. Tapping a row or
 * its right-side menu sends the bean to the presenter to be marked read or deleted.
 * showNotification and markNotificationRead then update dataList and redraw the list.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.BaseRefreshLoadmorFrag;
import com.zalvatec.tyfpartnerplus.component.DaggerSystemNotificationComponent;
import com.zalvatec.tyfpartnerplus.di.SystemNotificationModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemNotifiactionBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemNotificationPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.SystemNotificationAdapter;

import java.util.List;

public class SystemNotificationFragment extends BaseRefreshLoadmorFrag<SystemNotificationPresenter, SystemNotificationAdapter, SystemNotifiactionBean> implements SystemNotificationContract.View {

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSystemNotificationComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SystemNotificationModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Taps on a row's child views are routed by view id; position indexes dataList, the same
        // list the adapter was built over.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_notification_content:
                    String beanIdText = getBeanIdText(dataList.get(position));
                    // Only a status of 0 asks the presenter to mark the entry read; once
                    // showNotification sets the status to 1, later taps skip this call.
                    if (dataList.get(position).getStatus() == 0) {
                        mPresenter.markAsRead(dataList.get(position));
                    }
                    if (dataList.get(position).getType() == 16) {
                        // For type 16 only, the detail page opens with bundle1 holding the id as
                        // text and bundle2 holding the receiveId.
                        Bundle bundle = new Bundle();
                        //Bundle1传递id;
                        bundle.putString("bundle1", beanIdText);
                        //Bundle2传递receiveId
                        bundle.putString("bundle2",dataList.get(position).getReceiveId());
                        enterPage("/activity/system_message_details", bundle);
                    }
                    break;
                case R.id.rl_right_menu:
                    mPresenter.deleteNotification(dataList.get(position));
                    break;
            }
        });
        // Both pull-to-refresh and load-more stay on, and the first page is requested right away.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        loadData();

    }

    /**
     * String concatenation turns the id into text, so an id of 42 becomes "42".
     */
    private String getBeanIdText(SystemNotifiactionBean bean) {
        return bean.getId() + "";
    }

    @Override
    public void initViews() {
        adapter = new SystemNotificationAdapter(R.layout.item_system_notification_list, dataList);
    }

    @Override
    public void loadData() {
        // Page values go to the presenter as strings, for example pageIndex 1 and pageSize 10
        // become "1" and "10".
        mPresenter.loadNotifications(pageIndex + "", pageSize + "");
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Fails fast on a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onViewClicked(int id) {

    }


    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void showNotifications(List<SystemNotifiactionBean> notificationBeans) {
        // A null page is skipped, but the refresh or load state is still closed and the list is
        // redrawn.
        if (notificationBeans != null) {
            dataList.addAll(notificationBeans);
        }
        finishRefreshOrLoad();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNotification(SystemNotifiactionBean notificationBean) {
        // Matches on id rather than object identity and sets status 1 on every entry whose id
        // matches.
        for (SystemNotifiactionBean systemNotifiactionBean : dataList) {
            if (systemNotifiactionBean.getId() == notificationBean.getId()) {
                systemNotifiactionBean.setStatus(1);
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void markNotificationRead(SystemNotifiactionBean notificationBean) {
        // Removes the entry equal to the given bean and redraws; unlike showNotification, it does
        // not compare by id.
        dataList.remove(notificationBean);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows a paged list of notifications and opens a detail screen chosen by each notification's
 * type. Pages of 10 are requested through mPresenter, which answers through showNotifications,
 * showNotificationDetail and onNotificationRead; all three edit the shared notifications list and
 * then refresh the adapter. Pull-to-refresh resets page to 1, load-more advances it, and
 * isRefreshing records which of the two made the latest request. Tapping an item's content marks
 * it read if its status is 0 and then navigates, using an id that extractOrderId reads from the
 * item's extended field JSON.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerNotificationListComponent;
import com.zalvatec.tyfpartnerplus.di.NotificationListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.NotificationListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class NotificationListActivity extends MyBaseActivity<NotificationListPresenter> implements NotificationContract.NotificationView {

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;
    private CommonTitleLayout titleLayout38;

    private NotificationListAdapter adapter;

    /**
     * The adapter is constructed with this list, so it is only changed in place with clear, addAll
     * and remove, never reassigned.
     */
    private List<NotificationBean> notifications = new ArrayList<>();

    /**
     * The last page requested; it starts at 1 to match the first load in initData.
     */
    private int page = 1;
    /**
     * True when the latest request came from pull-to-refresh, false after load-more;
     * showNotifications reads it.
     */
    private boolean isRefreshing = true;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

        // Builds the component with this activity as the view and injects mPresenter, which
        // initData uses from its first line.
        DaggerNotificationListComponent
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new NotificationListModule(this))
                .build()
                .inject(this);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests page 1 with a size of 10, the same page size used by both listeners below.
        mPresenter.loadNotifications(10, 1);
        recyclerView = findViewById(R.id.rv_notification_list);
        refreshLayout = findViewById(R.id.srl_notification_list);
        titleLayout38 = findViewById(R.id.common_title_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationListAdapter(R.layout.item_notification_list, notifications);
        recyclerView.setAdapter(adapter);

        titleLayout38.setOnBackClickListener(view -> finish());

        // 下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefreshing = true;
            // A refresh always restarts from page 1, so showNotifications receives currentPage 1
            // and replaces the list instead of appending.
            page = 1;
            mPresenter.loadNotifications(10, page);
        });

        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            // Page is advanced before the response arrives; for example, after page 2 is shown,
            // the next load-more asks for page 3.
            page = page+1;
            mPresenter.loadNotifications(10, page);

        });

        // 列表项点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dispatches on which child view was clicked: the swipe menu deletes, the content area
            // opens the detail.
            switch (view.getId()) {
                //删除
                case R.id.rl_right_menu:
                    mPresenter.deleteNotification(notifications.get(position));
                    break;
                case R.id.rl_notification_content:
                    // Status 0 is the unread state; only then is a mark-read request sent, while
                    // navigation happens either way.
                    if (notifications.get(position).getStatus() == 0) {
                        mPresenter.markNotificationRead(notifications.get(position));
                    }
                    navigateToDetail(notifications.get(position));
                    break;

            }
        });
    }

    /**
     * Builds the route and extras from the notification type: 1 and 2 open machine operation
     * detail, 3 and 4 open purchase order detail, 5, 6, 9 and 10 open change-machine detail, and
     * 11 and 12 open change-bind detail. Every other type, including 7 and 8, opens nothing.
     */
    private void navigateToDetail(NotificationBean bean) {
        // 跳转相关页面函数
        String orderId = extractOrderId(bean);
        com.jess.arms.utils.LogUtils.debugInfo("通知列表传递的orderId ===" + orderId + "   type===" + bean.getType());
        switch (bean.getType()) {
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 1);
                bundle.putString("machine_order_id_key", orderId);
                navigateTo("/activity/machine_operation_detail", bundle);
                break;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 2);
                bundle.putString("machine_order_id_key", orderId);
                navigateTo("/activity/machine_operation_detail", bundle);
                break;
            }
            case 3: {
                Bundle bundle = new Bundle();
                bundle.putInt("purchase_order_request_type", 1);
                bundle.putString("purchase_order_sn_key", orderId);
                navigateTo("/activity/purchase_order_detail", bundle);
                break;
            }
            case 4: {
                Bundle bundle = new Bundle();
                bundle.putInt("purchase_order_request_type", 2);
                bundle.putString("purchase_order_sn_key", orderId);
                navigateTo("/activity/purchase_order_detail", bundle);
                break;
            }
            case 5: {
                Bundle bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);

                // Type 5 is the only change-machine case that also sets an order type, together
                // with request type 3, which it shares with type 9.
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                navigateTo("/activity/change_machine_detail", bundle);
                break;
            }
            case 6: {
                Bundle bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                navigateTo("/activity/change_machine_detail", bundle);
                break;
            }
            case 9: {
                Bundle bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                navigateTo("/activity/change_machine_detail", bundle);
                break;
            }
            case 10: {
                Bundle bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                navigateTo("/activity/change_machine_detail", bundle);
                break;
            }
            case 11:
            case 12: {
                Bundle bundle = new Bundle();
                if (bean.getType() == 11) {
                    bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                }
                else {
                    bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                }
                // Here orderId must be a plain integer string; an empty result from extractOrderId
                // would make Integer.valueOf throw NumberFormatException.
                bundle.putInt(IntentKeys.CHANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                navigateTo("/activity/change_bind_detail", bundle);
                break;
            }

        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_notification_list;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Stops both the refresh and the load-more animations, then either replaces the list
     * (currentPage 1) or appends pageBean to it.
     */
    @Override
    public void showNotifications(int currentPage, List<NotificationBean> pageBean) {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageBean.size() < 10 && !isRefreshing)
            refreshLayout.finishLoadMore();

        com.jess.arms.utils.LogUtils.debugInfo("通知个数为：" + pageBean.size());
        adapter.notifyDataSetChanged();
        // The currentPage argument, not the page field, decides whether to replace or append.
        if (currentPage == 1) {
            notifications.clear();
            notifications.addAll(pageBean);
        } else {
            notifications.addAll(pageBean);
        }
        // If the whole list holds fewer than 10 items, load-more is turned off; for example, a
        // first page of 7 disables it, and nothing in this method turns it back on.
        if (notifications.size() < 10)
            refreshLayout.setEnableLoadMore(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the item read locally by setting status 1 on every entry whose id matches, so the list
     * updates without a reload.
     */
    @Override
    public void showNotificationDetail(NotificationBean bean) {
        // 本地标记为已读
        for (NotificationBean tempBean : notifications) {
            if (tempBean.getId() == bean.getId()) {
                tempBean.setStatus(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the first list entry equal to bean under equals, then redraws the list.
     */
    @Override
    public void onNotificationRead(NotificationBean bean) {
        // 本地移除
        notifications.remove(bean);
        adapter.notifyDataSetChanged();

    }


    /**
     * Reads a type-specific key from the extended field JSON: orderId for types 1, 2, 5, 6, 9 and
     * 10, orderSn for 3 and 4, changeBindId for 7 and 8, and unbindId for 11 and 12. Any other
     * type, or a JSONException, returns an empty string.
     */
    private String extractOrderId(NotificationBean bean) {
        com.jess.arms.utils.LogUtils.debugInfo("扩展信息为：" + bean.getExtendedField().toString());
        String result = "";
        switch (bean.getType()) {
            case 1:
            case 2:
            case 5:
            case 6:
            case 9:
            case 10: {
                try {
                    result = String.valueOf(JsonUtils.getValue(bean.getExtendedField().toString(), "orderId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3:
            case 4: {
                try {
                    // Removes every ".0" from the value's text; if the value is the number
                    // 12345.0, String.valueOf gives "12345.0" and the result is "12345".
                    result = String.valueOf(JsonUtils.getValue(bean.getExtendedField().toString(), "orderSn")).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 7:
            case 8: {
                try {
                    result = String.valueOf(JsonUtils.getValue(bean.getExtendedField().toString(), "changeBindId")).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 11:
            case 12: {
                try {
                    result = String.valueOf(JsonUtils.getValue(bean.getExtendedField().toString(), "unbindId")).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return result;
    }
}

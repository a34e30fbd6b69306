/*
 * Shows the user's notifications as a paged list with pull-to-refresh and load-more, and sends a
 * tapped notification to a detail screen chosen by its numeric type. initView sets up the adapter
 * and listeners and requests page 1. The presenter answers through showBillNotifications,
 * showBillNotification, onBillNotificationRead and showBillDetail, which change the notifications
 * list the adapter shows. The listeners set pageIndex and isRefreshing before each request so the
 * page callback can tell a refresh from a further page. Each request asks for 10 items, and the
 * same 10 decides when load-more is switched off.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerNotificationListFragmentComponent;
import com.zalvatec.tyfpartnerplus.di.NotificationListFragmentModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DrawCashIdBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListFragmentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.NotificationListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 功    能：通知列表fragment
 */
public class NotificationListFragment extends MyBaseFragment<NotificationListFragmentPresenter>
        implements FullBillContract.FullBillView {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private NotificationListAdapter adapter;
    /**
     * Handed to the adapter when it is created; callbacks change it in place and then call
     * notifyDataSetChanged, and click handlers look items up in it by the clicked position.
     */
    private List<NotificationBean> notifications = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; refresh and the first load reset it to 1,
     * and load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * True after a refresh or the first load; showBillNotifications disables load-more for a short
     * page only when this is false.
     */
    private boolean isRefreshing = true;


    /**
     * Creates the fragment with no arguments; nothing in this class reads getArguments.
     */
    public static NotificationListFragment newInstance() {
        NotificationListFragment fragment = new NotificationListFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects this fragment,
     * which supplies the mPresenter that initView calls.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNotificationListFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new NotificationListFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates the list layout and sets up refresh, load-more, the empty view and row-button
     * clicks, then requests page 1 at once, so loading starts at view creation rather than in
     * initData.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_in_out_order_list, container, false);
        recyclerView = view.findViewById(R.id.rv_order_list);
        refreshLayout = view.findViewById(R.id.srl_order_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NotificationListAdapter(R.layout.item_notification_list, notifications);
        recyclerView.setAdapter(adapter);

        // Refresh returns to page 1 and turns load-more back on, because an earlier short page may
        // have switched it off.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefreshing = true;
            pageIndex = 1;
            this.refreshLayout.setEnableLoadMore(true);
            mPresenter.loadNotifications(10, pageIndex);
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more advances the page before requesting, e.g. from page 2 to page 3, and marks the
        // reply as an append.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            pageIndex++;
            mPresenter.loadNotifications(10, pageIndex);
        });

        // Shown by the adapter while the notification list is empty.
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.setEmptyView(notDataView);

        // Tapping the content opens the detail, and asks the presenter to mark the item read only
        // when its status is 0, the value showBillNotification changes to 1; the right-side menu
        // asks the presenter to delete that notification.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.rl_notification_content://详情
                    if(notifications.get(position).getStatus()==0){
                        mPresenter.markNotificationRead(notifications.get(position));
                    }
                    jumpToDetail(notifications.get(position));
                    break;
                case R.id.rl_right_menu://删除
                    mPresenter.deleteNotification(notifications.get(position));
                    break;
            }
        });
        //请求通知列表
        pageIndex = 1;
        mPresenter.loadNotifications(10, pageIndex);
        return view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(int value) {

    }

    /**
     * Finishes the host activity, not just this fragment.
     */
    @Override
    public void killMyself() {
        getActivity().finish();
    }

    /**
     * 按通知类型跳转到对应详情
     */
    private void jumpToDetail(NotificationBean notificationBean) {
        // The id comes from the extended field first; every branch below uses it except 14/15 and
        // 17, which read the extended field again themselves.
        String orderId = extractOrderId(notificationBean);
        LogUtils.debugInfo("通知列表传递的orderId ===" + orderId+"   type===" + notificationBean.getType());
        // Types 1 to 6, 9 to 12, 14, 15 and 17 navigate; any other type opens nothing, including 7
        // and 8, for which extractOrderId still finds an id.
        switch (notificationBean.getType()) {
            case 1:
            case 2:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("in_out_request_detail_type_key", notificationBean.getType());
                bundle1.putString("machine_order_id_key", orderId);
                navigateTo("/activity/machine_operation_detail", bundle1);
                break;
            case 3:
            case 4:
                Bundle bundle2 = new Bundle();
                // Notification type 3 maps to request type 1 and type 4 maps to request type 2.
                bundle2.putInt("purchase_order_request_type", notificationBean.getType() == 3 ? 1 : 2);
                bundle2.putString("purchase_order_sn_key", orderId);
                navigateTo("/activity/purchase_order_detail", bundle2);
                break;
            // Types 5, 6, 9 and 10 all open the change-machine detail, with request types 3, 1, 3
            // and 4; only type 5 also passes an order type, 2.
            case 5:
                //查看换机详情
                Bundle bundle4 = new Bundle();
                bundle4.putString("machine_order_id_key", orderId);
                bundle4.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                bundle4.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                navigateTo("/activity/change_machine_detail", bundle4);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("machine_order_id_key", orderId);
                bundle6.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                navigateTo("/activity/change_machine_detail", bundle6);
                break;
            case 9:
                Bundle bundle9 = new Bundle();
                bundle9.putString("machine_order_id_key", orderId);
                bundle9.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                navigateTo("/activity/change_machine_detail", bundle9);
                break;
            case 10:
                //查看换机详情
                Bundle bundle5 = new Bundle();
                bundle5.putString("machine_order_id_key", orderId);
                bundle5.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                navigateTo("/activity/change_machine_detail", bundle5);

                break;
            case 11:
            case 12:
                Bundle bundle3 = new Bundle();
                // Type 11 sends bind request type 1 and type 12 sends 2.
                if (notificationBean.getType() == 11) {
                    bundle3.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                } else bundle3.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                // The detail takes an int id. An empty or non-numeric orderId, such as the "" that
                // extractOrderId returns on failure, makes Integer.valueOf throw, and a toast is
                // shown instead of navigating.
                try {
                    int id = Integer.valueOf(orderId);
                    bundle3.putInt(IntentKeys.CHANGE_BIND_ID_KEY, id);
                    navigateTo("/activity/change_bind_detail", bundle3);
                } catch (Exception e) {
                    ToastUtils.showShort("orderId:返回失败");
                }

                break;
            case 14:
            case 15:
                //查看历史账单详情
                Bundle bundle = new Bundle();
                // Opens the bill detail with type 3 and a bill bean built from the notification:
                // its id, plus the extended field text with every "id" replaced by "drawCashId"
                // and every ".0" removed, so {"id":12.0} becomes {"drawCashId":12}.
                bundle.putInt("type", 3);
                FullBillBean.ListBean listBean = new FullBillBean.ListBean();
                listBean.setId(notificationBean.getId());
                listBean.setExtendedField(notificationBean.getExtendedField()
                        .toString().replace("id", "drawCashId")
                        .replace(".0", ""));
                bundle.putSerializable("bean", listBean);
                navigateTo("/activity/details_of_bill", bundle);
                break;
            case 17:
                //特殊处理查看详情
                DrawCashIdBean drawCashIdBean = JsonUtils.parseObject(notificationBean.getExtendedField()
                        .toString().replace("id", "drawCashId").replace(".0", ""), DrawCashIdBean.class);
                com.blankj.utilcode.util.LogUtils.e("drawCashIdBean  "+drawCashIdBean.getDrawCashId());
                mPresenter.loadFullBill(drawCashIdBean.getDrawCashId());
                break;
        }

    }

    /**
     * Reads the id field that matches the notification type from the extended field's string form
     * and returns it as text. It returns "" when the type has no case or a lookup throws; the
     * outer catch also turns any other exception, such as a null extended field, into "".
     */
    private String extractOrderId(NotificationBean notificationBean) {
        String orderId = "";
        try {
            //解析获取orderId
            LogUtils.debugInfo("扩展信息为："+notificationBean.getExtendedField().toString());
            // Keys by type: orderId for 1, 2, 5, 6, 9 and 10; orderSn for 3 and 4; changeBindId
            // for 7 and 8; unbindId for 11 and 12; id for 14 and 15. Every key except orderId also
            // has ".0" removed, e.g. "345.0" becomes "345".
            switch (notificationBean.getType()) {
                case 1:
                case 2:
                case 5:
                case 6:
                case 9:
                case 10:
                    //orderId
                    try {
                        orderId = String.valueOf(JsonUtils.getValue(notificationBean.getExtendedField().toString(), "orderId"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                case 4:
                    //orderSn
                    try {
                        orderId = String.valueOf(JsonUtils.getValue(notificationBean.getExtendedField().toString(), "orderSn")).replace(".0", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7:
                case 8:
                    //changeBindId

                    try {
                        orderId = String.valueOf(JsonUtils.getValue(notificationBean.getExtendedField().toString(), "changeBindId")).replace(".0", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 11:
                case 12:
                    //unbindId
                    try {
                        orderId = String.valueOf(JsonUtils.getValue(notificationBean.getExtendedField().toString(), "unbindId")).replace(".0", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 14:
                case 15:
                    //id
                    try {
                        orderId = String.valueOf(JsonUtils.getValue(notificationBean.getExtendedField().toString(), "id")).replace(".0", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {

        }
        return orderId;
    }

    /**
     * Handles a page of notifications: it stops both the refresh and load-more spinners, then
     * replaces the list when type is 1 and appends to it otherwise.
     */
    @Override
    public void showBillNotifications(int type, List<NotificationBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A load-more page shorter than the page size of 10 is treated as the last page, so
        // load-more is switched off.
        if (data.size() < 10 && !isRefreshing) {//如果数据小于pageSize
            refreshLayout.setEnableLoadMore(false);
        }
        LogUtils.debugInfo("通知个数为："+data.size());
        adapter.notifyDataSetChanged();
        if (type == 1) {
            notifications.clear();
            notifications.addAll(data);
        } else {
            notifications.addAll(data);
        }
        // Also switches load-more off when the whole list holds fewer than 10 items, e.g. a first
        // page of 7; the refresh listener turns it back on.
        if (notifications.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBillNotification(NotificationBean bean) {
        for (NotificationBean notification : notifications) {
            if (notification.getId() == bean.getId()) {
                notification.setStatus(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBillNotificationRead(NotificationBean bean) {
        notifications.remove(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBillDetail(FullBillBean.ListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("bean", bean);
        navigateTo("/activity/details_of_bill", bundle);
    }
}

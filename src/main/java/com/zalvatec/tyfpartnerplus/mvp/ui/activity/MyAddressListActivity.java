/*
 * Shows the user's saved addresses and lets them set a default, edit, delete or add one; it can
 * also act as an address picker for another screen. A single list field is shared with the
 * adapter, so every presenter callback changes that list in place and then notifies the adapter.
 * The list is loaded from the presenter in initViews and again on each onResume, which refreshes
 * it after returning from the add or edit screen. When the page is opened with source type 2,
 * tapping an address returns it to the caller as the activity result and closes the page.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerMyAddressListComponent;
import com.zalvatec.tyfpartnerplus.di.MyAddressListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyAddressListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyAddressListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的地址管理
 */
@Route(path = "/activity/my_address_list")
public class MyAddressListActivity extends MyBaseActivity<MyAddressListPresenter> implements View.OnClickListener, AddressContract.AddressView {

    private MyAddressListAdapter addressAdapter;
    /**
     * The adapter keeps this same instance, so the list must be cleared and refilled rather than
     * replaced.
     */
    private List<AddressInfoBean> addressList = new ArrayList<>();
    private RecyclerView addressListView;
    private Button addAddressButton;
    private LinearLayout emptyView;
    private CommonTitleLayout titleLayout;
    private ConfirmDialog confirmDialog;
    /**
     * 1 is the default value. 2 selects picker mode, in which a tapped address is returned as the
     * result.
     */
    private int sourceType = 1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent component) {
        DaggerMyAddressListComponent.builder().appComponent(component).module(new MyAddressListModule(this)).build().inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The value is read from getExtras, so the launching intent must carry a bundle even when
        // this key is absent.
        sourceType = getIntent().getExtras().getInt("address_come_source_key", 1);
        addressListView = findViewById(R.id.rv_my_address);
        addAddressButton = findViewById(R.id.btn_add_address);
        addAddressButton.setOnClickListener(this);
        emptyView = findViewById(R.id.ll_address_empty);
        titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> {
            finish();
        });
        presenter.loadAddressList();

        //处理数据
        addressAdapter = new MyAddressListAdapter(R.layout.item_my_address, addressList);
        addressListView.setAdapter(addressAdapter);
        // The list stays hidden until showAddressList receives a non-empty list.
        addressListView.setVisibility(View.GONE);
        addressListView.setLayoutManager(new LinearLayoutManager(this));

        //列表操作条目点击事件
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressInfoBean addressInfo = addressList.get(position);
            switch (view.getId()) {
                case R.id.rl_address_info:
                case R.id.iv_address_check:
                    // 只有勾选按钮会设置默认地址
                    if (view.getId() == R.id.iv_address_check && addressInfo.getBDefault() == 0) {
                        presenter.loadAddressPage(addressInfo.getId(), 1);
                    }
                    // In picker mode, both the row and the check mark hand the tapped address
                    // back. This happens after any default request above has been sent.
                    if (sourceType == 2) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("commit_order_select_address_key", addressInfo);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.rl_address_edit:
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("address_key", addressInfo);
                    navigateTo("/activity/add_address", bundle);
                    break;
                case R.id.rl_address_delete:
                    DialogUtils.getInstance(this);
                    // The lambda reads the confirmDialog field when the user confirms, by which
                    // time the field holds the dialog returned here.
                    confirmDialog = DialogUtils.showConfirmDialog(this, "确定要删除该条地址吗？", () -> {
                        presenter.deleteAddress(addressInfo);
                        confirmDialog.dismiss();
                    });
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_address_list;
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_add_address:
                // Tells the add screen whether this will be the user's first address.
                boolean isNone = (addressList.size() == 0);
                ARouter.getInstance().build("/activity/add_address")
                        .withBoolean("address_none", isNone)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 显示地址列表
     */
    @Override
    public void showAddressList(List<AddressInfoBean> list) {
        // Null and empty lists are treated alike: the shared list is emptied and the empty view is
        // shown.
        if (list == null || list.size() == 0) {
            addressListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            addressList.clear();
            addressAdapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.GONE);
            addressListView.setVisibility(View.VISIBLE);
            addressList.clear();
            addressList.addAll(list);
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新地址列表
     */
    @Override
    public void showAddressUpdate(int addressId, int bDefault) {
        // Makes the given id the only default. For example, with ids 3, 5 and 7 and addressId 5,
        // entry 5 gets bDefault while 3 and 7 are set to 0. An id that is not in the list resets
        // every entry to 0.
        for (AddressInfoBean addressInfoBean : addressList) {
            if (addressInfoBean.getId() == addressId) {
                addressInfoBean.setBDefault(bDefault);
            } else {
                addressInfoBean.setBDefault(0);
            }
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddress(AddressInfoBean addressInfoBean) {
        // Removal relies on AddressInfoBean equality. When the last entry goes, the empty view
        // replaces the list.
        addressList.remove(addressInfoBean);
        addressAdapter.notifyDataSetChanged();
        if (addressList.size() == 0) {
            addressListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the whole list each time the page returns to the front. On first launch this
        // repeats the load already started in initViews.
        presenter.loadAddressList();
    }
}

/*
 * Lists the active machines of one terminal mode, with an optional swipe menu, single selection,
 * SN copy, and local or server-side filtering. initData reads the mode and the unbind flag from
 * the arguments, sets up the adapter and asks the presenter for the list, which arrives in
 * showMachineList. Three lists live side by side: machineList holds the loaded data, filteredList
 * the SN keyword match and searchResults the SN range match. The adapter shows one of them at a
 * time, and each filter step reports the shown list to the MachineChangeListener. filterByRange
 * chooses between local filtering and a presenter search.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.MachineActiveListComponent;
import com.zalvatec.tyfpartnerplus.di.MachineActiveListModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineActiveListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MachineActiveListFragment extends MyBaseFragment<MachineActiveListPresenter> implements MyMachineContract.MyMachineView {
    private RecyclerView recyclerView;
    /**
     * Full data last delivered by showMachineList. The filters read from it but never change its
     * contents.
     */
    private List<MyMachineBean> machineList = new ArrayList<>();
    /**
     * Result of filterBySn. Together with searchKeyword, it tells filterByRange whether to start
     * from this list or from machineList.
     */
    private List<MyMachineBean> filteredList = new ArrayList<>();
    private MyMachineAdapter adapter;
    /**
     * Result of the local SN range filter; it is cleared at the start of every filterByRange call.
     */
    private List<MyMachineBean> searchResults = new ArrayList<>();
    private String termMode;
    private String searchKeyword = "";
    private boolean isUnBind;
    /**
     * Number of notes given to the previous filterByRange call. A non-zero value sends the next
     * call to the presenter even when that call has no notes.
     */
    private int lastSize = 0;
    private MachineChangeListener changeListener;
    private ConfirmDialog confirmDialog;
    /**
     * Last machine marked through its select icon; it is also handed to the listener.
     */
    private MyMachineBean selectedMachine;

    /**
     * Both values go into the arguments, and initData reads them back from there.
     */
    public static MachineActiveListFragment newInstance(String termMode, boolean isUnBind) {
        MachineActiveListFragment fragment = new MachineActiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("termModeType", termMode);
        bundle.putBoolean("isUnBind", isUnBind);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setChangeListener(MachineChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MachineActiveListComponent.builder().appComponent(appComponent)
                .machineActiveListModule(new MachineActiveListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_machine_active_list, container, false);
        recyclerView = view.findViewById(R.id.rv_machine_active_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        termMode = getArguments().getString("termModeType");
        isUnBind = getArguments().getBoolean("isUnBind");
        mPresenter.loadActiveMachines(1, 2, "", termMode);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyMachineAdapter(R.layout.item_machine_list, machineList);
        // The row swipe menu is turned off unless the fragment was created with isUnBind true.
        if (!isUnBind) {
            adapter.disableSwipe();
        }
        recyclerView.setAdapter(adapter);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_standard_header, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setEmptyView(emptyView);

        adapter.enableBnameDisplay();

        if (UserEntity.isOrganization()) {
            //机构用户显示“解绑”按钮
            adapter.setSlideText("解绑");
        } else {
            adapter.setSlideText("申请解绑");
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which may be machineList or one of
                // the filtered lists, so the bean is looked up there and not in machineList.
                final MyMachineBean bean = MachineActiveListFragment.this.adapter.getData().get(position);
                // Any child click first closes an open copy option.
                MachineActiveListFragment.this.adapter.clearCopyVisible();
                switch (view.getId()) {
                    case R.id.iv_machine_select:
                        //选择机具
                        if (bean.getSelectStatus() == 0) {
                            bean.setSelectStatus(1);
                            //设置这个全局变量给外部获取
                            selectedMachine = bean;
                            //这里需要将其他都设置为未选择状态
                            deselectOthers(bean);
                            if (changeListener != null) {
                                changeListener.onMachineSelected(selectedMachine);
                            }
                        }
                        // One redraw covers both the new tick and the ticks that deselectOthers
                        // removed.
                        MachineActiveListFragment.this.adapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_notification_content: {
                        MachineActiveListFragment.this.adapter.clearCopyVisible();
                        break;
                    }
                    case R.id.rl_right_menu: {
                        if (UserEntity.isOrganization()) {
                            //确定解绑
                            confirmDialog = DialogUtils.showConfirmDialog(getActivity(), "确认解绑该机具？", () -> {
                                mPresenter.activateMachine(bean.getId());
                                confirmDialog.dismiss();
                            });
                        } else {
                            // Other users open the change-bind screen with the whole machine bean
                            // parcelled into the bundle.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("machine_entity_key", bean);
                            ARouter.getInstance().build("/activity/change_bind").with(bundle).navigation();
                        }

                        break;
                    }
                    case R.id.tv_sn_copy: {
                        ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Reads the SN through the listener's adapter parameter, which is the same
                        // adapter as the field.
                        ClipData clipData = ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn());
                        manager.setPrimaryClip(clipData);
                        b("机具编号已复制");
                        MachineActiveListFragment.this.adapter.clearCopyVisible();
                        break;
                    }
                }
            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on the row content or the SN area shows the copy option on that row
                // and consumes the event. Other views return false, so normal handling goes on.
                switch (view.getId()) {
                    case R.id.rl_notification_content:
                    case R.id.rl_sn_container:
                        MachineActiveListFragment.this.adapter.showCopyAt(position);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Walks machineList, not the shown list. The filtered lists are built from machineList's bean
     * objects, so those same objects are reset whichever list is on screen.
     */
    private void deselectOthers(MyMachineBean selected) {
        for (MyMachineBean bean : machineList) {
            if (bean != selected) {
                bean.setSelectStatus(0);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * All three lists are reversed in place, so the order matches whichever of them the adapter
     * shows now or later.
     */
    public void reverseList() {
        Collections.reverse(machineList);
        Collections.reverse(filteredList);
        Collections.reverse(searchResults);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // Posts 1 on EventBus under the tag update_machine_list.
        EventBus.getDefault().post(1, "update_machine_list");
    }

    public interface MachineChangeListener {
        void onMachineSelected(MyMachineBean selected);

        void onListChanged(List<MyMachineBean> list);

        void onEmptyStateChanged(boolean isEmpty);
    }

    @Override
    public void a(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMachineList(List<MyMachineBean> machineList) {
        // A null result leaves the previous contents in place. The adapter is still reset to
        // machineList, which drops any filtered view.
        if (machineList != null) {
            this.machineList.clear();
            this.machineList.addAll(machineList);
        }
        adapter.setNewData(this.machineList);
        if (changeListener != null) {
            // The listener gets the argument as received, not the stored copy.
            changeListener.onListChanged(machineList);
        }
    }

    @Override
    public void onViewClicked(int resId) {

    }

    public void onPageSelected() {

    }

    public void filterBySn(String filterKeyword) {
        // Starts from what is on screen, so a keyword narrows a range result or an earlier keyword
        // result. The copy is needed because filteredList may itself be the adapter's data, and it
        // is cleared on the next line.
        List<MyMachineBean> shown = new ArrayList<>(adapter.getData());
        filteredList.clear();
        searchKeyword = filterKeyword;
        for (MyMachineBean bean : shown) {
            // Plain substring match, so an empty keyword keeps every row.
            if (bean.getSn().contains(filterKeyword)) {
                filteredList.add(bean);
            }
        }
        adapter.setNewData(filteredList);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onListChanged(filteredList);
        }
    }

    /**
     * 重新加载机具列表
     */
    public void reloadMachines() {
        // Fetches the list again with the same arguments that initData uses.
        mPresenter.loadActiveMachines(1, 2, "", termMode);
        // Drops the keyword result and the keyword.
        searchKeyword = "";
        filteredList.clear();
    }

    /**
     * 筛选重置
     */
    public void resetFilter() {
        // Returns to the full machineList without a new request.
        searchKeyword = "";
        filteredList.clear();
        adapter.setNewData(machineList);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onListChanged(machineList);
        }
    }

    public void filterByRange(String startSn, String endSn, String type, List<Note> notes) {
        searchResults.clear();
        //没有备注条件时在本地按编号区间筛选，否则请求接口
        if (notes.size() == 0 && lastSize == 0) {
            // With no end SN, the range step is skipped and the base list is shown again; the
            // listener is told that the range filter is empty.
            if (endSn.equals("") && endSn.equals("")) {
                List<MyMachineBean> finalList;
                // The base list is filteredList when a keyword is set or filteredList holds rows,
                // and machineList otherwise.
                if (filteredList.size() == 0 && searchKeyword.equals("")) {
                    finalList = machineList;
                } else {
                    finalList = filteredList;
                }
                adapter.setNewData(finalList);
                adapter.notifyDataSetChanged();
                //重置
                if (changeListener != null) {
                    changeListener.onEmptyStateChanged(true);
                    changeListener.onListChanged(adapter.getData());
                }
            } else {
                List<MyMachineBean> matchingList;
                if (filteredList.size() == 0 && searchKeyword.equals("")) {
                    matchingList = machineList;
                } else {
                    matchingList = filteredList;
                }
                for (MyMachineBean bean : matchingList) {
                    String sn = bean.getSn();
                    // Both ends are inclusive and compared as strings, not numbers. For a start of
                    // A100 and an end of A200, A15 is kept, because A100 < A15 < A200 character by
                    // character.
                    if (startSn.compareTo(sn) <= 0 && endSn.compareTo(sn) >= 0) {
                        searchResults.add(bean);
                    }
                }
                adapter.setNewData(searchResults);
                adapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onListChanged(searchResults);
                    changeListener.onEmptyStateChanged(false);
                }
            }
        } else {
            mPresenter.searchActiveMachines(1, 2, "", startSn, endSn, notes, termMode);
            // Once the server search is issued, the local keyword result is dropped.
            filteredList.clear();
        }
        // Recorded after either branch, so the next call knows whether this one used notes.
        lastSize = notes.size();
    }


}

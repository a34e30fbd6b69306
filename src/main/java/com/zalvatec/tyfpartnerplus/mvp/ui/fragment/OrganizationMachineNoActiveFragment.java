/*
 * Lists the machines returned by the presenter and lets the user select them, filter them by SN
 * keyword or SN range, reverse their order and copy an SN. machines holds the full result.
 * filteredMachines and searchResults are subsets of the same bean objects, and the adapter is
 * switched between these three lists. A range filter starts from the keyword result when a keyword
 * search is in effect. Each beanʼs select status and selectedMachines are updated together. Every
 * change to the shown list or the selection is reported through SelectionListener, so a host can
 * keep its own counts and views in step.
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

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.OrganizationMachineNoActiveComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineNoActiveModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineNoActivePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrganizationMachineNoActiveFragment extends MyBaseFragment<OrganizationMachineNoActivePresenter> implements MachineContract.View {
    private RecyclerView recyclerView;

    private ConfirmDialog confirmDialog;

    public void setChangeListener(SelectionListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Optional host callback. When it is null, changes are simply not reported.
     */
    private SelectionListener changeListener;


    private MyMachineAdapter machineAdapter;
    /**
     * filteredMachines and searchResults are built from the beans in machines, so a selection flag
     * set through any view shows in all of them.
     */
    private List<MyMachineBean> machines = new ArrayList<>();
    private List<MyMachineBean> selectedMachines = new ArrayList<>();       //页面选中的机具列表
    private List<MyMachineBean> filteredMachines = new ArrayList<>();       //通过序列号包含筛选出的机具列表
    private List<MyMachineBean> searchResults = new ArrayList<>();          //通过序列号区间查询出的列表
    /**
     * Last keyword given to searchBySn. Together with filteredMachines, it decides whether a range
     * filter starts from the full list or from the keyword result.
     */
    private String searchKeyword = "";

    public static OrganizationMachineNoActiveFragment newInstance() {
        OrganizationMachineNoActiveFragment fragment = new OrganizationMachineNoActiveFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrganizationMachineNoActiveComponent.builder().appComponent(appComponent).module(new OrganizationMachineNoActiveModule(this)).build().inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_machine_no_active, container, false);
        recyclerView = view.findViewById(R.id.rv_machine_not_active_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);

        return view;
    }

    @Override
    public void onViewClicked(int viewID) {

    }

    @Override
    public void onSuccess(Object needToRefresh) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadMachines(1, 2);
        // The adapter is created over machines, so showMachines can refill that list in place and
        // only needs to notify.
        machineAdapter = new MyMachineAdapter(R.layout.item_machine_list, machines);
        recyclerView.setAdapter(machineAdapter);

        machineAdapter.disableSwipe();

        machineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child tap first hides an open copy prompt. Tapping the notification area does
            // nothing more.
            machineAdapter.clearCopyVisible();
            MyMachineBean item = machineAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rl_notification_content:
                    machineAdapter.clearCopyVisible();
                    break;
                case R.id.iv_machine_select:
                    // Toggles between status 0 and 1 and keeps selectedMachines in step. The new
                    // selection is then reported together with the full list.
                    if (item.getSelectStatus() == 0) {
                        item.setSelectStatus(1);
                        selectedMachines.add(item);
                    } else {
                        item.setSelectStatus(0);
                        selectedMachines.remove(item);
                    }

                    machineAdapter.notifyDataSetChanged();
                    if (changeListener != null) {
                        changeListener.onSelectionChanged(selectedMachines, machines);
                    }

                    LogUtils.debugInfo("添加购物车的机具个数为：" + selectedMachines.size());
                    break;

                case R.id.tv_sn_copy:
                    // Puts the tapped machine's SN on the system clipboard as plain text.
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn()));
                    b("机具编号已复制");
                    machineAdapter.clearCopyVisible();
                    break;
            }
        });

        // Long-pressing the SN area or the notification area shows the copy prompt for that row
        // and consumes the event. Other children return false, so normal handling continues.
        machineAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_sn_container://序列号长按
                case R.id.rl_notification_content://通知框长按
                    machineAdapter.showCopyAt(position);
                    return true;
            }
            return false;
        });


        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_header, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);

        machineAdapter.addHeaderView(inflate);
        machineAdapter.addFooterView(footerView);
        machineAdapter.setEmptyView(emptyView);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the full list again and reports it, leaving any keyword or range view.
     */
    public void refreshAdapter() {
        machineAdapter.setNewData(machines);
        if (changeListener != null) {
            changeListener.onListChanged(machines);
        }
    }

    //筛选出指定范围的机具集合
    public void filterBySnRange(String startSn, String endSn) {
        searchResults.clear();
        // An empty end SN removes the range filter. The adapter falls back to the keyword result,
        // or to the full list when no keyword search is in effect.
        if (endSn.equals("") && endSn.equals("")) {
            //清空筛选框
            machineAdapter.setNewData(filteredMachines.size() == 0 && searchKeyword.equals("") ? machines : filteredMachines);
            machineAdapter.notifyDataSetChanged();
            if (changeListener != null) {
                changeListener.onListChanged(machineAdapter.getData());
            }
        } else {
            // A range narrows the keyword result when one exists. A keyword with no matches gives
            // an empty source, not the full list.
            List<MyMachineBean> sources = filteredMachines.size() == 0 && searchKeyword.equals("") ? machines : filteredMachines;
            for (MyMachineBean bean : sources) {
                String sn = bean.getSn();
                // compareTo is lexicographic. For the range A100..A200, A150 matches, and so does
                // A1000, because A100 < A1000 < A200 character by character.
                if (startSn.compareTo(sn) <= 0 && endSn.compareTo(sn) >= 0) {
                    searchResults.add(bean);
                }
            }
            machineAdapter.setNewData(searchResults);
            machineAdapter.notifyDataSetChanged();
            if (changeListener != null) {
                changeListener.onListChanged(searchResults);
            }
        }
    }

    @Override
    public void showMachines(List<MyMachineBean> list) {
        // A null list keeps the current machines, but the listener is told about the list either
        // way.
        if (list != null) {
            machines.clear();
            machines.addAll(list);
            machineAdapter.notifyDataSetChanged();
        }
        if (changeListener != null) {
            changeListener.onListChanged(machines);
        }
    }

    /**
     * Reverses all three lists in place, so the flipped order holds whichever list is shown next.
     */
    public void reverseOrder() {
        Collections.reverse(machines);
        Collections.reverse(filteredMachines);
        Collections.reverse(searchResults);
        machineAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the keyword filter and all selection, shows an empty list, then requests the load
     * again. searchResults is left as it is.
     */
    public void resetMachines() {
        searchKeyword = "";
        filteredMachines.clear();
        selectedMachines.clear();
        machines.clear();
        machineAdapter.setNewData(machines);
        mPresenter.loadMachines(1, 2);
    }

    /**
     * Matches SN substrings against the full list, not against a range result. The listener
     * receives the filtered list.
     */
    public void searchBySn(String keyword) {//筛选序列号
        this.searchKeyword = keyword;
        filteredMachines.clear();
        for (MyMachineBean bean : machines) {
            if (bean.getSn().contains(keyword)) {
                filteredMachines.add(bean);
            }
        }
        machineAdapter.setNewData(filteredMachines);
        machineAdapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onListChanged(filteredMachines);
        }
    }

    /**
     * Ends the keyword search and shows the full list. Selection flags are kept.
     */
    public void clearSearch() {
        searchKeyword = "";
        filteredMachines.clear();
        machineAdapter.setNewData(machines);
        machineAdapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onListChanged(machines);
        }
    }

    /**
     * 全选
     */
    public void selectAll(boolean isAll) {
        // true selects the first 300 displayed machines, asking for confirmation first when a
        // selection already exists. false clears all selection.
        if (isAll) {
            if (selectedMachines.size() != 0) {
                confirmDialog = DialogUtils.showConfirmDialog(getActivity(), "是否重新批量选中？", () -> {
                    confirmDialog.dismiss();
                    selectFirst300();
                });
            } else {
                selectFirst300();
            }
        } else {
            clearSelection();
        }
    }

    /**
     * 取消一个机具的选中状态
     */
    public void unselectMachine(MyMachineBean item) {
        // Clears the flag on every machine with the same id as item. It then removes item from
        // selectedMachines by equality and reports the change.
        for (int i = 0; i < machines.size(); i++) {
            MyMachineBean exBean = machines.get(i);
            if (exBean.getId() == item.getId()) {
                exBean.setSelectStatus(0);
            }
        }
        machineAdapter.notifyDataSetChanged();
        selectedMachines.remove(item);
        if (changeListener != null) {
            changeListener.onSelectionChanged(selectedMachines, machines);
        }
    }

    private void clearSelection() {
        // Resets flags on the full list. This also covers the keyword and range views, since they
        // share the same beans. The listener gets the currently displayed data.
        selectedMachines.clear();
        for (int i = 0; i < machines.size(); i++) {
            machines.get(i).setSelectStatus(0);
        }
        if (changeListener != null) {
            changeListener.onSelectionChanged(selectedMachines, machineAdapter.getData());
        }
        machineAdapter.notifyDataSetChanged();
    }

    private void selectFirst300() {
        selectedMachines.clear();
        clearSelection();
        // The cap is 300, taken from the adapter's current data, so with a keyword or range active
        // only matching machines are selected. Example: 450 displayed machines give 300 selected,
        // rows 0 to 299.
        for (int i = 0; i < machineAdapter.getData().size(); i++) {
            MyMachineBean bean = machineAdapter.getData().get(i);
            if (i < 300) {
                selectedMachines.add(bean);
                bean.setSelectStatus(1);
            }
        }
        if (changeListener != null) {
            changeListener.onSelectionChanged(selectedMachines, machineAdapter.getData());
        }
        machineAdapter.notifyDataSetChanged();
    }

    /**
     * Host callback. onSelectionChanged carries the selection and a list, and onListChanged
     * carries the list now shown.
     */
    public interface SelectionListener {
        void onSelectionChanged(List<MyMachineBean> selectedMachines, List<MyMachineBean> machines);

        void onListChanged(List<MyMachineBean> machines);


    }
}

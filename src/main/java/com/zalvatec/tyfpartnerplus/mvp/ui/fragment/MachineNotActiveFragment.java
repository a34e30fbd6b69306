/*
 * Shows one machine type's list of machines and lets the user search it, filter it by a
 * serial-number range, reverse it, copy a serial number and select up to 300 machines, reporting
 * list and selection changes to an optional ChangeListener. Four lists share the state:
 * allMachines holds the last loaded set, searchResults and rangeResults hold filtered subsets, and
 * selectedMachines holds picked entries whose selectStatus is set to 1. initData must run before
 * the public list methods, because they use the adapter it builds. Loading and note-based searches
 * go through the presenter, and showMachineOrders replaces allMachines whenever a list is
 * delivered.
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
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.MachineNotActiveComponent;
import com.zalvatec.tyfpartnerplus.di.MachineNotActiveModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineNotActivePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyNoActiveMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements the machine-order view contract; showMachineOrders and showMachineDetail are its
 * entry points for results.
 */
public class MachineNotActiveFragment extends MyBaseFragment<MachineNotActivePresenter>
        implements MachineOrderContract.MachineOrderView {

    private RecyclerView recyclerView;

    /**
     * Built in initData over allMachines; it is null until then, so the public list methods must
     * not run earlier.
     */
    private MyNoActiveMachineAdapter adapter;
    /**
     * 所有机器列表
     */
    private List<MyMachineBean> allMachines = new ArrayList<>();
    /**
     * 已选机器列表
     */
    private List<MyMachineBean> selectedMachines = new ArrayList<>();
    /**
     * Optional; each notification checks it for null, so nothing is reported while it is unset.
     */
    private ChangeListener changeListener;
    /**
     * Holds the latest confirm dialog so that dialog's own confirm callback can dismiss it; each
     * new dialog overwrites the field.
     */
    private ConfirmDialog dialog;
    /**
     * 搜索到的机器列表
     */
    private List<MyMachineBean> searchResults = new ArrayList<>();
    /**
     * 根据起始机器号找到机器列表
     */
    private List<MyMachineBean> rangeResults = new ArrayList<>();

    private String machineType;
    /**
     * Last keyword given to searchBySn; empty means no search is active, and queryMachinesByRange
     * uses this together with searchResults to pick its source list.
     */
    private String searchKeyword = "";

    /**
     * The arguments are read back in initData, and machineType must be a numeric string whenever
     * modify is true, because initData parses it in that case.
     */
    public static MachineNotActiveFragment newInstance(String type, boolean modify) {
        MachineNotActiveFragment fragment = new MachineNotActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("machineType", type);
        bundle.putBoolean("modify", modify);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MachineNotActiveComponent.builder()
                .appComponent(appComponent)
                .machineNotActiveModule(new MachineNotActiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_machine_not_active, container, false);
        recyclerView = rootView.findViewById(R.id.rv_machine_not_active_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These arguments come from newInstance; a fragment created any other way has no bundle
        // here.
        machineType = getArguments().getString("machineType");
        boolean modify = getArguments().getBoolean("modify");
        LogUtils.e("modify", modify);
        // The adapter is given allMachines itself, the same list that showMachineOrders refills
        // and that showAllMachines and clearSearch hand back.
        adapter = new MyNoActiveMachineAdapter(modify, allMachines, machineType);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);

        View header;
        // Short-circuit: machineType is parsed only when modify is true, so a non-numeric type
        // throws NumberFormatException only in modify mode; for example, modify with type "4"
        // still gets the standard header.
        if (modify && Integer.parseInt(machineType) != 4) {
            header = LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_my_machine_rate_header, null);
        } else {
            header = LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_my_machine_standard_header, null);
        }
        View footer = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_my_machine_footer, null);
        View empty = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_machine_list_empty, null);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        adapter.setEmptyView(empty);

        // Organizations get a bad-machine-library slide action and others a change-machine action;
        // the rl_right_menu click repeats the organization check to choose what the action does.
        if (UserEntity.getUser() != null && UserEntity.isOrganization()) {
            adapter.setSlideText("加入坏机库");
        } else {
            adapter.setSlideText("换机");
        }

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click first hides the copy button that a long press revealed.
            MachineNotActiveFragment.this.adapter.clearCopyVisible();
            // position indexes the adapter's current data, which may be allMachines, searchResults
            // or rangeResults, depending on the last filter applied.
            MyMachineBean entity = (MyMachineBean) MachineNotActiveFragment.this.adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_sn_copy: {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn()));
                    showMessage("机具编号已复制");
                    MachineNotActiveFragment.this.adapter.clearCopyVisible();
                    break;
                }

                case R.id.rl_notification_content:
                    MachineNotActiveFragment.this.adapter.clearCopyVisible();
                    break;

                case R.id.rl_right_menu:
                    if (UserEntity.isOrganization()) {
                        // 坏机工具
                        dialog = DialogUtils.showConfirmDialog(getActivity(), "是否加入到坏机库？", () -> {
                            dialog.dismiss();
                            presenter.bindMachine(entity);
                        });
                    } else {
                        // Non-organization users are routed to the change-bind screen, with the
                        // machine and a change type of 2.
                        Bundle uddleAdjustBundle = new Bundle();
                        uddleAdjustBundle.putParcelable("machine_entity_key", entity);
                        uddleAdjustBundle.putInt("machine_change_type", 2);
                        ARouter.getInstance().build("/activity/change_bind")
                                .with(uddleAdjustBundle)
                                .navigation();
                    }
                    break;

                case R.id.iv_machine_select:
                    // selectStatus 0 means unselected. A new selection is refused once 300 are
                    // held, so the 301st tap only shows a message, while deselecting always works.
                    if (entity.getSelectStatus() == 0) {
                        if (selectedMachines.size() >= 300) {
                            showMessage("机具箱已满");
                        } else {
                            entity.setSelectStatus(1);
                            selectedMachines.add(entity);
                        }
                    } else {
                        entity.setSelectStatus(0);
                        selectedMachines.remove(entity);
                    }
                    // The whole list is redrawn because the row's check state changed, and the
                    // selection is then reported against allMachines.
                    MachineNotActiveFragment.this.adapter.notifyDataSetChanged();
                    if (changeListener != null) {
                        changeListener.onSelectionChanged(selectedMachines, allMachines);
                    }
                    break;

                default:
                    break;
            }
        });

        // A long press on the content or serial area reveals the copy button for that row and
        // returns true to consume the event; other views return false.
        adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_notification_content
                    || view.getId() == R.id.rl_sn_container) {
                MachineNotActiveFragment.this.adapter.showCopyAt(position);
                return true;
            }
            return false;
        });

        // Initial fetch, using the same arguments that reloadMachines uses.
        presenter.loadNotActiveMachines(2, 2, machineType);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onViewClicked(int viewId) {

    }

    /**
     * onMachinesChanged receives the list now shown or its source, and onSelectionChanged receives
     * the selection plus the list it is counted against. onSearchModeChanged receives true when
     * the full or searched list is shown and false for a range result.
     */
    public interface ChangeListener {
        void onMachinesChanged(List<MyMachineBean> machineList);

        void onSelectionChanged(List<MyMachineBean> select, List<MyMachineBean> all);

        void onSearchModeChanged(boolean originList);
    }

    /**
     * @desc 显示所有机器
     */
    public void showAllMachines() {
        // Shows allMachines again without clearing searchKeyword or searchResults, so a later
        // range query can still pick searchResults as its source.
        adapter.setNewData(allMachines);
        if (changeListener != null) {
            changeListener.onMachinesChanged(allMachines);
        }
    }

    /**
     * @desc 根据输入机器号起始范围判断
     */
    public void queryMachinesByRange(String startSn, String endSn, String machineType, List<Note> noteList) {
        // The previous range result is dropped before either branch runs; with no notes the filter
        // runs locally, otherwise the query goes to the presenter.
        rangeResults.clear();
        if (noteList.size() == 0) {
            // An empty endSn means no range: the current search result is shown, or allMachines if
            // no search is active, and true is reported for search mode.
            if ("".equals(endSn)) {
                List<MyMachineBean> newData;
                // A search that matched nothing still counts as active because searchKeyword is
                // set, so the empty searchResults is shown rather than allMachines.
                if (searchResults.size() == 0 && "".equals(searchKeyword)) {
                    newData = allMachines;
                } else {
                    newData = searchResults;
                }
                adapter.setNewData(newData);
                adapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onSearchModeChanged(true);
                    changeListener.onMachinesChanged(adapter.getData());
                }
            } else {
                List<MyMachineBean> newData;
                if (searchResults.size() == 0 && "".equals(searchKeyword)) {
                    newData = allMachines;
                } else {
                    newData = searchResults;
                }
                for (MyMachineBean m : newData) {
                    String targetSn = m.getSn();
                    // Inclusive, lexicographic String comparison: with start "100" and end "200",
                    // both "150" and "1500" pass while "99" fails. An empty startSn sets no lower
                    // bound, since "" sorts before every string.
                    if (startSn.compareTo(targetSn) <= 0
                            && endSn.compareTo(targetSn) >= 0) {
                        rangeResults.add(m);
                    }
                }
                adapter.setNewData(rangeResults);
                adapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onMachinesChanged(rangeResults);
                    changeListener.onSearchModeChanged(false);
                }
            }
        } else {
            // Note-based queries are delegated with the fragment's machineType field rather than
            // the parameter; searchResults is cleared, so the old search no longer decides the
            // source list.
            presenter.searchNotActiveMachines(2, 2, startSn, endSn, noteList, this.machineType);
            searchResults.clear();

        }
    }

    @Override
    public void showMachineOrders(List<MyMachineBean> list) {
        // A null list leaves allMachines unchanged but the listener is still told; the adapter
        // check allows a delivery that arrives before initData has built the adapter.
        if (list != null) {
            allMachines.clear();
            allMachines.addAll(list);
            if (adapter != null) {
                adapter.setNewData(allMachines);
            }
        }
        if (changeListener != null) {
            changeListener.onMachinesChanged(allMachines);
        }
    }

    @Override
    public void showMachineDetail(MyMachineBean detail) {
        // The machine is removed from all three lists by equals and dropped from the selection,
        // which is then reported, before the organization bad-machine screen opens.
        allMachines.remove(detail);
        searchResults.remove(detail);
        rangeResults.remove(detail);
        if (changeListener != null) {
            changeListener.onMachinesChanged(allMachines);
        }
        if (selectedMachines.contains(detail)) {
            selectedMachines.remove(detail);
            if (changeListener != null) {
                changeListener.onSelectionChanged(selectedMachines, allMachines);
            }
        }
        adapter.notifyDataSetChanged();
        ARouter.getInstance().build("/activity/organization_bad_machine")
                .navigation();
    }

    /**
     * 翻转
     */
    public void reverseOrder() {
        // Reverses the three lists in place and only notifies, so the visible order flips only
        // when the adapter shows one of them; selectedMachines keeps its order.
        Collections.reverse(allMachines);
        Collections.reverse(searchResults);
        Collections.reverse(rangeResults);
        adapter.notifyDataSetChanged();
    }

    /**
     * @desc 根据机具编号搜索
     */
    public void searchBySn(String keyword) {
        // The shown list is copied first, because a search narrows whatever is displayed and the
        // copy keeps that source intact if it is searchResults, which is cleared next. For
        // example, shown "A123" and "B456" with keyword "12" keep only "A123", and an empty
        // keyword keeps all.
        List<MyMachineBean> source = new ArrayList<>(adapter.getData());
        searchResults.clear();
        searchKeyword = keyword;
        for (MyMachineBean m : source) {
            if (m.getSn().contains(keyword)) {
                searchResults.add(m);
            }
        }
        adapter.setNewData(searchResults);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onMachinesChanged(searchResults);
        }
    }

    public void clearSearch() {
        searchKeyword = "";
        searchResults.clear();
        adapter.setNewData(allMachines);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onMachinesChanged(allMachines);
        }
    }

    /**
     * @desc selectAll 全选或全不选， true 全选， false 全不选
     */
    public void selectAll(boolean selectAll) {
        // If a selection already exists, re-selecting waits for confirmation; otherwise it runs at
        // once, and false clears the selection.
        if (selectAll) {
            if (selectedMachines.size() != 0) {
                dialog = DialogUtils.showConfirmDialog(getActivity(), "是否重新批量选中？", () -> {
                    dialog.dismiss();
                    selectFirstBatch();
                });
            } else {
                selectFirstBatch();
            }
        } else {
            deselectAll();
        }
    }

    /**
     * deselectAll first resets statuses and reports an empty selection, then the first 300 shown
     * rows are selected: with 450 shown, indices 0 to 299 get status 1 and the last 150 stay 0.
     */
    private void selectFirstBatch() {
        selectedMachines.clear();
        deselectAll();
        List<MyMachineBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MyMachineBean entity = data.get(i);
            if (i < 300) {
                selectedMachines.add(entity);
                entity.setSelectStatus(1);
            }
        }
        if (changeListener != null) {
            changeListener.onSelectionChanged(selectedMachines, adapter.getData());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets status only on entries in allMachines; subsets built by searchBySn or a local range
     * query hold those same objects.
     */
    private void deselectAll() {
        selectedMachines.clear();
        for (MyMachineBean m : allMachines) {
            m.setSelectStatus(0);
        }
        if (changeListener != null) {
            changeListener.onSelectionChanged(selectedMachines, adapter.getData());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消选中指定机器
     */
    public void unselectMachine(MyMachineBean entity) {
        // Matches by id, so another instance with the same id is reset too, while the removal
        // below relies on the list's equals.
        for (MyMachineBean m : allMachines) {
            if (m.getId() == entity.getId()) {
                m.setSelectStatus(0);
            }
        }
        adapter.notifyDataSetChanged();
        selectedMachines.remove(entity);
        if (changeListener != null) {
            changeListener.onSelectionChanged(selectedMachines, allMachines);
        }
    }

    @Subscriber(tag = "MACHINE_GOBACK_SUCCESS")
    public void regetAllDevice(String msg) {
        reloadMachines();
    }

    public void reloadMachines(){
        // searchKeyword, the result list and the selection list are cleared before reloading.
        searchKeyword = "";
        searchResults.clear();
        selectedMachines.clear();
        // The refetched list replaces allMachines once showMachineOrders receives it.
        presenter.loadNotActiveMachines(2, 2, machineType);
    }
}

/*
 * Shows a machine list filtered by charge flag, charge status and type, with local search,
 * reversal, serial copying and a selection capped at 300, reporting list and selection changes to
 * an optional ChangeListener. allMachines holds the delivered list, searchResults and rangeResults
 * hold subsets, and selectedMachines holds picked entries marked with selectStatus 1. initData
 * reads the arguments, asks the presenter for the list and then builds the adapter. Range queries
 * always go to the presenter through queryMachines, and a DEDUCTION_SETTING_RESULT event or
 * reloadMachines clears search and selection before refetching.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.component.MachineSnComponent;
import com.zalvatec.tyfpartnerplus.di.MachineSnModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineSnPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MachineDeductionAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements the machine-detail view contract: showMachineList and showMachineDetail take results,
 * and onResultReceived does nothing.
 */
public class MachineSnFragment extends MyBaseFragment<MachineSnPresenter> implements MyMachineDetailContract.MyMachineDetailView {
    private RecyclerView recyclerView;
    private MachineDeductionAdapter adapter;

    /**
     * 所有机器列表
     */
    private List<MyMachineBean> allMachines = new ArrayList<>();
    /**
     * 已选机器列表
     */
    private List<MyMachineBean> selectedMachines = new ArrayList<>();
    /**
     * Optional; each notification checks it for null first.
     */
    private ChangeListener changeListener;
    /**
     * Latest confirm dialog, kept so its confirm callback can dismiss it.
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
    /**
     * chargeFlag, chargeStatus and type are passed to each presenter query, while fragType only
     * configures the adapter and the header.
     */
    private String chargeStatus;
    private String chargeFlag;
    private String fragType;

    private String type;
    private String searchKeyword = "";
    /**
     * No line changes it, so each query asks for page 0.
     */
    private int pageNo = 0;
    public static MachineSnFragment newInstance(String chargeFlag, String chargeStatus, String fragType, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeFlag", chargeFlag);
        bundle.putString("chargeStatus", chargeStatus);
        bundle.putString("fragType", fragType);
        bundle.putString("type", type);
        MachineSnFragment fragment = new MachineSnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MachineSnComponent.builder()
                .appComponent(appComponent)
                .machineSnModule(new MachineSnModule(this))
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
        // Arguments come from newInstance's bundle; the list request is issued before setupAdapter
        // builds the adapter that showMachineList writes to.
        this.chargeFlag = getArguments().getString("chargeFlag");
        this.chargeStatus = getArguments().getString("chargeStatus");
        this.fragType = getArguments().getString("fragType");
        this.type = getArguments().getString("type");
        presenter.queryMachineList(pageNo,2, "", chargeFlag, chargeStatus, type);
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter is given allMachines itself together with fragType.
        adapter = new MachineDeductionAdapter(R.layout.item_machine_list, allMachines, fragType);
        recyclerView.setAdapter(adapter);
        adapter.disableSwipe();
        adapter.bindToRecyclerView(recyclerView);

        // Organizations get a bad-machine-library slide text and others a change-machine text.
        if (UserEntity.getUser() != null && UserEntity.isOrganization()) {
            adapter.setSlideText("加入坏机库");
        } else {
            adapter.setSlideText("换机");
        }
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click first hides the copy button that a long press revealed.
            MachineSnFragment.this.adapter.hideAllCopy();
            MyMachineBean entity = (MyMachineBean) MachineSnFragment.this.adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rl_notification_content:
                    MachineSnFragment.this.adapter.hideAllCopy();
                    break;
                case R.id.tv_sn_copy:
                    //机具编号复制
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn()));
                    showMessage("机具编号已复制");
                    MachineSnFragment.this.adapter.hideAllCopy();
                    break;
                // Toggles selection; a new selection is refused once 300 are held, while
                // deselecting always works, and the change is reported against allMachines.
                case R.id.iv_machine_select:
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
                        MachineSnFragment.this.adapter.notifyDataSetChanged();
                        if (changeListener != null) {
                            changeListener.onSelectionChanged(selectedMachines, allMachines);
                        }
                    break;
                default:
                    break;
            }
        });

        // A long press on the content or serial area shows that row's copy button and consumes the
        // event; other views return false.
        adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_notification_content
                    || view.getId() == R.id.rl_sn_container) {
                MachineSnFragment.this.adapter.showCopyAt(position);
                return true;
            }
            return false;
        });
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_header, null);
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        // TextUtils.equals handles null, so a null fragType keeps the operating column visible and
        // only "2" hides it.
        if (TextUtils.equals("2",fragType)) {
            header.findViewById(R.id.tvOperating).setVisibility(View.GONE);
        } else {
            header.findViewById(R.id.tvOperating).setVisibility(View.VISIBLE);
        }
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        adapter.setEmptyView(empty);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onViewClicked(int viewId) {
    }

    @Override
    public void hideLoading() {
    }

    public interface ChangeListener {
        /**
         * @desc 列表改变
         */
        void onMachinesChanged(List<MyMachineBean> machineList);

        /**
         * @desc 选中列表改变
         */
        void onSelectionChanged(List<MyMachineBean> select, List<MyMachineBean> all);

        /**
         * @desc 搜索模式改变
         */
        void onSearchModeChanged(boolean originList);
    }

    /**
     * @desc 显示所有机器
     */
    public void showAllMachines() {
        // Shows allMachines without clearing searchKeyword or searchResults.
        adapter.setNewData(allMachines);
        if (changeListener != null) {
            changeListener.onMachinesChanged(allMachines);
        }
    }

    /**
     * @desc 根据输入机器号起始范围判断
     */
    public void queryMachines(String machineStart, String machineEnd, String machineType) {
        // Every range query goes to the presenter with page 0, an empty keyword and an empty note
        // list; machineType is the caller's argument while type is the stored filter. The local
        // subsets are cleared so old results do not remain.
        rangeResults.clear();
        presenter.submitMachineSn(pageNo,2, "", machineStart, machineEnd, machineType, chargeFlag, chargeStatus, new ArrayList<>(), type);
        searchResults.clear();
    }

    @Override
    public void showMachineList(List<MyMachineBean> list) {
        // A null list keeps allMachines but is still reported; the adapter has no null check, so
        // setupAdapter must have run.
        if (list != null) {
            allMachines.clear();
            allMachines.addAll(list);
            adapter.setNewData(allMachines);
        }
        if (changeListener != null) {
            changeListener.onMachinesChanged(allMachines);
        }
    }

    @Override
    public void onResultReceived(Object result) {
    }

    @Override
    public void showMachineDetail(MyMachineBean detail) {
        // Only allMachines and the selection lose the machine here, then the organization
        // bad-machine screen opens.
        allMachines.remove(detail);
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
     * Reverses the three lists in place and only notifies, so the visible order flips only when
     * the adapter shows one of them.
     */
    public void reverseOrder() {
        Collections.reverse(allMachines);
        Collections.reverse(searchResults);
        Collections.reverse(rangeResults);
        adapter.notifyDataSetChanged();
    }

    /**
     * @desc 根据机具编号搜索
     */
    public void searchBySn(String sn) {
        // Copies the shown list first, so a search narrows what is displayed and the source
        // survives if it is searchResults, which is cleared next. For example, keyword "45" over
        // "A123" and "B456" keeps "B456", and an empty keyword keeps all.
        List<MyMachineBean> shown = new ArrayList<>(adapter.getData());
        searchResults.clear();
        LogUtils.debugInfo("搜索结果为：" + sn);
        searchKeyword = sn;
        for (MyMachineBean m : shown) {
            if (m.getSn().contains(sn)) {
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
    public void selectAll(boolean selected) {
        // With an existing selection the user must confirm before re-selecting; false clears the
        // selection.
        if (selected) {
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
     * After everything is cleared, the first 300 shown rows are selected: with 320 shown, rows 0
     * to 299 get status 1 and the last 20 stay 0.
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
     * Resets status only on entries in allMachines, then reports an empty selection against the
     * shown list.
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
        // Resets status on every entry whose id matches, then removes the entry from the selection
        // by equals and reports.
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

    @Subscriber(tag = "DEDUCTION_SETTING_RESULT")
    public void regetAllDevice(String msg) {
        reloadMachines();
    }

    public void reloadMachines(){
        searchResults.clear();
        selectedMachines.clear();
        // Both lists are empty here, so until the refetch delivers, the listener receives an empty
        // selection and an empty list as its second argument.
        if (changeListener != null) {
            changeListener.onSelectionChanged(searchResults, selectedMachines);
        }
        presenter.queryMachineList(pageNo, 2, "", chargeFlag, chargeStatus, type);
    }

}

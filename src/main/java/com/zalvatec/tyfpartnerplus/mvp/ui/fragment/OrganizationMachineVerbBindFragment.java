/*
 * Shows the machines that an organization can bind as a selectable list and reports selection and
 * filter changes to a MachineChangeListener. The presenter's answer reaches showMachineList, which
 * refills totalList. The adapter was built on that same list instance, so a notify redraws it.
 * Taps on an item's select icon, selectAll and deselectMachine flip each bean's selectStatus
 * between 0 and 1 and keep checkedList in step. The two SN filters build searchList and put it on
 * screen in place of totalList. showAllMachines and refreshAll switch the display back to the full
 * list.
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

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.OrganizationMachineVerbBindComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationVerbBindModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineVerbBindPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 组织机构关联机具 FRAGMENT
 */
public class OrganizationMachineVerbBindFragment extends MyBaseFragment<OrganizationMachineVerbBindPresenter> implements MachineListContract.View {

    private RecyclerView recyclerView;

    private MyMachineAdapter adapter;

    /**
     * Holds the full list from the last non-empty load. Its instance never changes, so the adapter
     * built on it sees in-place edits after a notify.
     */
    private List<MyMachineBean> totalList = new ArrayList<>();
    /**
     * Holds the beans whose selectStatus is 1. The listener receives this very instance rather
     * than a copy, so it sees later edits too.
     */
    private List<MyMachineBean> checkedList = new ArrayList<>();
    /**
     * Holds the result of the last SN filter, which the adapter shows in place of totalList while
     * the filter is active.
     */
    private List<MyMachineBean> searchList = new ArrayList<>();
    private MachineChangeListener changeListener;

    public void setChangeListener(MachineChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    public static OrganizationMachineVerbBindFragment newInstance() {
        OrganizationMachineVerbBindFragment fragment = new OrganizationMachineVerbBindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrganizationMachineVerbBindComponent
                .builder()
                .appComponent(appComponent)
                .module(new OrganizationVerbBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_machine_verb_bind, container, false);
        recyclerView = view.findViewById(R.id.rv_machine_not_active_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        return view;

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // This request goes out before the adapter is created just below. showMachineList calls
        // the adapter, so the answer must not arrive before the adapter is set.
        mPresenter.loadMachineList(2, 1);
        adapter = new MyMachineAdapter(R.layout.item_machine_list, totalList);
        recyclerView.setAdapter(adapter);
        adapter.disableSwipe();
        // Only the select icon reacts. The position indexes adapter.getData(), which is the
        // filtered list when a filter is on. Status 0 becomes 1 and the bean joins checkedList.
        // Any other status becomes 0 and the bean leaves the list.
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            MyMachineBean machineBean = adapter.getData().get(position);
            if (view.getId() == R.id.iv_machine_select) {
                if (machineBean.getSelectStatus() == 0) {
                    machineBean.setSelectStatus(1);
                    checkedList.add(machineBean);
                } else {
                    machineBean.setSelectStatus(0);
                    checkedList.remove(machineBean);
                }

                adapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onSelectionChanged(checkedList, totalList);
                }
                LogUtils.debugInfo("添加购物车的机具个数为：" + checkedList.size());
            }
        }));

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_header, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void a(int message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Object message) {

    }


    /**
     * Puts totalList back on screen without calling the listener, whereas refreshAll also notifies
     * it.
     */
    public void showAllMachines() {
        adapter.setNewData(totalList);
    }

    /**
     * 根据sn号的范围过滤list显示
     */
    public void filterBySnRange(String start, String end) {
        searchList.clear();
        for (MyMachineBean bean : totalList) {
            String sn = bean.getSn();
            // The bounds are inclusive and compared as strings, not numbers. With start "100" and
            // end "200", SN "1500" is kept, because "100" <= "1500" <= "200" in character order.
            // An SN of null makes compareTo throw.
            if (start.compareTo(sn) <= 0 && end.compareTo(sn) >= 0) {
                searchList.add(bean);
            }
        }
        adapter.setNewData(searchList);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onDataChanged(searchList);
        }
    }

    /**
     * Only empties searchList; the screen and the listener are left as they are.
     */
    public void clearFilter(String sn) {
        searchList.clear();
    }

    @Override
    public void showMachineList(List<MyMachineBean> machineList) {
        // A null or empty answer is ignored, so the previous list and its selection stay on
        // screen.
        if (machineList != null && machineList.size() != 0) {

            totalList.clear();
            totalList.addAll(machineList);
            adapter.notifyDataSetChanged();
            if (changeListener != null) {
                // The listener gets the incoming list rather than totalList.
                changeListener.onDataChanged(machineList);
            }
        }

    }

    /**
     * Reverses totalList in place. Each bean keeps its selection flag, and the order of
     * checkedList does not change.
     */
    public void reverseMachines() {
        Collections.reverse(totalList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Repeats the initial request and empties both helper lists. It neither resets selectStatus on
     * the current beans nor calls the listener.
     */
    public void resetSelection() {
        mPresenter.loadMachineList(2, 1);
        searchList.clear();
        checkedList.clear();
    }


    /**
     * 根据sn来过滤显示
     *
     * @param sn
     */
    public void filterBySn(String sn) {
        // searchList is not emptied here, so matches add to whatever it already holds. A bean
        // whose SN is null makes equals run on null and throw.
        for (MyMachineBean bean : totalList) {
            if (bean.getSn().equals(sn)) {
                searchList.add(bean);
            }
        }

        adapter.setNewData(searchList);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onDataChanged(searchList);
        }
    }

    public void refreshAll() {
        adapter.setNewData(totalList);
        adapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onDataChanged(totalList);
        }
    }


    /**
     * 全选或取消全选
     */
    public void selectAll(boolean checked) {
        // Whatever the size, the second loop sets the final state. Checked leaves checkedList
        // equal to totalList with every status 1, and unchecked leaves it empty with every status
        // 0. With an empty totalList neither loop runs and checkedList keeps its old contents.
        if (totalList.size() < 300) {
            for (MyMachineBean bean : totalList) {
                if (checked) {
                    checkedList.clear();
                    checkedList.addAll(totalList);
                    bean.setSelectStatus(1);
                } else {
                    bean.setSelectStatus(0);
                    checkedList.clear();
                }

            }
        }
        for (MyMachineBean bean : totalList) {
            if (checked) {
                checkedList.clear();
                checkedList.addAll(totalList);
                bean.setSelectStatus(1);
            } else {
                bean.setSelectStatus(0);
                checkedList.clear();
            }

        }
        if (changeListener != null) {
            changeListener.onSelectionChanged(checkedList, totalList);
        }
        adapter.notifyDataSetChanged();


    }

    /**
     * Clears the flag on every bean in totalList whose id matches by ==. Only the passed object is
     * removed from checkedList.
     */
    public void deselectMachine(MyMachineBean bean) {
        for (MyMachineBean b : totalList) {
            if (b.getId() == bean.getId()) {
                b.setSelectStatus(0);
            }
        }
        adapter.notifyDataSetChanged();
        checkedList.remove(bean);
        if (changeListener != null) {
            changeListener.onSelectionChanged(checkedList, totalList);
        }
    }

    /**
     * onSelectionChanged receives the fragment's own list instances. onDataChanged receives the
     * list now on screen, or, from showMachineList, the freshly loaded one.
     */
    public interface MachineChangeListener {
        void onSelectionChanged(List<MyMachineBean> checkedList, List<MyMachineBean> totalList);

        void onDataChanged(List<MyMachineBean> filterList);
    }


}

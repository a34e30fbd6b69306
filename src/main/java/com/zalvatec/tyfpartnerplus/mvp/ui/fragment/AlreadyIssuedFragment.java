/*
 * Lists the issued machines that the presenter fetches, and lets the user search, filter, reverse
 * and select them for a batch action. Each change is reported to a ChangeListener. Four lists hold
 * the state: machines is the full result from showMyMachines, searchMachines is the SN-substring
 * search result, filteredMachines is the partner/SN-range filter result, and selectedMachines is
 * the current selection. The adapter is switched among the first three lists with setNewData.
 * initData reads termModeType, sends the first request and creates the adapter, so it has to run
 * before the public methods that use the adapter.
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

import com.jess.arms.utils.LogUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.di.component.DaggerAlreadyIssuedFragmentComponent;
import com.zalvatec.tyfpartnerplus.di.AlreadyIssuedModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AlreadyIssuedPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AlreadyIssuedFragment extends MyBaseFragment<AlreadyIssuedPresenter> implements MachineBindContract.View {

    private MyMachineAdapter        adapter;
    /**
     * Refilled in place by showMyMachines, so the adapter, which is built over this same list,
     * sees new content after notifyDataSetChanged.
     */
    private List<MyMachineBean>     machines = new ArrayList<>();            //机具列表
    /**
     * Tapping keeps this at no more than 300 entries, all sharing the first entry's partnerId.
     * selectAllByPartner also stops at 300 but matches on partner name.
     */
    private List<MyMachineBean>     selectedMachines = new ArrayList<>();
    /**
     * filterMachines treats a search as active, and reads from this list, when it is non-empty or
     * keyword is non-empty.
     */
    private List<MyMachineBean>     searchMachines = new ArrayList<>();
    /**
     * Reused on every filterMachines call: it is cleared and refilled, then handed to the adapter.
     */
    private List<MyMachineBean>     filteredMachines = new ArrayList<>();
    private RecyclerView            recyclerView;
    private String                  termModeType;
    /**
     * Sent as the first argument of loadIssuedMachines. searchBySn and setFilter set it, and
     * clearSearch and reloadAfterGoBack reset it to "".
     */
    private String                  keyword = "";//机具编码
    /**
     * Sent as the status argument of loadIssuedMachines. setFilter replaces it with filterType.
     */
    private String                  status = "2";//状态
    private String                  partnerKeyword = "";//代理商姓名或手机号
    private ChangeListener          changeListener;
    private int                     pageIndex = 0;
    private ConfirmDialog           confirmDialog;


    /**
     * initData reads termModeType back from these arguments. A fragment built another way would
     * have no arguments to read.
     */
    public static AlreadyIssuedFragment newInstance(String termModeType) {
        AlreadyIssuedFragment fragment = new AlreadyIssuedFragment();
        Bundle                data     = new Bundle();
        data.putString("termModeType",termModeType);
        fragment.setArguments(data);
        return fragment;
    }


    /**
     * Sends the current SN keyword, status and termModeType, with empty strings for the two middle
     * parameters. The result arrives later through showMyMachines.
     */
    public void requestMachines() {
        mPresenter.loadIssuedMachines(keyword, "", "", status,termModeType);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAlreadyIssuedFragmentComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new AlreadyIssuedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // Inflates the not-active machine list layout and sets a vertical LinearLayoutManager on
        // its RecyclerView.
        View view = inflater.inflate(R.layout.fragment_machine_not_active, container, false);
        recyclerView = view.findViewById(R.id.rv_machine_not_active_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before requestMachines so the first request carries the mode type.
        termModeType = getArguments().getString("termModeType");
        requestMachines();

        // The adapter starts over machines, so showMyMachines can refill that list and only needs
        // to notify.
        adapter = new MyMachineAdapter(R.layout.item_machine_list, machines);
        adapter.setShowPartnerName(true);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.disableSwipe();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child tap first hides a visible copy control.
            this.adapter.clearCopyVisible();
            MyMachineBean bean = (MyMachineBean) this.adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_machine_select://点击选中
                    // Once something is selected, a machine with a different partnerId is refused
                    // with a message and nothing changes. For example, with partner "A" selected,
                    // tapping a partner "B" row only shows the message.
                    if (selectedMachines.size() != 0) {
                        if (!TextUtils.equals(bean.getPartnerId(), selectedMachines.get(0).getPartnerId())) {
                            b("必须选择同一个代理商的机器");
                            return;
                        }
                    }
                    // selectStatus 0 means unselected and 1 means selected. When the list already
                    // holds 300, the next tap shows the box-full message instead of adding.
                    if (bean.getSelectStatus() == 0) {//没有选中，添加到已选列表
                        if (selectedMachines.size() >= 300) {
                            b("机具箱已满");
                        } else {
                            bean.setSelectStatus(1);
                            selectedMachines.add(bean);
                        }
                    } else {//已经选中，从已选列表中删除
                        bean.setSelectStatus(0);
                        // Removal goes through List.remove, so it depends on MyMachineBean.equals
                        // matching the bean that was added.
                        selectedMachines.remove(bean);
                    }
                    this.adapter.notifyDataSetChanged();
                    // The listener gets the selection together with the full machines list.
                    if(changeListener!=null)changeListener.onSelectionChanged(selectedMachines, machines);
                    LogUtils.debugInfo("添加购物车的机具个数为：" + selectedMachines.size());
                    break;
                case R.id.rl_notification_content:
                    this.adapter.clearCopyVisible();
                    break;
                case R.id.tv_sn_copy:
                    // Copies the tapped row's SN to the clipboard as plain text with a null label,
                    // then hides the copy control.
                    ClipboardManager   cmb  = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData           clip = ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn());
                    cmb.setPrimaryClip(clip);
                    b("机具编号已复制");
                    this.adapter.clearCopyVisible();
                    break;
            }
        });
        // A long press on the row content or the SN container shows the copy control for that row
        // and consumes the event. Long presses on other views return false so they are not
        // consumed.
        adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_notification_content:
                case R.id.rl_sn_container:
                    this.adapter.showCopyAt(position);
                    return true;
            }
            return false;
        });

        // Header, footer and empty views are inflated without a parent and attached to the adapter
        // below.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_standard_header, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Only stores the values and does not load anything. The sn argument becomes the request
     * keyword, and the third argument is the partner name/mobile text. A caller wanting fresh data
     * calls requestMachines afterwards.
     */
    public void setFilter(String sn, String filterType, String keyword) {
        this.keyword = sn;
        status = filterType;
        partnerKeyword = keyword;
    }

    public void setChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void a(int position) {

    }

    /**
     * Puts the full machines list back into the adapter, dropping any search or filter view.
     */
    public void refreshList() {
        adapter.setNewData(machines);
        if(changeListener!=null)changeListener.onMachinesChanged(machines);
    }

    //根据sn或手机号搜索
    public void filterMachines(String startSn, String endSn, String keyword, List<Note> note1List) {
        // Filters by exact partner name or mobile, plus an optional SN range. The source is
        // searchMachines while a search is active, otherwise machines. The result replaces the
        // adapter data.
        partnerKeyword = keyword;

        filteredMachines.clear();
        // With both SN bounds empty, only the partner keyword applies. The listener is told filter
        // mode true here and false in the SN branch.
        if (startSn.equals("") && endSn.equals("")) {//使用关键词过滤
            List<MyMachineBean> list = searchMachines.size() != 0 || !this.keyword.equals("") ? searchMachines : machines;
            for (MyMachineBean bean : list) {
                String name   = bean.getPartnerName();
                String mobile = bean.getPartnerMobile();
                // An empty keyword keeps every row. Otherwise a row stays only if its name or
                // mobile equals the keyword exactly.
                if (!TextUtils.isEmpty(keyword) &&
                        (!TextUtils.equals(name, keyword) && !TextUtils.equals(mobile, keyword))) {//没过滤就不添加
                    continue;
                }
                filteredMachines.add(bean);
            }
            adapter.setNewData(filteredMachines);
            adapter.notifyDataSetChanged();
            if(changeListener!=null){
                changeListener.onFilterModeChanged(true);
                changeListener.onMachinesChanged(adapter.getData());
            }
        } else {//使用sn过滤
            List<MyMachineBean> list = searchMachines.size() != 0 || !this.keyword.equals("") ? searchMachines : machines;
            for (MyMachineBean bean : list) {//根据sn筛选
                String sn = bean.getSn();
                // The bounds compare as strings and are inclusive. An empty endSn removes the
                // upper bound, and an empty startSn is at or below every SN. Example: with
                // "A100".."A200", "A150" is kept but "A99" is dropped, because "A99" sorts after
                // "A200" character by character.
                if (startSn.compareTo(sn) <= 0 &&
                        (endSn.equals("") || endSn.compareTo(sn) >= 0)) {
                    String name   = bean.getPartnerName();
                    String mobile = bean.getPartnerMobile();
                    if (!TextUtils.isEmpty(keyword) &&
                            (!TextUtils.equals(name, keyword) && !TextUtils.equals(mobile, keyword))) {//没过滤就不添加
                        continue;
                    }
                    filteredMachines.add(bean);
                }
            }
            adapter.setNewData(filteredMachines);
            adapter.notifyDataSetChanged();
            if(changeListener!=null){
                changeListener.onFilterModeChanged(false);
                changeListener.onMachinesChanged(filteredMachines);
            }
        }
    }

    @Override
    public void showMyMachines(List<MyMachineBean> list) {
        // A null list keeps the old rows, but the listener is still notified with them.
        if (list != null) {
            machines.clear();
            machines.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if(changeListener!=null)changeListener.onMachinesChanged(machines);
    }

    /**
     * Reverses all three lists in place, whichever one the adapter shows. selectedMachines keeps
     * its order.
     */
    public void reverseOrder() {
        Collections.reverse(machines);
        Collections.reverse(searchMachines);
        Collections.reverse(filteredMachines);
        adapter.notifyDataSetChanged();
    }

    public void searchBySn(String sn) {
        // Works on a copy of what the adapter shows, because that may be searchMachines itself,
        // which is cleared next. Successive searches narrow: rows "X123" and "X456" searched for
        // "12" leave "X123", and a further search for "45" leaves nothing.
        List<MyMachineBean> source = new ArrayList<>(adapter.getData());
        searchMachines.clear();
        LogUtils.debugInfo("搜索结果为：" + sn);
        keyword = sn;
        for (MyMachineBean searchMachine : source) {
            // Matches an SN containing the text anywhere, not just as a prefix.
            if (searchMachine.getSn().contains(sn)) {
                searchMachines.add(searchMachine);
            }
        }
        adapter.setNewData(searchMachines);
        adapter.notifyDataSetChanged();
        if(changeListener!=null)changeListener.onMachinesChanged(searchMachines);
    }

    /**
     * Ends the SN search and shows the full machines list again.
     */
    public void clearSearch() {
        keyword = "";
        searchMachines.clear();
        adapter.setNewData(machines);
        adapter.notifyDataSetChanged();
        if(changeListener!=null)changeListener.onMachinesChanged(machines);
    }

    //全选
    public void selectAll(boolean isSelectAll) {
        // With nothing selected, selection runs at once. Otherwise a confirm dialog must be
        // accepted first, and its callback dismisses the dialog before reselecting.
        if (isSelectAll) {//全选
            if (selectedMachines.size() == 0) {
                selectAllByPartner();
            } else {
                confirmDialog = DialogUtils.showConfirmDialog(getActivity(), "是否重新批量选中？", () -> {
                    confirmDialog.dismiss();
                    selectAllByPartner();
                });
            }
        } else {//全不选
            clearSelection();
        }
    }

    /**
     * Takes the partner name of the current first selection before clearing. It then selects up to
     * 300 shown rows with that name, or the first 300 rows of any partner when nothing was
     * selected.
     */
    private void selectAllByPartner() {
        String partnerName = "";

        if (selectedMachines.size() != 0) {
            partnerName = selectedMachines.get(0).getPartnerName();
        }

        clearSelection();
        for (int i = 0; i < adapter.getData().size(); i++) {
            MyMachineBean bean = (MyMachineBean) adapter.getData().get(i);

            if (TextUtils.isEmpty(partnerName) || TextUtils.equals(partnerName, bean.getPartnerName())) {
                if (selectedMachines.size() >= 300) {
                    break;
                }
                selectedMachines.add(bean);
                bean.setSelectStatus(1);
            }
        }
        if(changeListener!=null) changeListener.onSelectionChanged(selectedMachines,adapter.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets selectStatus only on beans in machines. Search and filter results reuse those same
     * beans, so the shown rows update too.
     */
    private void clearSelection() {
        selectedMachines.clear();
        for (MyMachineBean machineBean : machines) {
            machineBean.setSelectStatus(0);
        }
        if(changeListener!=null) changeListener.onSelectionChanged(selectedMachines,adapter.getData());
        adapter.notifyDataSetChanged();
    }

    //取消选中指定机具
    public void deselectMachine(MyMachineBean bean) {
        // Clears the flag on every row in machines whose id matches, then drops the bean from the
        // selection through List.remove.
        for (MyMachineBean machine : machines) {
            if (machine.getId() == bean.getId()) {
                machine.setSelectStatus(0);
            }
        }
        adapter.notifyDataSetChanged();
        selectedMachines.remove(bean);
        if(changeListener!=null)changeListener.onSelectionChanged(selectedMachines,machines);
    }

    //退回机具成功后调用
    @Subscriber(tag = "MACHINE_GOBACK_SUCCESS")
    public void regetAllDevice(String msg) {
        // Triggered by an event-bus post tagged MACHINE_GOBACK_SUCCESS; the message text is
        // ignored.
        reloadAfterGoBack();
    }

    /**
     * Resets the search and selection and asks for fresh data. The adapter shows the old machines
     * contents until showMyMachines refills the list.
     */
    public void reloadAfterGoBack(){
        keyword = "";
        requestMachines();//重新获取数据
        searchMachines.clear();//清空搜索
        adapter.setNewData(machines);
        selectedMachines.clear();//清空selectedMachine
        changeListener.onSelectionChanged(selectedMachines,machines);
    }

    /**
     * Host callbacks for new list contents, selection changes, and which filter mode (partner
     * keyword or SN range) is in use.
     */
    public interface ChangeListener {
        void onMachinesChanged(List<MyMachineBean> data);
        void onSelectionChanged(List<MyMachineBean> selectedList, List<MyMachineBean> data);
        void onFilterModeChanged(boolean search);
    }
}

/*
 * Shows the machines returned by the presenter and lets the user pick exactly the number to hand
 * out, then forwards that selection to the next route. Fetched machines go into allMachines.
 * Search, an SN-range filter and a sort toggle build or reorder searchResults and filterResults,
 * and the main adapter is pointed at whichever list applies. Picks are kept in selectedMachines,
 * which a second adapter shows as the box; selectMachine, batchSelectMachines and clearSelection
 * keep each bean's selectStatus, the count badge and the Next button in step with that list. Scans
 * go through a separate scan screen whose result comes back on an event bus and is routed by
 * scanType.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.component.ActivityComponentBuilder;
import com.zalvatec.tyfpartnerplus.di.OrganizationNewMachineListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ScanBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationNewMachineListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 机构新机列表
 */
@Route(path = "/activity/organization_new_machine_list")
public class OrganizationNewMachineListActivity extends MyBaseActivity<OrganizationNewMachineListPresenter> implements MachineSearchContract.View {

    //盒子
    private RelativeLayout boxRoot;
    private TextView selectAllText;
    private RelativeLayout boxClearLayout;

    //标题
    private ImageView backImage;
    private TextView searchContentText;
    private RelativeLayout searchDeleteLayout;
    private ImageView sortImage;
    private ImageView filterImage;
    private ImageView filterHintImage;
    private DrawerLayout drawerLayout;
    private TextView filterResetText;
    private TextView filterDoneText;
    private EditText endNumberEdit;
    private EditText startNumberEdit;
    private RelativeLayout mainRightDrawerLayout;
    private ConfirmDialog confirmDialog;
    private ImageView scanImage;
    private ImageView startNumberScanImage;
    private ImageView endNumberScanImage;

    //处理下拉时头部滚动
    private int collapseRange;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private RelativeLayout titleLayout47;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private RelativeLayout searchLayout;
    private TextView titleText;

    //机具列表
    private RecyclerView machineListView;
    private MyMachineAdapter adapter;
    private MyMachineAdapter boxAdapter;
    private RecyclerView boxListView;

    //底部
    private TextView notActiveText;
    private Button nextButton;
    private TextView addNumText;

    private EditText searchEdit;
    private int deliverType;
    private boolean boxVisible; //盒子的展示和关闭

    //存储已经选中的机具
    private ArrayList<MyMachineBean> selectedMachines = new ArrayList<>();
    /**
     * allMachines holds every machine the presenter delivered and is the main adapter's first data
     * list; searchResults and filterResults are built from its beans, so a bean's selectStatus is
     * shared across all three lists.
     */
    private List<MyMachineBean> allMachines = new ArrayList<>();
    private List<MyMachineBean> searchResults = new ArrayList<>();
    private List<MyMachineBean> filterResults = new ArrayList<>();

    /**
     * Number of machines that must be handed out, read from the extras; selection is capped at it
     * and Next is enabled only when the selection size equals it.
     */
    private int deliverQuantity = 0;
    /**
     * Left margin of the search bar in dp, recomputed by the offset listener to a value between 14
     * and 44.
     */
    private int searchMarginStart = 0;
    /**
     * Toggled between 1 and 2 by the sort icon and picks its image; the lists are reversed on
     * every toggle whatever the value.
     */
    private int sortType = 2;
    /**
     * Keyword of the last search, empty when none; applyFilter uses it together with searchResults
     * to decide whether a search is active.
     */
    private String searchKeyword = "";
    /**
     * Field a scan result fills: 1 the search box, 2 the start number, 3 the end number; set by
     * startScan before the scan screen opens.
     */
    private int scanType = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_new_machine_list;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponentBuilder.builder().appComponent(appComponent).organizationNewMachineListModule(new OrganizationNewMachineListModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle bundle) {

        //1、接收上个页面传来的type
        Intent intent = getIntent();
        // The extras must be present; without them bundle1 is null and the getInt calls below
        // throw.
        Bundle bundle1 = intent.getExtras();
        // deliverType is only logged here, but the whole extras bundle is forwarded when Next is
        // pressed.
        deliverType = bundle1.getInt("organization_new_machine_deliver_type");
        deliverQuantity = bundle1.getInt("organization_new_machine_deliver_quantity");
        com.jess.arms.utils.LogUtils.debugInfo("新机列表接收到的requestType 为：" + deliverType);

        //2、初始化视图
        collapsingToolbar = findViewById(R.id.ctl_my_machine);
        appBarLayout = findViewById(R.id.ab_my_machine);
        titleLayout47 = findViewById(R.id.rl_my_machine_title);

        // collapseRange is 44 dp converted to pixels; the offset listener uses half of it as the
        // span over which the search bar's left margin slides.
        collapseRange = com.jess.arms.utils.ArmsUtils.dip2px(this, 44);
        titleLayout47 = findViewById(R.id.rl_my_machine_title);
        titleText = findViewById(R.id.tv_my_machine_title);

        searchLayout = findViewById(R.id.rl_machine_search);

        machineListView = findViewById(R.id.rv_new_machine_list);
        machineListView.setLayoutManager(new LinearLayoutManager(this));

        boxListView = findViewById(R.id.rv_machine_box);
        boxListView.setLayoutManager(new LinearLayoutManager(this));


        //3、初始化相关点击事件
        notActiveText = findViewById(R.id.tv_not_active);
        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);

        addNumText = findViewById(R.id.tv_machine_add_num);
        addNumText.setOnClickListener(this);

        boxRoot = findViewById(R.id.rl_machine_box_root);
        boxRoot.setOnClickListener(this);

        selectAllText = findViewById(R.id.tv_machine_select_all);
        selectAllText.setOnClickListener(this);

        backImage = findViewById(R.id.iv_machine_back);
        backImage.setOnClickListener(this);

        boxClearLayout = findViewById(R.id.rl_machine_box_clear);
        boxClearLayout.setOnClickListener(this);

        searchEdit = findViewById(R.id.et_machine_search);
        searchContentText = findViewById(R.id.tv_search_content);

        searchDeleteLayout = findViewById(R.id.rl_search_delete);
        searchDeleteLayout.setOnClickListener(this);

        sortImage = findViewById(R.id.iv_machine_sort);
        sortImage.setOnClickListener(this);

        filterImage = findViewById(R.id.iv_machine_filter);
        filterImage.setOnClickListener(this);

        drawerLayout = findViewById(R.id.dl_my_machine);

        filterHintImage = findViewById(R.id.iv_machine_filter_hint);
        filterDoneText = findViewById(R.id.tv_filter_done);
        filterResetText = findViewById(R.id.tv_filter_reset);
        filterDoneText.setOnClickListener(this);
        filterResetText.setOnClickListener(this);

        endNumberEdit = findViewById(R.id.et_end_machine_number);
        startNumberEdit = findViewById(R.id.et_start_machine_number);

        scanImage = findViewById(R.id.iv_machine_scan);
        scanImage.setOnClickListener(this);

        startNumberScanImage = findViewById(R.id.iv_start_machine_number_scan);
        endNumberScanImage = findViewById(R.id.iv_end_machine_number_scan);
        startNumberScanImage.setOnClickListener(this);
        endNumberScanImage.setOnClickListener(this);

        // Locks the filter drawer against swipe gestures, so it opens only through openDrawer from
        // the filter icon.
        setupDrawer();

        //抽屉的布局
        mainRightDrawerLayout = findViewById(R.id.main_right_drawer_layout);

        // params is changed only in the API-level branch below, where the drawer's top margin gets
        // the status bar height.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) mainRightDrawerLayout.getLayoutParams();

        //回车搜索
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        //搜索框的点击事件
        searchEdit.setOnClickListener(this);

        // These layout params objects are captured by the offset listener and mutated in place on
        // each offset change.
        RelativeLayout.LayoutParams searchLayoutRel = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutT = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        AppBarLayout.LayoutParams ctoobarLayout = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        CoordinatorLayout.LayoutParams params7 = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        PercentFrameLayout.LayoutParams params47 = (PercentFrameLayout.LayoutParams) titleLayout47.getLayoutParams();

        // Above API level 19 the app bar (136 dp) and collapsing toolbar (88 dp) are grown by the
        // status bar height, and the title row and drawer are pushed down by it.
        if (Build.VERSION.SDK_INT > 19) {
            params7.height = com.jess.arms.utils.ArmsUtils.dip2px(this, (float) 136) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            ctoobarLayout.height = com.jess.arms.utils.ArmsUtils.dip2px(this, (float) 88) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            params47.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            appBarLayout.setLayoutParams(params7);
            collapsingToolbar.setLayoutParams(ctoobarLayout);
            titleLayout47.setLayoutParams(params47);
            params.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            mainRightDrawerLayout.setLayoutParams(params);
        }

        //下拉之后的距离显示为 14 -- 44dp 的变化
        offsetListener = (appBarLayout1, verticalOffset) -> {

            com.jess.arms.utils.LogUtils.debugInfo("滑动的距离为：" + verticalOffset);
            // each layout pass dispatches the offset again: only a new offset lays out anew
            if (relativeLayoutT.topMargin == verticalOffset) return;
            relativeLayoutT.setMargins(0, verticalOffset, 0, 0);
            titleText.setLayoutParams(relativeLayoutT);
            // Within the first half of collapseRange the left margin grows linearly from 14 to 44
            // dp; past that it stays at 44 dp. Example: at density 2 collapseRange is 88 px and
            // half is 44 px, so an offset of -22 gives 22/44*30+14 = 29 dp.
            if (Math.abs(verticalOffset) <= (collapseRange / 2)) {
                searchMarginStart = (int) ((float) Math.abs(verticalOffset) / (float) (collapseRange / 2) * (44 - 14) + 14);
                searchLayoutRel.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, searchMarginStart), com.jess.arms.utils.ArmsUtils.dip2px(this, 52) + verticalOffset, com.jess.arms.utils.ArmsUtils.dip2px(this, 14), 0);
            } else {
                searchLayoutRel.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, 44), com.jess.arms.utils.ArmsUtils.dip2px(this, 52) + verticalOffset, com.jess.arms.utils.ArmsUtils.dip2px(this, 14), 0);
            }
        };

        appBarLayout.addOnOffsetChangedListener(offsetListener);

        //4、展示数据
        mPresenter.searchMachines(2, 2, "");

        //初始化机具列表列表
        adapter = new MyMachineAdapter(R.layout.item_machine_list, allMachines);
        machineListView.setAdapter(adapter);
        adapter.disableSwipe();

        //初始化盒子的列表
        boxAdapter = new MyMachineAdapter(R.layout.item_machine_list, selectedMachines);
        boxListView.setAdapter(boxAdapter);
        boxAdapter.disableSwipe();

        //初始化盒子的点击事件
        boxAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {

            // Position indexes selectedMachines directly because that list is the box adapter's
            // data; every bean there is selected, so the select icon toggles it off through
            // selectMachine.
            MyMachineBean bean = selectedMachines.get(position);

            switch (view.getId()) {
                case R.id.iv_machine_select:
                    selectMachine(bean);
                    break;

                default:
                    break;
            }

        });

        //添加点击事件
        adapter.setOnItemChildClickListener((BaseQuickAdapter baseAdapter, View view, int position) -> {

            // Any child click first hides a copy button left open by a long press.
            adapter.clearCopyVisible();

            // The bean is read from the adapter's current data, which may be allMachines, the
            // search results or the filter results.
            MyMachineBean bean = (MyMachineBean) adapter.getData().get(position);

            switch (view.getId()) {

                case R.id.iv_machine_select:
                    selectMachine(bean);
                    break;

                case R.id.rl_notification_content:
                    adapter.clearCopyVisible();
                    break;

                //复制SN
                case R.id.tv_sn_copy:
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //将SN放入粘贴板
                    ClipData mClipData = ClipData.newPlainText(null, ((MyMachineBean) baseAdapter.getData().get(position)).getSn());
                    cm.setPrimaryClip(mClipData);
                    b("机具编号已复制");
                    adapter.clearCopyVisible();
                    break;

                default:
                    break;

            }

        });

        //添加长按事件
        adapter.setOnItemChildLongClickListener((BaseQuickAdapter baseAdapter, View view, int position) -> {

            // A long press on the row content or the SN area shows the copy button for that row;
            // returning true marks the long press as handled.
            switch (view.getId()) {
                case R.id.rl_notification_content:
                case R.id.rl_sn_container:
                    adapter.showCopyAt(position);
                    return true;
                default:
                    break;
            }
            return false;
        });

        View headerView = LayoutInflater.from(this).inflate(R.layout.view_my_machine_header, null);
        adapter.setHeaderView(headerView);

        // The footer text shows the required quantity taken from the extras.
        notActiveText.setText("需发放数量 " + deliverQuantity + "台");

    }

    /**
     * 搜索功能的方法
     */

    //搜索
    private void performSearch() {
        // Empty input only shows a toast; the shown list and the stored keyword stay as they are.
        if (TextUtils.isEmpty(searchEdit.getText())) {
            ToastUtils.showToast(this, "搜索内容不能为空");
        } else {
            // The keyword moves out of the edit box into the searchContentText label and the box
            // is emptied; processSearch then reads the label, so this order of steps carries the
            // keyword over.
            searchKeyword = searchEdit.getText().toString();
            KeyboardUtils.hideKeyboard(this, getCurrentFocus());
            searchContentText.setText(searchEdit.getText().toString());
            searchDeleteLayout.setVisibility(View.VISIBLE);
            searchEdit.setText("");
            searchEdit.setHint("");
            processSearch();
        }
    }

    /**
     * 搜索机具功能
     */
    private void processSearch() {
        // Matches by case-sensitive substring of the SN against whatever list is currently shown,
        // so a second search narrows the previous search or filter result. Example: keyword "12"
        // matches SNs "A1234" and "9120".
        String keyword = searchContentText.getText().toString();
        // The snapshot is taken before searchResults is cleared, so the scan reads from a separate
        // list that the clear cannot touch.
        List<MyMachineBean> source = new ArrayList<>(adapter.getData());
        searchResults.clear();
        for (MyMachineBean bean : source) {
            if (bean.getSn().contains(keyword)) {
                searchResults.add(bean);
            }
        }
        // The shown list becomes searchResults; when nothing matches, the list on screen is empty.
        adapter.setNewData(searchResults);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {

            //盒子区域
            case R.id.tv_machine_select_all:
                // Select all first hides the box, then fills the selection from the list on
                // screen.
                boxVisible = false;
                boxRoot.setVisibility(View.GONE);
                selectAllMachines();
                break;

            //点击下一步
            case R.id.btn_machine_next:
                // The incoming extras, including deliver type and quantity, are forwarded with the
                // selection added; selectedMachines is declared as an ArrayList because
                // putParcelableArrayList takes one.
                Bundle bundle = getIntent().getExtras();
                bundle.putParcelableArrayList("organization_new_machine_list_key", selectedMachines);
                navigateTo("/activity/organization_deliver_new_machine", bundle);
                break;

            //返回
            case R.id.iv_machine_back:
                finish();
                break;

            //清空数据
            case R.id.rl_machine_box_clear:
                clearSelection();
                break;

            //开启扫码
            case R.id.iv_machine_scan:
                // Each scan icon records in scanType which field the result will fill.
                startScan(1);
                break;

            case R.id.iv_start_machine_number_scan:
                startScan(2);
                break;

            case R.id.iv_end_machine_number_scan:
                startScan(3);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        switch (view.getId()) {

            case R.id.tv_machine_add_num:
                // The count badge opens or closes the box of selected machines; tapping the box
                // background only closes it.
                if (boxVisible) {
                    boxVisible = false;
                    boxRoot.setVisibility(View.GONE);
                } else {
                    boxVisible = true;
                    boxRoot.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rl_machine_box_root:
                boxVisible = false;
                boxRoot.setVisibility(View.GONE);
                break;

            // Tapping the delete control or the search box drops the search and any SN filter and
            // shows the full list again; the selection is kept.
            case R.id.rl_search_delete:
                searchDeleteLayout.setVisibility(View.GONE);
                searchEdit.setHint("请输入机身号");
                resetSearch();
                break;

            case R.id.et_machine_search:
                searchDeleteLayout.setVisibility(View.GONE);
                searchEdit.setHint("请输入机身号");
                resetSearch();
                break;

            // Each tap flips sortType and its icon, then reverses the lists in place.
            case R.id.iv_machine_sort:
                if (sortType == 1) {
                    sortType = 2;
                    sortImage.setImageResource(R.mipmap.button_changeother);
                } else {
                    sortType = 1;
                    sortImage.setImageResource(R.mipmap.button_change);
                }
                reverseOrder();
                break;

            //页面筛选
            case R.id.iv_machine_filter:
                drawerLayout.openDrawer(GravityCompat.END);
                break;

            // Reset only empties the two bounds; the shown list changes only when Done is pressed.
            case R.id.tv_filter_reset:
                endNumberEdit.setText("");
                startNumberEdit.setText("");
                KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                break;

            case R.id.tv_filter_done:
                drawerLayout.closeDrawer(GravityCompat.END);
                applyFilter();
                break;

            default:
                break;

        }
    }

    //反转顺序
    private void reverseOrder() {
        // All three lists are reversed, not just the shown one, so a later reset, search or filter
        // keeps the chosen direction.
        Collections.reverse(allMachines);
        Collections.reverse(searchResults);
        Collections.reverse(filterResults);
        adapter.notifyDataSetChanged();
    }

    //重置搜索
    private void resetSearch() {
        // Clears search and filter state and puts the adapter back on allMachines;
        // selectedMachines is left untouched.
        filterResults.clear();
        searchResults.clear();
        searchKeyword = "";
        filterHintImage.setVisibility(View.GONE);
        startNumberEdit.setText("");
        endNumberEdit.setText("");
        searchResults.clear();
        adapter.setNewData(allMachines);
        adapter.notifyDataSetChanged();
    }

    //应用筛选
    private void applyFilter() {
        // Both bounds must be filled; if either is empty, only the hint icon is hidden and the
        // shown list stays as it is.
        String startText = startNumberEdit.getText().toString();
        String endText = endNumberEdit.getText().toString();

        if (startText.equals("") || endText.equals("")) {
            filterHintImage.setVisibility(View.GONE);
        } else {
            filterResults.clear();
            filterHintImage.setVisibility(View.VISIBLE);
            List<MyMachineBean> list = new ArrayList<>();

            // Filters from searchResults when a search is active, otherwise from allMachines; an
            // earlier filter result is never the input. A keyword with no matches gives an empty
            // filter result.
            if (searchResults.size() == 0 && searchKeyword.equals("")) {
                list.addAll(allMachines);
            } else {
                list.addAll(searchResults);
            }

            for (MyMachineBean bean : list) {
                String sn = bean.getSn();

                // Bounds are inclusive and compared as strings, character by character: with start
                // "100" and end "200", SN "150" passes, and so does "1999", because its first
                // character '1' is already below the end's '2'.
                if (startText.compareTo(sn) <= 0 && endText.compareTo(sn) >= 0) {
                    filterResults.add(bean);
                }
            }
            adapter.setNewData(filterResults);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 选中所有机具
     */
    private void selectAllMachines() {
        // With nothing selected the batch runs at once; otherwise a confirm dialog must be
        // accepted first, because the batch discards the current selection.
        if (selectedMachines.size() == 0) {
            batchSelectMachines();
        } else {
            // The dialog is kept in a field so its own confirm callback can dismiss it.
            confirmDialog = DialogUtils.showConfirmDialog(this, "是否重新批量选中？", () -> {
                confirmDialog.dismiss();
                batchSelectMachines();
            });
        }
    }

    //批量选中
    private void batchSelectMachines() {

        //1、清空
        clearSelection();

        //2、判断选中的台数
        int max = deliverQuantity > adapter.getData().size() ? adapter.getData().size() : deliverQuantity;

        // Takes the first max rows of the list on screen, after any search, filter or sort.
        // Example: quantity 5 with 3 rows shown selects 3, and Next stays disabled because 3 is
        // not 5.
        for (int i = 0; i < max; i++) {
            MyMachineBean bean = (MyMachineBean) adapter.getData().get(i);
            bean.setSelectStatus(1);
            selectedMachines.add(bean);
        }

        //3、选中之后更新盒子列表
        if (selectedMachines.size() > 0) {
            // The badge is restyled only when something was selected; with an empty list the reset
            // state left by clearSelection remains.
            boxAdapter.notifyDataSetChanged();
            addNumText.setText("" + selectedMachines.size());
            addNumText.setBackgroundResource(R.drawable.shape_machine_orange_circle);
            addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.white));
            adapter.notifyDataSetChanged();
            // Next is enabled only when the batch filled the whole required quantity.
            nextButton.setEnabled(selectedMachines.size() == deliverQuantity);

        }
    }

    /**
     * Scan results arrive on the event bus under this tag; only results of scan type 3, the type
     * startScan requests, are handled, and scanType picks the target field.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean bean) {
        //新机的扫码方式
        if (bean.getScanType() == 3) {

            switch (scanType) {
                case 1:
                    // A scanned code fills the search box and runs a search at once; range scans
                    // only fill their field and wait for Done.
                    searchEdit.setText(bean.getScanResult());
                    performSearch();
                    break;
                case 2:
                    startNumberEdit.setText(bean.getScanResult());
                    break;
                case 3:
                    endNumberEdit.setText(bean.getScanResult());
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 页面关闭
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed on.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    //接收机具数据
    @Override
    public void showMachineSearch(List<MyMachineBean> bean) {
        // Each call appends to allMachines rather than replacing it, so repeated deliveries
        // accumulate.
        allMachines.addAll(bean);
        adapter.notifyDataSetChanged();
    }

    //清除选择
    private void clearSelection() {

        // Flags are reset through allMachines; the search and filter lists hold the same bean
        // objects, so their rows clear too.
        selectedMachines.clear();
        for (MyMachineBean bean : allMachines) {
            bean.setSelectStatus(0);
        }

        adapter.notifyDataSetChanged();

        // The badge returns to its zero look, the box is hidden and Next is disabled.
        addNumText.setText("0");
        addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
        boxAdapter.notifyDataSetChanged();

        nextButton.setEnabled(false);
        boxRoot.setVisibility(View.GONE);

    }

    /**
     * 选择机具
     *
     * @param bean
     */
    private void selectMachine(MyMachineBean bean) {
        // selectStatus 0 means not selected and 1 selected. Adding is refused with a toast once
        // the selection already holds deliverQuantity machines; removing is always allowed.
        // Example: with quantity 3 and 3 picked, tapping a fourth only shows the toast.
        if (bean.getSelectStatus() == 0) {
            if (deliverQuantity == selectedMachines.size()) {
                ToastUtils.showToast(this, "已经完成选择");
                return;
            }
            bean.setSelectStatus(1);
            selectedMachines.add(bean);
        } else {
            bean.setSelectStatus(0);
            selectedMachines.remove(bean);
        }

        adapter.notifyDataSetChanged();

        // Badge text and style follow the count: the zero look when empty, the orange circle with
        // the number otherwise.
        if (selectedMachines.size() == 0) {
            addNumText.setText("0");
            nextButton.setEnabled(false);
            addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
            addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        } else {
            addNumText.setText("" + selectedMachines.size());
            addNumText.setBackgroundResource(R.drawable.shape_machine_orange_circle);
            addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.white));
        }

        // Next is enabled exactly when the count equals the required quantity.
        if (selectedMachines.size() == deliverQuantity) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }

        boxAdapter.notifyDataSetChanged();
    }

    private void setupDrawer() {
        // Locked closed, the drawer ignores swipe gestures but can still be opened from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The keyboard is hidden as soon as the drawer starts moving and again after it
                // closes.
                KeyboardUtils.hideKeyboard(OrganizationNewMachineListActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                KeyboardUtils.hideKeyboard(OrganizationNewMachineListActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    //开启扫码
    private void startScan(int i) {
        // scanType is stored before navigating because the result event carries only scan type 3;
        // the stored value routes the code to the field the user tapped.
        scanType = i;
        Bundle bundle = new Bundle();
        bundle.putInt("machine_scan_type", 3);
        navigateTo("/activity/scan_code", bundle);
    }

}

/*
 * Lists machines through one embedded fragment and lets the user search by serial number (typed or
 * scanned), limit the list to a start/end serial range from a right-hand drawer, reverse the
 * order, and collect machines into a selection box that is handed to a change screen. The activity
 * keeps no list of its own: search, filter, sort, select-all and clear calls are forwarded to the
 * fragment, and the fragment answers through its selection listener, which refills
 * selectedMachines and updates the counter, the next button and the box panel. Scanning is a round
 * trip: startScan stores the target field in scanTarget, and the scan result comes back as an
 * event that is routed by that stored value. An update event resets the whole screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.FragmentUtils;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerOrganizationBadMachineComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationBadMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ScanBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationBadMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineNoActiveFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Opened through the router path above; the presenter is injected in setupActivityComponent and
 * the layout comes from initView before initData wires the views.
 */
@Route(path = "/activity/organization_bad_machine")
public class OrganizationBadMachineActivity extends MyBaseActivity<OrganizationBadMachinePresenter> implements PageListContract.View {
    private DrawerLayout drawerLayout;//抽屉布局
    private CollapsingToolbarLayout collapsingToolbar;
    private RelativeLayout myMachineTitleLayout;
    private ImageView backImage;
    private ImageView scanImage;
    private ImageView filterHintImage;
    private ImageView startScanImage;
    private ImageView endScanImage;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private RelativeLayout searchLayout;
    private TextView titleText;
    private RelativeLayout selectAllLayout;//全选
    private TextView alreadyActiveTab;
    private TextView notActiveTab;
    private ImageView sortImage;//切换排序按钮
    private TextView addNumText;
    private RelativeLayout boxRootLayout;
    private ImageView filterImage;
    private RelativeLayout searchDeleteLayout;
    private TextView searchContentText;
    private EditText machineSearchInput;//搜索框
    private Button nextButton;
    private RelativeLayout drawerRightLayout;
    private TextView filterResetText;
    private TextView filterDoneText;
    private EditText startNumberInput;//起始机身号
    private EditText endNumberInput;//结束机身号
    private RecyclerView machineBoxRecycler;
    private AppBarLayout appBarLayout;
    private RelativeLayout machineBoxClearLayout;
    /**
     * Left margin of the search bar in dp, recomputed by the offset listener; it moves from 14 at
     * offset 0 up to 44 at half the scroll range.
     */
    private int searchMarginStart = 0;
    /**
     * Last applied range bounds; an empty string means that side of the range is open.
     */
    private String startNumber = "";
    private String endNumber = "";
    private View notActiveLine;
    private View alreadyActiveLine;
    private List<Fragment> fragments;
    private MyMachineAdapter machineAdapter;
    /**
     * The only fragment on screen; every list operation goes through it, and it is also the entry
     * at index 0 of fragments.
     */
    OrganizationMachineNoActiveFragment noActiveFragment;//Fragment1
    /**
     * The same list object is passed to machineAdapter, so the code clears and refills it in place
     * and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private ArrayList<MyMachineBean> selectedMachines = new ArrayList<>();
    /**
     * Mirrors the visibility of the box panel, because toggleBoxRoot decides on this flag, so
     * every place that hides the panel also sets it to false.
     */
    private boolean boxRootShown;
    /**
     * Takes 1 or 2 and only decides which icon the sort button shows; the actual reordering is
     * done by the fragment.
     */
    private int sortMode = 2;
    /**
     * 44dp converted to pixels in initData; half of it is the offset at which the search bar stops
     * sliding.
     */
    private int scrollRange = 0;
    /**
     * Which field the next scan result fills: 1 search box, 2 start number, 3 end number.
     */
    private int scanTarget = 1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrganizationBadMachineComponent
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new OrganizationBadMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_bad_machine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        backImage = findViewById(R.id.iv_machine_back);
        backImage.setOnClickListener(this);
        appBarLayout = findViewById(R.id.ab_my_machine);
        searchLayout = findViewById(R.id.rl_machine_search);
        titleText = findViewById(R.id.tv_my_machine_title);
        selectAllLayout = findViewById(R.id.rl_machine_select_all);
        selectAllLayout.setOnClickListener(this);
        boxRootLayout = findViewById(R.id.rl_machine_box_root);
        boxRootLayout.setVisibility(View.GONE);
        boxRootLayout.setOnClickListener(this);
        filterImage = findViewById(R.id.iv_machine_filter);
        filterImage.setOnClickListener(this);
        drawerLayout = findViewById(R.id.dl_my_machine);
        collapsingToolbar = findViewById(R.id.ctl_my_machine);
        myMachineTitleLayout = findViewById(R.id.rl_my_machine_title);
        filterHintImage = findViewById(R.id.iv_machine_filter_hint);
        scanImage = findViewById(R.id.iv_machine_scan);
        scanImage.setOnClickListener(this);
        startScanImage = findViewById(R.id.iv_start_machine_number_scan);
        endScanImage = findViewById(R.id.iv_end_machine_number_scan);
        startScanImage.setOnClickListener(this);
        endScanImage.setOnClickListener(this);
        // Kept in pixels so it can be compared directly with the pixel offsets the app bar
        // reports.
        scrollRange = com.jess.arms.utils.ArmsUtils.dip2px(this, 44.0F);
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        CoordinatorLayout.LayoutParams appbarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        PercentFrameLayout.LayoutParams titleParams = (PercentFrameLayout.LayoutParams) myMachineTitleLayout.getLayoutParams();
        //适配Titile布局的高度，加上状态栏的高度
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            appbarParams.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 136.0F) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            toolbarParams.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 88.0F) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            titleParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            appBarLayout.setLayoutParams(appbarParams);
            collapsingToolbar.setLayoutParams(toolbarParams);
            myMachineTitleLayout.setLayoutParams(titleParams);
        }
        com.jess.arms.utils.LogUtils.debugInfo("将要移动的距离为：" + scrollRange);
        // These params objects are captured once here and changed in place later by the offset
        // listener.
        RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        alreadyActiveLine = findViewById(R.id.view_already_active_line);
        notActiveLine = findViewById(R.id.view_not_active_line);
        notActiveTab = findViewById(R.id.tv_not_active);
        alreadyActiveTab = findViewById(R.id.tv_already_active);
        notActiveTab.setOnClickListener(this);
        alreadyActiveTab.setOnClickListener(this);
        // Captured for the posted runnable in onListChanged, which resizes the underline to the
        // tab width.
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) notActiveLine.getLayoutParams();
        addNumText = findViewById(R.id.tv_machine_add_num);
        addNumText.setOnClickListener(this);
        filterDoneText = findViewById(R.id.tv_filter_done);
        filterDoneText.setOnClickListener(this);
        // On a fresh start a new fragment is created; after recreation the existing one is looked
        // up so a second copy is not added.
        if (savedInstanceState == null) {
            noActiveFragment = OrganizationMachineNoActiveFragment.newInstance();//待激活机具界面
        } else {
            noActiveFragment = (OrganizationMachineNoActiveFragment) FragmentUtils.findFragment(getSupportFragmentManager(), DataFragment.class);
        }
        // Builds the single-entry list that addFragments shows and that resetAll reads at index 0.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(noActiveFragment);
        }
        //show Fragment1
        FragmentUtils.addFragments(getSupportFragmentManager(), fragments, R.id.machine_frame, 0);
        // The fragment drives the activity from here: selection changes refill the box, and list
        // changes update the tab count.
        noActiveFragment.setChangeListener(new OrganizationMachineNoActiveFragment.SelectionListener() {
            //update machine box
            @Override
            public void onSelectionChanged(List<MyMachineBean> boxs, List<MyMachineBean> ids) {
                // Refilled in place so the adapter, which holds this same list, sees the new
                // selection.
                selectedMachines.clear();
                selectedMachines.addAll(boxs);
                machineAdapter.notifyDataSetChanged();
                addNumText.setText("" + boxs.size());
                // An empty selection disables next, hides the box panel and clears its flag, and
                // draws the counter in the grey circle; any other count enables next and uses the
                // orange circle.
                if (boxs.size() == 0) {
                    nextButton.setEnabled(false);
                    boxRootLayout.setVisibility(View.GONE);
                    boxRootShown = false;
                    addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
                    addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(OrganizationBadMachineActivity.this, R.color.machine_num_zero_color));
                } else {
                    nextButton.setEnabled(true);
                    addNumText.setBackgroundResource(R.drawable.shape_machine_orange_circle);
                    addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(OrganizationBadMachineActivity.this, R.color.white));
                }

            }

            @Override
            public void onListChanged(List<MyMachineBean> boxs) {
                // The tab shows the size of the whole list, for example "全部 (12)" for 12 machines.
                notActiveTab.setText("全部 (" + boxs.size() + ")");
                //set tab line width
                notActiveTab.post(() -> {
                    lineLayoutParams.width = notActiveTab.getWidth();
                    notActiveLine.setLayoutParams(lineLayoutParams);
                    notActiveLine.clearAnimation();
                });

            }
        });

        //listen appBarLayout Offset
        offsetListener = (appBarLayout, offset) -> {
            com.jess.arms.utils.LogUtils.debugInfo("滑动的距离为：" + offset);
            // each layout pass dispatches the offset again: only a new offset lays out anew
            if (titleLayoutParams.topMargin == offset) return;
            // The title moves up with the collapse: a negative offset becomes a negative top
            // margin.
            titleLayoutParams.setMargins(0, offset, 0, 0);
            titleText.setLayoutParams(titleLayoutParams);
            // With scrollRange of 88px (44dp at density 2), an offset of -22 gives 22 / 44 * 30 +
            // 14 = 29dp of left margin, 0 gives 14dp and -44 gives 44dp; past half the range the
            // margin stays at 44dp. The top margin is always 52dp plus the offset.
            if (Math.abs(offset) <= scrollRange / 2) {
                searchMarginStart = (int) ((float) Math.abs(offset) / (scrollRange / 2) * 30 + 14);
                searchLayoutParams.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, searchMarginStart), com.jess.arms.utils.ArmsUtils.dip2px(this, 52.0F) + offset, com.jess.arms.utils.ArmsUtils.dip2px(this, 14.0F), 0);
            } else {
                searchLayoutParams.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, 44.0F), com.jess.arms.utils.ArmsUtils.dip2px(this, 52.0F) + offset, com.jess.arms.utils.ArmsUtils.dip2px(this, 14.0F), 0);
            }
        };
        // Removed again in onDestroy.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        drawerRightLayout = findViewById(R.id.main_right_drawer_layout);
        DrawerLayout.LayoutParams drawerLayoutParams = (DrawerLayout.LayoutParams) drawerRightLayout.getLayoutParams();
        // The drawer always starts below the status bar, with no API level check, unlike the app
        // bar.
        drawerLayoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        drawerRightLayout.setLayoutParams(drawerLayoutParams);
        filterResetText = findViewById(R.id.tv_filter_reset);
        filterResetText.setOnClickListener(this);
        startNumberInput = findViewById(R.id.et_start_machine_number);
        endNumberInput = findViewById(R.id.et_end_machine_number);
        machineBoxRecycler = findViewById(R.id.rv_machine_box);
        machineBoxRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Shows the current selection inside the box panel.
        machineAdapter = new MyMachineAdapter(R.layout.item_machine_list, selectedMachines);
        machineBoxRecycler.setAdapter(machineAdapter);
        machineBoxClearLayout = findViewById(R.id.rl_machine_box_clear);
        machineBoxClearLayout.setOnClickListener(this);
        //从已选列表中移除一台机具
        machineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_machine_select) {
                noActiveFragment.unselectMachine(selectedMachines.get(position));
                machineAdapter.notifyDataSetChanged();
            }
        });
        //search machine
        machineSearchInput = findViewById(R.id.et_machine_search);
        machineSearchInput.setOnClickListener(this);
        //keyboard search action
        machineSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
        searchDeleteLayout = findViewById(R.id.rl_search_delete);
        searchDeleteLayout.setOnClickListener(this);
        searchContentText = findViewById(R.id.tv_search_content);
        sortImage = findViewById(R.id.iv_machine_sort);
        sortImage.setOnClickListener(this);
        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);
        // Called last, after the drawer and its right-hand panel have been looked up.
        setupDrawerListener();

    }

    /**
     * Passes the current selection to the change screen with change type 1 and operation type 4.
     */
    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.btn_machine_next) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(IntentKeys.MACHINE_BOX_KEY, selectedMachines);
            bundle.putInt("machine_change_type", 1);
            bundle.putInt("machine_operation_type", 4);
            navigateTo("/activity/organization_machine_change", bundle);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the box while a search result chip is shown drops the search and clears the
            // filter too; with no chip, nothing happens.
            case R.id.et_machine_search://搜索框点击
                if (searchDeleteLayout.getVisibility() == View.VISIBLE) {
                    searchDeleteLayout.setVisibility(View.GONE);
                    machineSearchInput.setHint("请输入机身号");
                    showLoadingDialog();
                }
                break;

            case R.id.iv_end_machine_number_scan://扫描截止机身号
                startScan(3);
                break;

            case R.id.iv_machine_back://返回
                finish();
                break;

            case R.id.iv_machine_filter://机具筛选
                drawerLayout.openDrawer(Gravity.END);
                break;

            case R.id.iv_machine_scan://机具搜索扫描
                startScan(1);
                break;

            case R.id.iv_machine_sort://机具排序
                // Each tap flips the icon and asks the fragment to reverse its current order.
                if (sortMode == 1) {
                    sortMode = 2;
                    sortImage.setImageResource(R.mipmap.button_changeother);
                } else {
                    sortMode = 1;
                    sortImage.setImageResource(R.mipmap.button_change);
                }
                noActiveFragment.reverseOrder();
                break;

            case R.id.iv_start_machine_number_scan://开始扫描

                startScan(2);
                break;

            // Clears the local list at once and tells the fragment to deselect everything.
            case R.id.rl_machine_box_clear://清空所选机具
                selectedMachines.clear();
                machineAdapter.notifyDataSetChanged();
                noActiveFragment.selectAll(false);
                break;

            // Tapping the panel's background closes it.
            case R.id.rl_machine_box_root:
                boxRootLayout.setVisibility(View.GONE);
                boxRootShown = false;
                break;

            // Always passes true; deselecting goes through the clear action instead.
            case R.id.rl_machine_select_all://全选或者不选
                noActiveFragment.selectAll(true);
                break;

            case R.id.rl_search_delete://搜索内容删除
                searchDeleteLayout.setVisibility(View.GONE);
                machineSearchInput.setHint("请输入机身号");
                showLoadingDialog();
                break;

            case R.id.tv_filter_done://筛选结果
                drawerLayout.closeDrawer(Gravity.END);
                applyFilter();
                break;

            // Only the input fields are emptied; the applied range in startNumber and endNumber
            // and the fragment's filter stay until Done is pressed.
            case R.id.tv_filter_reset://清除筛选结果
                endNumberInput.setText("");
                startNumberInput.setText("");
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                break;
            case R.id.tv_machine_add_num:
                toggleBoxRoot();
                break;
        }
    }

    //清空搜索与筛选条件
    private void showLoadingDialog() {
        filterHintImage.setVisibility(View.GONE);
        startNumberInput.setText("");
        endNumberInput.setText("");
        endNumber = "";
        startNumber = "";
        noActiveFragment.clearSearch();
    }

    //show filter result
    private void applyFilter() {
        startNumber = startNumberInput.getText().toString();
        endNumber = endNumberInput.getText().toString();
        if (startNumber.equals("") && endNumber.equals("")) {
            filterHintImage.setVisibility(View.GONE);
        } else {
            filterHintImage.setVisibility(View.VISIBLE);
        }
        noActiveFragment.filterBySnRange(startNumber, endNumber);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Removing the listener stops layout updates on views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appBarLayout.removeOnOffsetChangedListener(offsetListener);
        KeyboardUtils.hideSoftInput(this, getCurrentFocus());
    }


    /**
     * Depends on boxRootShown matching the real visibility; code that hides the panel elsewhere
     * resets the flag for this reason.
     */
    private void toggleBoxRoot() {
        if (boxRootShown) {
            boxRootShown = false;
            boxRootLayout.setVisibility(View.GONE);
        } else {
            boxRootLayout.setVisibility(View.VISIBLE);
            boxRootShown = true;
        }
    }

    /**
     * Mode 1 is LOCK_MODE_LOCKED_CLOSED, so swiping cannot open the drawer; it opens only through
     * openDrawer from the filter button.
     */
    private void setupDrawerListener() {
        drawerLayout.setDrawerLockMode(1);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Hides the keyboard while the drawer slides and again after it closes, so it does
                // not stay over the list.
                KeyboardUtils.hideSoftInput(OrganizationBadMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                KeyboardUtils.hideSoftInput(OrganizationBadMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * search machine by sn
     */
    private void performSearch() {
        // An empty box shows a toast and sends no search.
        if (TextUtils.isEmpty(machineSearchInput.getText())) {
            ToastUtils.showToast(this, "搜索内容不能为空！");
            return;
        }
        KeyboardUtils.hideSoftInput(this, getCurrentFocus());
        // The text moves into the chip and the box is emptied, so the chip text is what gets sent
        // to the fragment.
        searchContentText.setText(machineSearchInput.getText().toString());
        searchDeleteLayout.setVisibility(View.VISIBLE);
        machineSearchInput.setText("");
        machineSearchInput.setHint("");
        noActiveFragment.searchBySn(searchContentText.getText().toString());
    }

    /**
     * reset all
     */
    private void resetAll() {
        // Returns the screen to its start state: no selection, counter 0, next disabled, no search
        // chip, empty range fields and default sort, then resets the fragment's list.
        nextButton.setEnabled(false);
        machineSearchInput.setHint("请输入机身号");
        addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
        addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        addNumText.setText("0");
        searchDeleteLayout.setVisibility(View.GONE);
        FragmentUtils.resetFragment(fragments.get(0));
        sortMode = 2;
        sortImage.setImageResource(R.mipmap.button_change);
        startNumberInput.setText("");
        endNumberInput.setText("");
        selectedMachines.clear();
        machineAdapter.notifyDataSetChanged();
        noActiveFragment.resetMachines();
        filterHintImage.setVisibility(View.GONE);
    }


    /**
     * update machine list
     *
     * @param event 通知更新
     */
    @Subscriber(tag = "update_organization_bad_list")
    public void updateMachineList(int event) {
        resetAll();
    }

    /**
     * start scan intent
     *
     * @param actionType 1搜索，2起始机身号，3结束机身号
     */
    private void startScan(int actionType) {
        // Stored before navigating because the result comes back later as an event that has no
        // target field of its own.
        scanTarget = actionType;
        Bundle bundle = new Bundle();
        bundle.putInt("machine_scan_type", 2);
        navigateTo("/activity/scan_code", bundle);
    }


    /**
     * 接收扫码结果
     *
     * @param bean 扫码结果
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean bean) {
        // Results of other scan types are ignored; type 2 matches the type requested in startScan.
        if (bean.getScanType() == 2) {
            switch (scanTarget) {
                case 1://搜索

                    // Filling the box and then calling performSearch starts the search at once; an
                    // empty result ends at the empty-input toast.
                    machineSearchInput.setText(bean.getScanResult());
                    performSearch();
                    break;

                case 2://起始机身号

                    startNumberInput.setText(bean.getScanResult());
                    break;

                case 3://结束机身号

                    endNumberInput.setText(bean.getScanResult());
                    break;

                default:
                    break;
            }
        }
    }


}

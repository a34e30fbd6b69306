/*
 * Lets the user manage deductions on machines, split over three tabs: no deduction, deduction
 * needed, already deducted. Each tab is a MachineSnFragment held in one list, and tabGroup picks
 * which one is shown. Each fragment reports its selection, total count and search mode through a
 * ChangeListener. The activity mirrors the selection into a local list, a bottom-sheet adapter and
 * a count badge. A name search, a serial-range and amount filter in a right drawer, and scan
 * results arriving by EventBus are passed on to the fragments. The Next button sends the selected
 * serials of tab 0 or tab 1 to the deduction settings route.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.di.component.DaggerDeductionManagementComponent;
import com.zalvatec.tyfpartnerplus.di.DeductionManagementModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.FragmentUtils;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ScanBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionManagementPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MachineDeductionAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineSnFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Listens to two radio groups: the amount group calls this class's own onCheckedChanged, while
 * tabGroup gets its own anonymous listener set up in initData.
 */
@Route(path = "/activity/deduction_management")
public class DeductionManagementActivity extends MyBaseActivity<DeductionManagementPresenter> implements RadioGroup.OnCheckedChangeListener, DeductionManagementContract.DeductionManagementModel2 {
    private ImageView backImage;
    private AppBarLayout appBarLayout;
    private RelativeLayout searchLayout;
    private TextView titleText;
    private RelativeLayout selectAllLayout;
    private RelativeLayout machineBoxLayout;
    private ImageView filterImage;
    private DrawerLayout drawerLayout;
    private ImageView filterHintImage;
    private EditText startNumberEdit;
    private EditText endNumberEdit;
    private RecyclerView machineRecycler;
    private RelativeLayout machineBoxClearLayout;
    private EditText searchEdit;
    private RelativeLayout searchDeleteLayout;
    private TextView searchContentText;
    private ImageView sortImage;
    private Button nextButton;
    private TextView machineCountText;
    private TextView filterResetText;
    private TextView filterDoneText;

    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private int currentTab = 0; // 0:无需扣费 1：需要扣费 2：已扣费
    private boolean filterHintShown;
    private boolean machineBoxShown;
    private boolean searchActive;
    /**
     * Sort flags for each tab, toggled between 1 and 2 by the sort button; 1 goes with the
     * button_change icon and 2 with button_changeother.
     */
    private int noDeductionSortState = 2;
    private int needDeductionSortState = 2;
    private int deductedSortState = 2;
    /**
     * Search-box side margins in dp, not pixels; the offset listener recomputes them and converts
     * them with dip2px.
     */
    private int leftMargin = 0;
    private int rightMargin = 0;
    /**
     * Collapse distance in pixels (44dp), set in initData; the search box finishes moving at half
     * of it.
     */
    private int offsetThreshold = 0;
    /**
     * 作用对象 1:机身号搜索 2：搜索起始行 3：搜索终止行
     */
    private int scanTarget = 1;
    /**
     * 无需扣费
     */
    MachineSnFragment noDeductionFragment;
    /**
     * 需要扣费
     */
    MachineSnFragment needDeductionFragment;
    /**
     * 已经扣费
     */
    MachineSnFragment deductedFragment;
    private RadioGroup tabGroup;
    /**
     * 无需扣费tab
     */
    private RadioButton noDeductionRadio;
    /**
     * 需要扣费tab
     */
    private RadioButton needDeductionRadio;
    /**
     * 已经扣费tab
     */
    private RadioButton deductedRadio;
    // 页面碎片集合
    private List<Fragment> fragments;
    /**
     * 抽屉右侧布局
     */
    private RelativeLayout drawerRightLayout;
    /**
     * 无需扣费机器列表
     */

    private ArrayList<MyMachineBean> noDeductionMachines = new ArrayList<>();
    /**
     * 需要扣费机器列表
     */

    private ArrayList<MyMachineBean> needDeductionMachines = new ArrayList<>();
    /**
     * The adapters are built on noDeductionMachines and needDeductionMachines themselves, so those
     * lists are changed in place and never replaced.
     */
    private MachineDeductionAdapter noDeductionAdapter;
    private MachineDeductionAdapter needDeductionAdapter;


    /**
     * The amount group is shown only on tabs 1 and 2; the amount picked here goes to every tab's
     * query in applyFilter.
     */
    private RadioGroup amountGroup;
    // 扣费金额
    private String deductionAmount = "";
    private TextView moneyTitleText;
    private int machineType; // 机器类型
    // 以下六个变量保存各tab上一次输入的起止机身号
    private String noDeductionStart = "";
    private String noDeductionEnd = "";
    private String needDeductionStart = "";
    private String needDeductionEnd = "";
    private String deductedStart = "";
    private String deductedEnd = "";


    /**
     * Builds the Dagger component with a module that wraps this activity and injects the
     * presenter; it runs before initView and initData.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDeductionManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deductionManagementModule(new DeductionManagementModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout id; the base activity inflates it, and initData looks up the views
     * afterwards.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_deduction_management;
    }

    /**
     * Wires every view, builds the three tab fragments and their listeners, and finally checks the
     * first tab so that tab 0's bottom bar is drawn. Most click handling goes through onViewClick.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no extras, machineType stays 0, and each fragment gets "0" as its machine type.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            machineType = extras.getInt("type");
        }
        backImage = findViewById(R.id.iv_machine_back);
        backImage.setOnClickListener(this);
        appBarLayout = findViewById(R.id.ab_my_machine);
        searchLayout = findViewById(R.id.rl_machine_search);
        titleText = findViewById(R.id.tv_my_machine_title);
        selectAllLayout = findViewById(R.id.rl_machine_select_all);
        selectAllLayout.setOnClickListener(this);
        machineBoxLayout = findViewById(R.id.rl_machine_box_root);
        machineBoxLayout.setVisibility(View.GONE);
        machineBoxLayout.setOnClickListener(this);
        filterImage = findViewById(R.id.iv_machine_filter);
        filterImage.setOnClickListener(this);
        drawerLayout = findViewById(R.id.dl_my_machine);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.ctl_my_machine);
        RelativeLayout relativeLayout = findViewById(R.id.rl_my_machine_title);
        filterHintImage = findViewById(R.id.iv_machine_filter_hint);
        ImageView scanImage = findViewById(R.id.iv_machine_scan);
        scanImage.setOnClickListener(this);
        ImageView startNumberScanImage = findViewById(R.id.iv_start_machine_number_scan);
        ImageView endNumberScanImage = findViewById(R.id.iv_end_machine_number_scan);
        startNumberScanImage.setOnClickListener(this);
        endNumberScanImage.setOnClickListener(this);
        amountGroup = findViewById(R.id.rg_deduction_amount);
        amountGroup.setOnCheckedChangeListener(this);
        // The third amount option is shown only when machineType equals 4; for other types only
        // two amounts can be picked.
        findViewById(R.id.rb_three_deduction).setVisibility(machineType == 4 ? View.VISIBLE : View.GONE);
        moneyTitleText = findViewById(R.id.tv_money_title);
        // 将要移动的距离
        offsetThreshold = com.jess.arms.utils.ArmsUtils.dip2px(this, 44);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams params1 = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        PercentFrameLayout.LayoutParams titleLayoutParams = (PercentFrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        // On SDK 20 and up the header is stretched by the status bar height so the title clears
        // it. For example, at density 3 with a 72 px status bar, the app bar becomes 408 + 72 =
        // 480 px and the collapsing toolbar 264 + 72 = 336 px.
        if (Build.VERSION.SDK_INT > 19) {
            params1.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 136) + BarUtils.getStatusBarHeight();
            params.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 88) + BarUtils.getStatusBarHeight();
            titleLayoutParams.topMargin = BarUtils.getStatusBarHeight();
            appBarLayout.setLayoutParams(params1);
            collapsingToolbarLayout.setLayoutParams(params);
            relativeLayout.setLayoutParams(titleLayoutParams);
        }
        com.jess.arms.utils.LogUtils.debugInfo("将要移动的距离为：" + offsetThreshold);
        // 滑动距离为0时搜索框左右边距为14dp，滑动距离达到offsetThreshold/2时左边距为44dp、右边距为56dp，这中间按比例移动
        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        // 已选机器数量
        machineCountText = findViewById(R.id.tv_machine_add_num);
        machineCountText.setOnClickListener(this);
        // 完成 按钮
        filterDoneText = findViewById(R.id.tv_filter_done);
        filterDoneText.setOnClickListener(this);
        // Fragments are created only if one of them is still null, so fragments that already exist
        // are kept.
        if (noDeductionFragment == null || deductedFragment == null || needDeductionFragment == null) {
            noDeductionFragment = MachineSnFragment.newInstance("2", "0", "0",String.valueOf(machineType));
            needDeductionFragment = MachineSnFragment.newInstance("1", "2", "1",String.valueOf(machineType));
            deductedFragment = MachineSnFragment.newInstance("0", "1", "2",String.valueOf(machineType));
        }
        // The list order (no deduction, need deduction, deducted) must match the tab indices 0, 1
        // and 2, because the tab listener and resetToDefault pick fragments by position.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(noDeductionFragment);
            fragments.add(needDeductionFragment);
            fragments.add(deductedFragment);
        }
        FragmentUtils.addFragments(getSupportFragmentManager(), fragments, R.id.machine_frame, 0);
        // verticalOffset runs from 0 down to minus the scroll range as the header collapses. The
        // title's top margin follows it one to one, and the search box's top margin is 52dp plus
        // the offset, so both rise with the header.
        offsetListener = (appBarLayout, verticalOffset) -> {
            com.jess.arms.utils.LogUtils.debugInfo("滑动的距离为：" + verticalOffset);
            // each layout pass dispatches the offset again: only a new offset lays out anew
            if (titleParams.topMargin == verticalOffset) return;
            titleParams.setMargins(0, verticalOffset, 0, 0);
            titleText.setLayoutParams(titleParams);
            // 这儿对搜索框做移动调整
            if (Math.abs(verticalOffset) <= offsetThreshold / 2) {
                leftMargin = (int) ((float) Math.abs(verticalOffset) / (offsetThreshold / 2) * 30.0F + 14.0F);
                rightMargin = (int) ((float) Math.abs(verticalOffset) / (offsetThreshold / 2) * 42.0F + 14.0F);
                searchParams.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, leftMargin), com.jess.arms.utils.ArmsUtils.dip2px(this, 52) + verticalOffset, com.jess.arms.utils.ArmsUtils.dip2px(this, rightMargin), 0);
            } else {
                // Past the half-way point the margins are held at the values the blend reaches at
                // the end (44 and 56 dp), so the box does not jump when it crosses over.
                searchParams.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, 44), com.jess.arms.utils.ArmsUtils.dip2px(this, 52) + verticalOffset, com.jess.arms.utils.ArmsUtils.dip2px(this, 56), 0);
            }
        };
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        //右侧抽屉
        drawerRightLayout = findViewById(R.id.main_right_drawer_layout);
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerRightLayout.getLayoutParams();
        // The drawer panel is pushed below the status bar by the same height the header adds.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        drawerRightLayout.setLayoutParams(layoutParams);
        setupDrawer();
        filterResetText = findViewById(R.id.tv_filter_reset);
        filterResetText.setOnClickListener(this);
        startNumberEdit = findViewById(R.id.et_start_machine_number);
        endNumberEdit = findViewById(R.id.et_end_machine_number);
        // 已选机器列表
        machineRecycler = findViewById(R.id.rv_machine_box);
        machineRecycler.setLayoutManager(new LinearLayoutManager(this));
        noDeductionAdapter = new MachineDeductionAdapter(R.layout.item_machine_list, noDeductionMachines, "0");
        // Only taps on the select icon count. The tapped machine is looked up by adapter position
        // in the same list the adapter shows, then handed back to the tab's fragment to be
        // unselected.
        noDeductionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 点击列表上的选择图标时取消选中该机器
            if (view.getId() == R.id.iv_machine_select) {
                noDeductionFragment.unselectMachine(noDeductionMachines.get(position));
                noDeductionAdapter.notifyDataSetChanged();
            }
        });
        needDeductionAdapter = new MachineDeductionAdapter(R.layout.item_machine_list, needDeductionMachines, "0");
        needDeductionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 点击列表上的选择图标时取消选中该机器
            if (view.getId() == R.id.iv_machine_select) {
                needDeductionFragment.unselectMachine(needDeductionMachines.get(position));
                needDeductionAdapter.notifyDataSetChanged();
            }
        });

        // Tab 0's adapter is attached first; showNoDeductionTab and showNeedDeductionTab swap the
        // adapter when the tab changes.
        machineRecycler.setAdapter(noDeductionAdapter);
        // 清空已选机器列表
        machineBoxClearLayout = findViewById(R.id.rl_machine_box_clear);
        machineBoxClearLayout.setOnClickListener(this);
        // 机身号搜索框
        searchEdit = findViewById(R.id.et_machine_search);
        searchEdit.setOnClickListener(this);
        // Only the keyboard's search action runs the search and consumes the event; any other
        // editor action returns false and gets default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
        // 搜索内容显示框
        searchDeleteLayout = findViewById(R.id.rl_search_delete);
        searchDeleteLayout.setOnClickListener(this);
        searchContentText = findViewById(R.id.tv_search_content);
        sortImage = findViewById(R.id.iv_machine_sort);
        sortImage.setOnClickListener(this);
        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);
        // Each fragment gets its listener only if it exists. If one were null, the rest of
        // initData, including the tab group wiring, would not run.
        if (noDeductionFragment == null) return;
        noDeductionFragment.setChangeListener(new MachineSnFragment.ChangeListener() {
            @Override
            public void onSelectionChanged(List<MyMachineBean> selectedMachines, List<MyMachineBean> inputMachines) {
                // Clearing and refilling keeps the adapter's list instance; if a new list were
                // assigned, the adapter would keep showing the old one.
                noDeductionMachines.clear();
                noDeductionMachines.addAll(selectedMachines);
                noDeductionAdapter.notifyDataSetChanged();
                noDeductionAdapter.refreshItems();
                machineCountText.setText(selectedMachines.size() + "");
                // An empty selection disables Next, closes the selected-machine box and grays the
                // badge; any selection enables Next and turns the badge orange with white text.
                // showNoDeductionTab and showNeedDeductionTab apply the same rule when tabs
                // switch.
                if (selectedMachines.size() == 0) {
                    nextButton.setEnabled(false);
                    machineBoxLayout.setVisibility(View.GONE);
                    machineBoxShown = false;
                    machineCountText.setBackgroundResource(R.drawable.shape_machine_circle);
                    machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(DeductionManagementActivity.this, R.color.machine_num_zero_color));
                } else {
                    nextButton.setEnabled(true);
                    machineCountText.setBackgroundResource(R.drawable.shape_machine_orange_circle2);
                    machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(DeductionManagementActivity.this, R.color.white));
                }
            }

            /**
             * 列表数量变化时更新tab文本
             */
            @Override
            public void onMachinesChanged(List<MyMachineBean> machines) {
                // The tab label carries the fragment's machine count, for example "无需扣费(12)" after
                // it reports 12 machines.
                noDeductionRadio.setText(String.format("无需扣费(%1$s)", machines.size() + ""));
            }

            @Override
            public void onSearchModeChanged(boolean isSearchMode) {
                if (isSearchMode) {
                    filterHintImage.setVisibility(View.GONE);
                    filterHintShown = false;
                } else {
                    filterHintImage.setVisibility(View.VISIBLE);
                    filterHintShown = true;
                }
            }
        });
        // Same wiring as tab 0, but it writes to needDeductionMachines and needDeductionAdapter
        // and relabels the second tab.
        if (needDeductionFragment == null) return;
        needDeductionFragment.setChangeListener(new MachineSnFragment.ChangeListener() {
            @Override
            public void onSelectionChanged(List<MyMachineBean> selectedMachines, List<MyMachineBean> inputMachines) {
                needDeductionMachines.clear();
                needDeductionMachines.addAll(selectedMachines);
                needDeductionAdapter.notifyDataSetChanged();
                needDeductionAdapter.refreshItems();
                machineCountText.setText(selectedMachines.size() + "");
                if (selectedMachines.size() == 0) {
                    nextButton.setEnabled(false);
                    machineBoxLayout.setVisibility(View.GONE);
                    machineBoxShown = false;
                    machineCountText.setBackgroundResource(R.drawable.shape_machine_circle);
                    machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(DeductionManagementActivity.this, R.color.machine_num_zero_color));
                } else {
                    nextButton.setEnabled(true);
                    machineCountText.setBackgroundResource(R.drawable.shape_machine_orange_circle2);
                    machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(DeductionManagementActivity.this, R.color.white));
                }
            }

            /**
             * 列表数量变化时更新tab文本
             */
            @Override
            public void onMachinesChanged(List<MyMachineBean> machines) {
                needDeductionRadio.setText(String.format("需要扣费(%1$s)", machines.size() + ""));
            }

            @Override
            public void onSearchModeChanged(boolean isSearchMode) {
                if (isSearchMode) {
                    filterHintImage.setVisibility(View.GONE);
                    filterHintShown = false;
                } else {
                    filterHintImage.setVisibility(View.VISIBLE);
                    filterHintShown = true;
                }
            }
        });
        // The deducted tab keeps no selection: its onSelectionChanged is empty, and only the label
        // count and the filter hint follow this fragment.
        if (deductedFragment == null) return;
        deductedFragment.setChangeListener(new MachineSnFragment.ChangeListener() {
            /**
             * 列表数量变化时更新tab文本
             */
            @Override
            public void onMachinesChanged(List<MyMachineBean> machines) {
                deductedRadio.setText(String.format("已扣费(%1$s)", machines.size() + ""));
            }

            @Override
            public void onSearchModeChanged(boolean isSearchMode) {
                if (isSearchMode) {
                    filterHintImage.setVisibility(View.GONE);
                    filterHintShown = false;
                } else {
                    filterHintImage.setVisibility(View.VISIBLE);
                    filterHintShown = true;
                }
            }

            // Left empty because the deducted tab has no selection list and hides its bottom bar.
            @Override
            public void onSelectionChanged(List<MyMachineBean> selectedMachines, List<MyMachineBean> inputMachines) {

            }
        });
        tabGroup = findViewById(R.id.rgRoot);
        noDeductionRadio = findViewById(R.id.rb1);
        needDeductionRadio = findViewById(R.id.rb2);
        deductedRadio = findViewById(R.id.rb3);
        // This listener is attached before the first tab is checked, so that the check fires it.
        // That shows fragment 0 and draws tab 0's bottom bar through showLoadingDialog.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        amountGroup.setVisibility(View.GONE);
                        moneyTitleText.setVisibility(View.GONE);
                        FragmentUtils.showFragment(fragments.get(0));
                        currentTab = 0;
                        break;
                    case R.id.rb2:
                        amountGroup.setVisibility(View.VISIBLE);
                        moneyTitleText.setVisibility(View.VISIBLE);
                        FragmentUtils.showFragment(fragments.get(1));
                        currentTab = 1;
                        break;
                    case R.id.rb3:
                        amountGroup.setVisibility(View.VISIBLE);
                        moneyTitleText.setVisibility(View.VISIBLE);
                        FragmentUtils.showFragment(fragments.get(2));
                        currentTab = 2;
                        break;
                }
                // Despite its name, this redraws the bottom bar, the selection adapter and the
                // drawer's range fields for the tab that was just set in currentTab.
                showLoadingDialog();
            }
        });
        // 默认是无需扣费
        noDeductionRadio.setChecked(true);
    }

    /**
     * Rejects a null intent before starting it through the framework helper.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Closes the activity when the view contract asks it to.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Single dispatcher for every click listener registered with this in initData; ids without a
     * case are ignored.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // 返回按钮
            case R.id.iv_machine_back:
                finish();
                break;
            // 已选机器数量，点击展开或收起已选列表
            case R.id.tv_machine_add_num:
                toggleMachineBox();
                break;
            // 列表排序按钮
            case R.id.iv_machine_sort:
                // The sort flag is kept per tab, but one sortImage is shared, so the icon shows
                // the state of whichever tab was toggled last. Each press also reverses the
                // current fragment's list.
                if (currentTab == 0) {
                    if (noDeductionSortState == 1) {
                        noDeductionSortState = 2;
                        sortImage.setImageResource(R.mipmap.button_changeother);
                    } else {
                        noDeductionSortState = 1;
                        sortImage.setImageResource(R.mipmap.button_change);
                    }
                    noDeductionFragment.reverseOrder();
                } else if (currentTab == 1) {
                    if (needDeductionSortState == 1) {
                        needDeductionSortState = 2;
                        sortImage.setImageResource(R.mipmap.button_changeother);
                    } else {
                        needDeductionSortState = 1;
                        sortImage.setImageResource(R.mipmap.button_change);
                    }
                    needDeductionFragment.reverseOrder();

                } else if (currentTab == 2) {
                    if (deductedSortState == 1) {
                        deductedSortState = 2;
                        sortImage.setImageResource(R.mipmap.button_changeother);
                    } else {
                        deductedSortState = 1;
                        sortImage.setImageResource(R.mipmap.button_change);
                    }
                    deductedFragment.reverseOrder();
                }
                break;
            // 全选按钮
            case R.id.rl_machine_select_all:
                // Tab 0 selects all in its own fragment; every other tab sends select-all to the
                // need-deduction fragment.
                if (currentTab == 0) {
                    noDeductionFragment.selectAll(true);
                } else {
                    needDeductionFragment.selectAll(true);
                }
                break;
            // 跳转到下一页按钮
            case R.id.btn_machine_next:
                // An empty selection returns without navigating, which matches Next being disabled
                // when the count is 0.
                if (currentTab == 0) {
                    if (noDeductionMachines.size() == 0) {
                        return;
                    } else {
                        // Only serial numbers are passed on. The type string is "0" from tab 0 and
                        // "1" from tab 1; the deducted tab has no case and does nothing.
                        List<String> sns = new ArrayList<>();
                        for (MyMachineBean machine :
                                noDeductionMachines) {
                            sns.add(machine.getSn());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        // The ArrayList is cast to Serializable so the Bundle can carry it;
                        // ArrayList implements Serializable.
                        bundle.putSerializable("sns", (Serializable) sns);
                        bundle.putInt("machineType",machineType);
                        //进入扣费设置页面
                        ARouter.getInstance().build("/activity/deduction_setting").with(bundle).navigation();
                    }
                } else if (currentTab == 1) {
                    if (needDeductionMachines.size() == 0) {
                        return;
                    } else {
                        List<String> sns = new ArrayList<>();
                        for (MyMachineBean machine :
                                needDeductionMachines) {
                            sns.add(machine.getSn());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putSerializable("sns", (Serializable) sns);
                        bundle.putInt("machineType",machineType);
                        //进入取消扣费设置页面
                        ARouter.getInstance().build("/activity/deduction_setting").with(bundle).navigation();
                    }

                }
                break;
            // 机器号搜索框
            case R.id.et_machine_search:
                // Tapping the search field while a search result is shown ends that search, in the
                // same way as the delete button below.
                if (searchDeleteLayout.getVisibility() == View.VISIBLE) {
                    searchDeleteLayout.setVisibility(View.GONE);
                    searchEdit.setHint("请输入机身号");
                    clearFilters();
                }
                break;
            case R.id.rl_search_delete:
                searchDeleteLayout.setVisibility(View.GONE);
                searchEdit.setHint("请输入机身号");
                clearFilters();
                break;
            // 打开筛选框按钮
            case R.id.iv_machine_filter:
                // The drawer is locked closed in setupDrawer, so this call is the only way it
                // opens.
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            //机器扫描按钮（机器号搜索扫描）
            case R.id.iv_machine_scan:
                // Target 1 sends the scanned code to the serial search; the start and end scan
                // buttons below use targets 2 and 3.
                startScan(1);
                break;
            // 重置按钮
            case R.id.tv_filter_reset:
                // Reset clears only the drawer inputs and the amount. It does not re-query and
                // does not touch the per-tab saved ranges; Done applies the cleared inputs.
                endNumberEdit.setText("");
                startNumberEdit.setText("");
                deductionAmount = "";
                // The listener is removed while clearing so onCheckedChanged does not run for the
                // cleared group; deductionAmount has already been set to "" above.
                amountGroup.setOnCheckedChangeListener(null);
                amountGroup.clearCheck();
                amountGroup.setOnCheckedChangeListener(this);
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                break;
            // 清空列表按钮
            case R.id.rl_machine_box_clear:
                // Clears the local selection list and tells the tab's fragment to unselect
                // everything. The deducted tab has no selection and no case here.
                if (currentTab == 0) {
                    noDeductionMachines.clear();
                    noDeductionAdapter.notifyDataSetChanged();
                    noDeductionFragment.selectAll(false);
                } else if (currentTab == 1) {
                    needDeductionMachines.clear();
                    needDeductionAdapter.notifyDataSetChanged();
                    needDeductionFragment.selectAll(false);
                }
                break;
            // 列表根布局
            case R.id.rl_machine_box_root:
                // Tapping the box's backdrop closes it and keeps machineBoxShown in step with its
                // visibility.
                machineBoxLayout.setVisibility(View.GONE);
                machineBoxShown = false;
                break;
            // 完成按钮
            case R.id.tv_filter_done:
                // 关闭抽屉并应用筛选
                drawerLayout.closeDrawer(GravityCompat.END);
                // The drawer closes first, then the inputs are applied to the tab shown at this
                // moment.
                applyFilter(currentTab);
                break;
            // 搜索起始行扫描按钮
            case R.id.iv_start_machine_number_scan:
                startScan(2);
                break;
            // 搜索终止行按钮
            case R.id.iv_end_machine_number_scan:
                startScan(3);
                break;
        }
    }

    /**
     * machineBoxShown is kept equal to the box's visibility so one tap on the badge can open or
     * close it.
     */
    private void toggleMachineBox() {
        if (machineBoxShown) {
            machineBoxShown = false;
            machineBoxLayout.setVisibility(View.GONE);
        } else {
            machineBoxLayout.setVisibility(View.VISIBLE);
            machineBoxShown = true;
        }

    }


    /**
     * 应用筛选条件
     */
    private void applyFilter(int currentTab) {
        // Saves the drawer inputs as this tab's range before querying, so the tab's show method
        // can restore them later. Inputs typed without pressing Done are not saved: after
        // switching tabs and back, the fields show the last applied range.
        if (currentTab == 0) {
            noDeductionStart = startNumberEdit.getText().toString();
            noDeductionEnd = endNumberEdit.getText().toString();
            noDeductionFragment.queryMachines(noDeductionStart, noDeductionEnd, deductionAmount);
        }
        if (currentTab == 1) {
            needDeductionStart = startNumberEdit.getText().toString();
            needDeductionEnd = endNumberEdit.getText().toString();
            needDeductionFragment.queryMachines(needDeductionStart, needDeductionEnd, deductionAmount);
        }
        if (currentTab == 2) {
            deductedStart = startNumberEdit.getText().toString();
            deductedEnd = endNumberEdit.getText().toString();
            deductedFragment.queryMachines(deductedStart, deductedEnd, deductionAmount);
        }

    }

    /**
     * 清除搜索条件
     */
    private void clearFilters() {
        // Clears search state in all three fragments and all six saved ranges, not just the
        // current tab's. The filter hint is made INVISIBLE here rather than GONE.
        noDeductionFragment.clearSearch();
        needDeductionFragment.clearSearch();
        deductedFragment.clearSearch();
        filterHintShown = false;
        searchActive = false;
        startNumberEdit.setText("");
        endNumberEdit.setText("");
        needDeductionStart = "";
        needDeductionEnd = "";
        noDeductionEnd = "";
        noDeductionStart = "";
        deductedStart = "";
        deductedEnd = "";
        filterHintImage.setVisibility(View.INVISIBLE);
    }


    /**
     * 跳转到扫一扫
     *
     * @param target 扫描结果的作用对象
     */
    private void startScan(int target) {
        // The scan screen answers by event, not by activity result, so the target is stored here
        // and read again in getScanCodeResult.
        scanTarget = target;
        Bundle bundle = new Bundle();
        bundle.putInt("machine_scan_type", 1);
        navigateTo("/activity/scan_code", bundle);
    }

    // 设置右侧筛选抽屉
    private void setupDrawer() {
        // Locking the drawer closed stops swipe gestures from opening it; openDrawer from the
        // filter button still works.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(DeductionManagementActivity.this, DeductionManagementActivity.this.getCurrentFocus());

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                KeyboardUtils.hideSoftInput(DeductionManagementActivity.this, DeductionManagementActivity.this.getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * 进行机身号搜索
     */
    private void performSearch() {

        //输入为空，不进行搜索
        if (TextUtils.isEmpty(searchEdit.getText())) {
            // An empty query shows a toast and leaves the fragments' current results untouched.
            ToastUtils.showToast(this, "搜索内容不能为空！");
        } else {
            //内容不为空，将搜索内容填到搜索结果显示栏
            KeyboardUtils.hideSoftInput(DeductionManagementActivity.this, DeductionManagementActivity.this.getCurrentFocus());
            // The query is copied into the result text before searchEdit is cleared. The three
            // searchBySn calls below read it back from searchContentText, because the edit box is
            // empty by then.
            searchContentText.setText(searchEdit.getText().toString());
            searchDeleteLayout.setVisibility(View.VISIBLE);
            searchEdit.setText("");
            searchEdit.setHint("");
            //搜索
            noDeductionFragment.searchBySn(searchContentText.getText().toString());
            // All three tabs are searched with the same serial, so their counts and lists stay
            // consistent when tabs are switched.
            needDeductionFragment.searchBySn(searchContentText.getText().toString());
            deductedFragment.searchBySn(searchContentText.getText().toString());
        }
    }

    /**
     * Picks the tab view by currentTab; any value other than 0 or 1 falls through to the
     * deducted-tab layout.
     */
    public void showLoadingDialog() {
        if (currentTab == 0) {
            showNoDeductionTab();
        } else if (currentTab == 1) {
            showNeedDeductionTab();
        } else {
            showDeductedTab();
        }
    }

    /**
     * Shows the badge and bottom bar, labels Next for deduction setup, and moves the box to tab
     * 0's adapter and count.
     */
    public void showNoDeductionTab() {
        findViewById(R.id.tv_machine_add_num).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_bottom_layout).setVisibility(View.VISIBLE);
        nextButton.setText("扣费设置");
        machineCountText.setText(noDeductionMachines.size()+"");
        machineRecycler.setAdapter(noDeductionAdapter);
        noDeductionAdapter.notifyDataSetChanged();
        // Restores tab 0's last applied range into the shared drawer fields, overwriting whatever
        // another tab left there.
        startNumberEdit.setText(noDeductionStart);
        endNumberEdit.setText(noDeductionEnd);
        // Same empty and non-empty badge rule as the fragment listener, run here because switching
        // tabs does not trigger a selection callback.
        if (noDeductionMachines.size() == 0) {
            nextButton.setEnabled(false);
            machineBoxLayout.setVisibility(View.GONE);
            machineBoxShown = false;
            machineCountText.setBackgroundResource(R.drawable.shape_machine_circle);
            machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        } else {
            nextButton.setEnabled(true);
            machineCountText.setBackgroundResource(R.drawable.shape_machine_orange_circle2);
            machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.white));
        }
    }

    /**
     * Mirrors showNoDeductionTab for tab 1: the range is restored first, Next is relabelled for
     * cancelling deductions, and the box shows needDeductionAdapter.
     */
    public void showNeedDeductionTab() {
        // The restored range comes from the needDeductionStart and needDeductionEnd values saved
        // by applyFilter or cleared by clearFilters.
        startNumberEdit.setText(needDeductionStart);
        endNumberEdit.setText(needDeductionEnd);
        findViewById(R.id.tv_machine_add_num).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_bottom_layout).setVisibility(View.VISIBLE);
        nextButton.setText("取消扣费");
        machineCountText.setText(needDeductionMachines.size()+"");
        machineRecycler.setAdapter(needDeductionAdapter);
        needDeductionAdapter.notifyDataSetChanged();
        if (needDeductionMachines.size() == 0) {
            nextButton.setEnabled(false);
            machineBoxLayout.setVisibility(View.GONE);
            machineBoxShown = false;
            machineCountText.setBackgroundResource(R.drawable.shape_machine_circle);
            machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));

        } else {
            nextButton.setEnabled(true);
            machineCountText.setBackgroundResource(R.drawable.shape_machine_orange_circle2);
            machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.white));
        }

    }

    /**
     * The deducted tab hides the badge and bottom bar. Badge colors and Next's state are left as
     * the previous tab set them, hidden from view.
     */
    public void showDeductedTab() {
        // 如果是已经扣费，则不显示下面的按钮
        findViewById(R.id.tv_machine_add_num).setVisibility(View.GONE);
        findViewById(R.id.rl_bottom_layout).setVisibility(View.GONE);
        // 恢复该tab上一次输入的起止机身号
        startNumberEdit.setText(deductedStart);
        endNumberEdit.setText(deductedEnd);

    }

    /**
     * 重置为默认状态
     *
     * @param currentTab 当前tab
     */
    private void resetToDefault(int currentTab) {
        // The parameter is not read: every step uses this.currentTab or fixed values, so the
        // screen always returns to the first tab's state.
        nextButton.setText("扣费设置");
        nextButton.setEnabled(false);
        searchEdit.setHint("请输入机身号");
        machineCountText.setBackgroundResource(R.drawable.shape_machine_circle);
        machineCountText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        machineCountText.setText("0");
        machineCountText.setVisibility(View.VISIBLE);
        searchDeleteLayout.setVisibility(View.GONE);
        // currentTab is set and fragment 0 shown directly, without checking the first radio
        // button, so the tab listener does not run here.
        this.currentTab = 0;
        FragmentUtils.showFragment(fragments.get(0));
        // 重置排序状态
        deductedSortState = 1;
        // All three sort flags become 1, which matches the button_change icon set next; the first
        // sort press after this moves a tab to 2.
        noDeductionSortState = 1;
        needDeductionSortState = 1;
        sortImage.setImageResource(R.mipmap.button_change);
        // 清空搜索
        startNumberEdit.setText("");
        endNumberEdit.setText("");
        // Only tab 0's selection list is cleared here; each fragment then reloads its machines.
        noDeductionMachines.clear();
        noDeductionAdapter.notifyDataSetChanged();
        noDeductionFragment.reloadMachines();
        needDeductionFragment.reloadMachines();
        deductedFragment.reloadMachines();
    }


    /**
     * EventBus delivers results here by the "machine_scan_result" tag after the scan screen
     * started by startScan returns a code.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean bean) {
        // Only results with scan type 1 are handled, the type that startScan requests; results of
        // other types are ignored.
        if (bean.getScanType() == 1) {
            switch (scanTarget) {
                case 1:
                    // A scan for the search box fills it and searches at once. Range scans only
                    // fill their field and wait for Done.
                    searchEdit.setText(bean.getScanResult());
                    performSearch();
                    break;
                case 2:
                    startNumberEdit.setText(bean.getScanResult());
                    break;
                case 3:
                    endNumberEdit.setText(bean.getScanResult());
                    break;
            }

        }
    }

    /**
     * Handles only the amount group; the tab group has its own listener set in initData.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each of the three amount buttons sets its own fixed string. Any other id, such as the -1
        // that clearCheck sends, leaves the last amount unchanged.
        switch (checkedId) {
            case R.id.rb_one_deduction:
                deductionAmount = "9900";
                break;
            case R.id.rb_three_deduction:
                deductionAmount = "29900";
                break;
            case R.id.rb_two_deduction:
                deductionAmount = "19900";
                break;
        }

    }

}

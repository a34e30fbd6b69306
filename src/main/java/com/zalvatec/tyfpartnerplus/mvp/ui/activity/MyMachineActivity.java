/*
 * Hosts a three-tab screen of machines, split into not active, active and issued, and relays the
 * user's search, range-and-tag filter, sort, selection and scan input to whichever of the three
 * list fragments is showing. The currentTab index (0, 1, 2) picks the fragment, the saved per-tab
 * filter values and the action shown on the shared bottom button. Fragments report their
 * selections back through listeners. Those fill the notActiveBeans or issuedBeans box lists, and
 * the bottom button sends them on to deliver, call-back, rate or unbind flows. initData has to
 * build the fragments and views before the radio group's first check fires refreshTabs.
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
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.DialogUtils;
import com.zalvatec.tyfpartnerplus.app.utils.FragmentUtils;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.di.component.DaggerMyMachineComponent;
import com.zalvatec.tyfpartnerplus.di.MyMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ScanBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.AlreadyIssuedFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.HomeFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineActiveListFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineNotActiveFragment;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.ConfirmDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

/**
 * Reached by route path through ARouter. As the SimpleActionView it lets the presenter finish it,
 * start activities and trigger a full reset through showLoadingDialog.
 */
@Route(path = "/activity/my_machine")
public class MyMachineActivity extends MyBaseActivity<MyMachinePresenter> implements SimpleActionContract.SimpleActionView {



    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private Button nextButton;
    private Button rateButton;
    private ImageView scanImage;

    private RelativeLayout selectAllLayout;
    private TextView selectAllText;
    private TextView recordText;
    private TextView addNumText;
    private ImageView backImage;

    private RelativeLayout titleLayout36;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBar;
    private TextView titleText;

    private RelativeLayout searchLayout;
    private TextView filterDoneText;
    private DrawerLayout drawer;
    private ImageView filterHintImage;
    private RelativeLayout rightDrawerLayout;
    private FrameLayout frameLayout;
    private RadioButton notActiveRadio;
    private RadioButton activeRadio;
    private RadioButton issuedRadio;
    private EditText searchEdit;
    private RelativeLayout searchDeleteLayout;
    private TextView searchContentText;
    private EditText startNumberEdit;
    private EditText endNumberEdit;
    private EditText agentEdit;

    private RelativeLayout boxRootLayout;
    private RecyclerView machineBoxRecycler;
    private RelativeLayout boxClearLayout;
    private LinearLayout bottomLayout;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private TextView resetText;
    private int leftMargin = 0;
    private int rightMargin = 0;
    private int maxScrollOffset = 0;
    private LayoutInflater inflater;
    private ImageView filterImage;
    private TagFlowLayout tagLayout2;
    private ImageView startScanImage;
    private ImageView endScanImage;

    private ImageView sortImage;
    private List<Fragment> fragments;
    private TagFlowLayout tagLayout1;
    private List<Note> notes1;
    private List<Note> notes2;
    private List<Note> selectedTags = new ArrayList<>();
    /**
     * Remembers which input the next scan result fills: 1 is the search box, 2 the start number
     * and 3 the end number. startScan sets it, and getScanCodeResult reads it.
     */
    private int scanType = 1;

    /**
     * Read from the launching intent's extras. machineType is passed to all three fragments as a
     * string, and the value 4 hides the rate button. modifyFlag and unbindFlag decide whether the
     * rate button and the tab-1 bottom bar appear.
     */
    private int machineType;
    private boolean modifyFlag;
    private boolean unbindFlag;
    MachineNotActiveFragment notActiveFragment;
    MachineActiveListFragment activeFragment;
    AlreadyIssuedFragment issuedFragment;
    private ArrayList<MyMachineBean> notActiveBeans = new ArrayList<>();

    private MyMachineAdapter notActiveAdapter;
    private MyMachineAdapter issuedAdapter;

    private ArrayList<MyMachineBean> issuedBeans = new ArrayList<>();
    /**
     * One flag per tab. Each is set from its fragment's callback and decides whether
     * filterHintImage shows when that tab is brought back by refreshTabs.
     */
    private boolean notActiveFiltered;
    private boolean activeFiltered;
    private boolean issuedFiltered;
    private boolean boxShowing;

    /**
     * 0 is the not-active tab, 1 the active tab and 2 the issued tab. The same index is used for
     * fragments, for the per-tab fields and in every switch in this class.
     */
    private int currentTab = 0;

    /**
     * The sort fields flip between 1 and 2 and only choose the sort icon. The fragments are told
     * to reverse on each tap and are never given the value. The StartNo, EndNo and Agent strings
     * keep each tab's last applied filter inputs, so switching tabs can put them back into the
     * shared drawer fields.
     */
    private int notActiveSort = 2;
    private String notActiveStartNo = "";
    private String notActiveEndNo = "";
    private String notActiveAgent = "";

    private int activeSort = 2;
    private String activeStartNo = "";
    private String activeEndNo = "";
    private String activeAgent = "";


    private int issuedSort = 2;
    private String issuedStartNo = "";
    private String issuedEndNo = "";
    private String issuedAgent = "";
    /**
     * The single machine picked on the active tab. It is the target of unbind or change-bind, and
     * resetPanels sets it back to null.
     */
    private MyMachineBean selectedMachine;
    private ConfirmDialog unbindDialog;
    TagAdapter<Note> tagAdapter2;
    TagAdapter<Note> tagAdapter1;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData, so the app bar no longer holds the lambda that
        // captures this activity's views.
        appBar.removeOnOffsetChangedListener(offsetListener);
        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_machine;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMyMachineComponent.builder().appComponent(appComponent).myMachineModule(new MyMachineModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        inflater = LayoutInflater.from(this);

        // Missing extras leave machineType at 0 and both flags false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            machineType = bundle.getInt("type");
            modifyFlag = bundle.getBoolean("modify");
            unbindFlag = bundle.getBoolean("unbind");
        }

        backImage = findViewById(R.id.iv_machine_back);

        agentEdit = findViewById(R.id.etAgent); //代理商

        backImage.setOnClickListener(this);

        appBar = findViewById(R.id.ab_my_machine);
        recordText = findViewById(R.id.tv_machine_record);
        recordText.setOnClickListener(this);
        searchLayout = findViewById(R.id.rl_machine_search);

        titleText = findViewById(R.id.tv_my_machine_title);

        selectAllLayout = findViewById(R.id.rl_machine_select_all);
        selectAllLayout.setOnClickListener(this);
        boxRootLayout = findViewById(R.id.rl_machine_box_root);
        boxRootLayout.setVisibility(View.GONE);
        boxRootLayout.setOnClickListener(this);

        filterImage = findViewById(R.id.iv_machine_filter);
        filterImage.setOnClickListener(this);
        drawer = findViewById(R.id.dl_my_machine);
        selectAllText = findViewById(R.id.tv_machine_select_all);
        collapsingToolbarLayout = findViewById(R.id.ctl_my_machine);
        titleLayout36 = findViewById(R.id.rl_my_machine_title);

        filterHintImage = findViewById(R.id.iv_machine_filter_hint);
        scanImage = findViewById(R.id.iv_machine_scan);
        scanImage.setOnClickListener(this);
        bottomLayout = findViewById(R.id.rl_bottom_layout);

        startScanImage = findViewById(R.id.iv_start_machine_number_scan);
        endScanImage = findViewById(R.id.iv_end_machine_number_scan);
        startScanImage.setOnClickListener(this);
        endScanImage.setOnClickListener(this);

        rateButton = findViewById(R.id.btn_setting_rate);
        rateButton.setOnClickListener(this);
        tagLayout1 = findViewById(R.id.flowlayout);
        tagLayout2 = findViewById(R.id.flowlayout2);
        tagLayout1.setMaxSelectCount(1);
        tagLayout2.setMaxSelectCount(1);
        notes1 = new ArrayList<>();
        notes2 = new ArrayList<>();

        // Scroll distance used by the offset listener. Half of it is where the search bar's side
        // margins stop growing.
        maxScrollOffset = com.jess.arms.utils.ArmsUtils.dip2px(this, 44f);
        // API 19 以上为状态栏预留高度和边距
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        PercentFrameLayout.LayoutParams titleParams = (PercentFrameLayout.LayoutParams) titleLayout36.getLayoutParams();
        // The same BarUtils.getStatusBarHeight() amount is added to both heights and to the title margin, so they shift
        // together.
        if (Build.VERSION.SDK_INT > 19) {
            // Example: at density 3 with a 72px status bar, the app bar becomes 408+72=480px and
            // the toolbar 264+72=336px. The title is pushed down 72px.
            appBarParams.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 136f) + BarUtils.getStatusBarHeight();
            layoutParams.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 88f) + BarUtils.getStatusBarHeight();
            titleParams.topMargin = BarUtils.getStatusBarHeight();

            appBar.setLayoutParams(appBarParams);
            collapsingToolbarLayout.setLayoutParams(layoutParams);
            titleLayout36.setLayoutParams(titleParams);
        }

        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        RelativeLayout.LayoutParams titleTextParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();

        frameLayout = findViewById(R.id.machine_frame);
        addNumText = findViewById(R.id.tv_machine_add_num);
        addNumText.setOnClickListener(this);
        filterDoneText = findViewById(R.id.tv_filter_done);
        filterDoneText.setOnClickListener(this);
        // Tab 0 applies the same rule again in the radio listener, so the rate button's visibility
        // matches on first show and on each return to that tab.
        if (machineType == 4) {
            rateButton.setVisibility(View.GONE);
        } else {
            rateButton.setVisibility(modifyFlag ? View.VISIBLE : View.GONE);
        }

        if (savedInstanceState != null && activeFragment != null && notActiveFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            activeFragment = (MachineActiveListFragment) FragmentUtils.findFragment(fm, HomeFragment.class);
            notActiveFragment = (MachineNotActiveFragment) FragmentUtils.findFragment(fm, DataFragment.class);
        } else {
            // New fragment instances take the machine type, and the not-active and active ones
            // also take the modify or unbind flag that unlocks their extra actions.
            activeFragment = MachineActiveListFragment.newInstance(String.valueOf(machineType), unbindFlag);
            notActiveFragment = MachineNotActiveFragment.newInstance(String.valueOf(machineType), modifyFlag);
            issuedFragment = AlreadyIssuedFragment.newInstance(String.valueOf(machineType));
        }

        // The order here has to match currentTab: index 0 not active, 1 active, 2 issued.
        // fragments.get(n) in the radio listener and in resetPanels depends on it.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(notActiveFragment);
            fragments.add(activeFragment);
            fragments.add(issuedFragment);
        }

        // Adds all three fragments to machine_frame and passes index 0 as the one to show.
        FragmentUtils.addFragments(getSupportFragmentManager(), fragments, R.id.machine_frame, 0);
        offsetListener = (appBarLayout, verticalOffset) -> {
            LogUtils.debugInfo("滑动的距离为：" + verticalOffset);
            // each layout pass dispatches the offset again: only a new offset lays out anew
            if (titleTextParams.topMargin == verticalOffset) return;
            // The title's top margin follows verticalOffset, which is 0 when fully expanded and
            // negative while collapsing, so the title moves up one pixel for each pixel scrolled.
            titleTextParams.setMargins(0, verticalOffset, 0, 0);
            titleText.setLayoutParams(titleTextParams);
            // Inside the first half of the scroll, the margins interpolate linearly from 14dp.
            // Example with maxScrollOffset 88px, so the half is 44, and verticalOffset -22: the
            // ratio is 0.5, leftMargin is (int)(0.5*30+14)=29 and rightMargin is
            // (int)(0.5*42+14)=35, and the top is dip2px(52)-22. At offset 0 both side margins are
            // 14.
            if (Math.abs(verticalOffset) <= (maxScrollOffset/2)) {
                // 30是由另一端的44减去14得出的
                leftMargin = (int) (((float) Math.abs(verticalOffset) / (maxScrollOffset / 2)) * 30 + 14);
                // 42是由56减去14得出的
                rightMargin = (int) (((float) Math.abs(verticalOffset) / (maxScrollOffset / 2)) * 42 + 14);
                searchParams.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, (float) leftMargin), com.jess.arms.utils.ArmsUtils.dip2px(this, 52f) + verticalOffset, com.jess.arms.utils.ArmsUtils.dip2px(this, (float) rightMargin), 0);
            } else {
                // Past half the scroll, the side margins stay at their end values of 44dp and 56dp
                // while the top margin keeps following the offset.
                searchParams.setMargins(com.jess.arms.utils.ArmsUtils.dip2px(this, 44f), com.jess.arms.utils.ArmsUtils.dip2px(this, 52f) + verticalOffset, com.jess.arms.utils.ArmsUtils.dip2px(this, 56f), 0);
            }
        };

        appBar.addOnOffsetChangedListener(offsetListener);

        rightDrawerLayout = findViewById(R.id.main_right_drawer_layout);

        DrawerLayout.LayoutParams rightDrawerParams = (DrawerLayout.LayoutParams) rightDrawerLayout.getLayoutParams();
        // Keeps the filter drawer's content below the status bar, matching the app bar adjustment
        // above.
        rightDrawerParams.topMargin = BarUtils.getStatusBarHeight();
        rightDrawerLayout.setLayoutParams(rightDrawerParams);

        setupDrawer();
        resetText = findViewById(R.id.tv_filter_reset);
        resetText.setOnClickListener(this);

        startNumberEdit = findViewById(R.id.et_start_machine_number);
        endNumberEdit = findViewById(R.id.et_end_machine_number);
        // 设置箱子显示列表
        machineBoxRecycler = findViewById(R.id.rv_machine_box);
        machineBoxRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Both adapters wrap the activity's own lists. Code that edits notActiveBeans or
        // issuedBeans must call notifyDataSetChanged on the matching adapter, as the listeners and
        // box-clear handler do.
        notActiveAdapter = new MyMachineAdapter(R.layout.item_machine_list, notActiveBeans);
        issuedAdapter = new MyMachineAdapter(R.layout.item_machine_list, issuedBeans);

        machineBoxRecycler.setAdapter(notActiveAdapter);
        boxClearLayout = findViewById(R.id.rl_machine_box_clear);
        boxClearLayout.setOnClickListener(this);
        // Tapping an item's select icon in the box tells the fragment to drop that machine, then
        // redraws the box from the list.
        notActiveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_machine_select) {
                notActiveFragment.unselectMachine(notActiveBeans.get(position));
                notActiveAdapter.notifyDataSetChanged();
            }
        });
        issuedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_machine_select) {
                issuedFragment.deselectMachine(issuedBeans.get(position));
                issuedAdapter.notifyDataSetChanged();
            }
        });
        searchEdit = findViewById(R.id.et_machine_search);
        searchEdit.setOnClickListener(this);
        // The keyboard's search action runs doSearch. Any other editor action returns false so the
        // default handling goes on.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            } else {
                return false;
            }
        });

        searchDeleteLayout = findViewById(R.id.rl_search_delete);
        searchDeleteLayout.setOnClickListener(this);
        searchContentText = findViewById(R.id.tv_search_content);
        sortImage = findViewById(R.id.iv_machine_sort);
        sortImage.setOnClickListener(this);

        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);

        // Each null check returns from initData, so a missing fragment also skips every listener,
        // tag and radio setup below it.
        if (notActiveFragment == null) return;
        notActiveFragment.setChangeListener(new MachineNotActiveFragment.ChangeListener() {
            @Override
            public void onSelectionChanged(List<MyMachineBean> machines, List<MyMachineBean> issueBackMachines) {
                // The box list is replaced with the fragment's current selection. The count badge
                // turns orange and the rate and next buttons are enabled only while at least one
                // machine is selected. An empty selection also hides the box.
                notActiveBeans.clear();
                notActiveBeans.addAll(machines);
                notActiveAdapter.notifyDataSetChanged();
                notActiveAdapter.disableSwipe();
                addNumText.setText(machines.size() + "");
                if (machines.size() == 0) {
                    rateButton.setEnabled(false);
                    nextButton.setEnabled(false);
                    boxRootLayout.setVisibility(View.GONE);
                    boxShowing = false;
                    addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
                    addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(MyMachineActivity.this, R.color.machine_num_zero_color));
                } else {
                    rateButton.setEnabled(true);
                    nextButton.setEnabled(true);
                    addNumText.setBackgroundResource(R.drawable.shape_machine_orange_circle);
                    addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(MyMachineActivity.this, R.color.white));
                }
            }

            @Override
            public void onMachinesChanged(List<MyMachineBean> machines) {
                // notActiveRadio is assigned further down in initData, so this callback needs to
                // arrive after that point.
                notActiveRadio.setText(String.format(getString(R.string.my_machine_not_active_title), machines.size() + ""));
            }

            @Override
            public void onSearchModeChanged(boolean isSearchMode) {
                // true hides the filter hint and marks the tab as unfiltered. false shows the hint
                // and marks it filtered. The flag is what showNotActivePanel reads later.
                if (isSearchMode) {
                    filterHintImage.setVisibility(View.GONE);
                    notActiveFiltered = false;
                } else {
                    filterHintImage.setVisibility(View.VISIBLE);
                    notActiveFiltered = true;
                }
            }
        });

        if (issuedFragment == null) return;
        issuedFragment.setChangeListener(new AlreadyIssuedFragment.ChangeListener() {
            @Override
            public void onSelectionChanged(List<MyMachineBean> machines, List<MyMachineBean> issueBackMachines) {
                issuedBeans.clear();
                issuedBeans.addAll(machines);
                issuedAdapter.notifyDataSetChanged();
                issuedAdapter.disableSwipe();
                addNumText.setText(machines.size() + "");
                if (machines.size() == 0) {
                    rateButton.setEnabled(false);
                    nextButton.setEnabled(false);
                    boxRootLayout.setVisibility(View.GONE);
                    boxShowing = false;
                    addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
                    addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(MyMachineActivity.this, R.color.machine_num_zero_color));
                } else {
                    // Unlike the not-active tab, the rate button stays disabled here even when
                    // machines are selected, because the issued tab only offers the call-back
                    // action.
                    rateButton.setEnabled(false);
                    nextButton.setEnabled(true);
                    addNumText.setBackgroundResource(R.drawable.shape_machine_orange_circle);
                    addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(MyMachineActivity.this, R.color.white));
                }
            }

            @Override
            public void onMachinesChanged(List<MyMachineBean> machines) {
                // The issued tab's label is built from a literal format string with the count in
                // place of %1$s, for example 5 machines gives the text followed by "(5)".
                issuedRadio.setText(String.format("已下发 (%1$s)", machines.size() + ""));
            }

            @Override
            public void onFilterModeChanged(boolean isSearchMode) {
                if (isSearchMode) {
                    filterHintImage.setVisibility(View.GONE);
                    issuedFiltered = false;
                } else {
                    filterHintImage.setVisibility(View.VISIBLE);
                    issuedFiltered = true;
                }
            }
        });

        if (activeFragment == null) return;
        activeFragment.setChangeListener(new MachineActiveListFragment.MachineChangeListener() {
            @Override
            public void onMachineSelected(MyMachineBean machine) {
                // The active tab allows one pick at a time. Each pick replaces selectedMachine,
                // shows its SN and enables the unbind button.
                selectAllText.setText("已选中：" + machine.getSn());
                nextButton.setEnabled(true);
                selectedMachine = machine;
            }

            @Override
            public void onListChanged(List<MyMachineBean> machines) {
                activeRadio.setText(String.format(getString(R.string.my_machine_active_title), machines.size() + ""));
            }

            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
                if (isEmpty) {
                    filterHintImage.setVisibility(View.GONE);
                    activeFiltered = false;
                } else {
                    filterHintImage.setVisibility(View.VISIBLE);
                    activeFiltered = true;
                }
            }
        });

        // The first tag group filters by chargeFlag. setupTagLayout1 keeps this list as notes1, so
        // tag positions index straight into it.
        List<Note> tags1 = new ArrayList<>();
        tags1.add(new Note("全部", "chargeFlag", "0"));
        tags1.add(new Note("需要扣费", "chargeFlag", "1"));
        tags1.add(new Note("无需扣费", "chargeFlag", "2"));

        setupTagLayout1(tags1);

        List<Note> tags2 = new ArrayList<>();
        // Positions and values differ here (position 1 carries "2"). applyFilter passes the Note
        // objects, so only their list order must match the adapter.
        tags2.add(new Note("全部", "chargeStatus", "0"));
        tags2.add(new Note("未扣费", "chargeStatus", "2"));
        tags2.add(new Note("已扣费", "chargeStatus", "1"));

        setupTagLayout2(tags2);

        // Tab switching runs through this listener. It shows the fragment by index, records
        // currentTab, sets rate-button visibility, then refreshTabs rebuilds the bottom bar and
        // the drawer inputs for that tab.
        RadioGroup radios = findViewById(R.id.rgRoot);
        notActiveRadio = findViewById(R.id.rb1);
        activeRadio = findViewById(R.id.rb2);
        issuedRadio = findViewById(R.id.rb3);
        radios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        FragmentUtils.showFragment(fragments.get(0));
                        currentTab = 0;
                        if (machineType == 4) {
                            rateButton.setVisibility(View.GONE);
                        } else {
                            rateButton.setVisibility(modifyFlag ? View.VISIBLE : View.GONE);
                        }

                        break;
                    case R.id.rb2:
                        FragmentUtils.showFragment(fragments.get(1));
                        currentTab = 1;
                        rateButton.setVisibility(View.GONE);
                        break;
                    case R.id.rb3:
                        FragmentUtils.showFragment(fragments.get(2));
                        currentTab = 2;
                        rateButton.setVisibility(View.GONE);
                        break;
                }
                // Runs after every tab change so the shared buttons, badge, hint, sort icon and
                // drawer fields show the newly selected tab's state.
                refreshTabs();
            }
        });

        // Checking the first radio fires the listener above, which shows tab 0 and runs
        // refreshTabs for the first time. It comes last because that listener uses views found
        // throughout initData.
        notActiveRadio.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.et_machine_search:
                // Tapping the search box while a query chip is showing drops the query on every
                // tab and restores the hint, so a new search starts from the full lists.
                if (searchDeleteLayout.getVisibility() == View.VISIBLE) {
                    searchDeleteLayout.setVisibility(View.GONE);
                    searchEdit.setHint("请输入机身号");
                    clearSearch();
                }
                break;
            case R.id.iv_machine_filter:
                // The drawer is locked closed against swipes, so this call is the way the filter
                // panel opens.
                drawer.openDrawer(Gravity.END);
                break;
            case R.id.iv_machine_sort:
                // Toggles the current tab's sort value and icon, then asks that tab's fragment to
                // reverse its list. Two taps bring the list back to its first order.
                if (currentTab == 0) {
                    if (notActiveSort == 1) {
                        notActiveSort = 2;
                        sortImage.setImageResource(R.mipmap.button_changeother);
                    } else {
                        notActiveSort = 1;
                        sortImage.setImageResource(R.mipmap.button_change);
                    }
                    notActiveFragment.reverseOrder();
                } else if (currentTab == 1) {
                    if (activeSort == 1) {
                        activeSort = 2;
                        sortImage.setImageResource(R.mipmap.button_changeother);
                    } else {
                        activeSort = 1;
                        sortImage.setImageResource(R.mipmap.button_change);
                    }
                    activeFragment.reverseList();
                } else if (currentTab == 2) {
                    if (issuedSort == 1) {
                        issuedSort = 2;
                        sortImage.setImageResource(R.mipmap.button_changeother);
                    } else {
                        issuedSort = 1;
                        sortImage.setImageResource(R.mipmap.button_change);
                    }
                    issuedFragment.reverseOrder();
                }
                break;
            // Clears the box list and unselects everything in the fragment. The active tab is left
            // out because it holds a single selectedMachine, not a box.
            case R.id.rl_machine_box_clear:
                if (currentTab == 0) {
                    notActiveBeans.clear();
                    notActiveAdapter.notifyDataSetChanged();
                    notActiveFragment.selectAll(false);
                } else if (currentTab == 2) {
                    issuedBeans.clear();
                    issuedAdapter.notifyDataSetChanged();
                    issuedFragment.selectAll(false);
                }
                break;
            // Tapping the dimmed area around the box hides it. boxShowing is reset so the next
            // badge tap opens it again.
            case R.id.rl_machine_box_root:
                boxRootLayout.setVisibility(View.GONE);
                boxShowing = false;
                break;
            // Select-all is forwarded only on tabs 0 and 2. On the active tab showActivePanel also
            // makes the layout unclickable.
            case R.id.rl_machine_select_all:
                if (currentTab == 0) {
                    notActiveFragment.selectAll(true);
                } else if (currentTab == 2) {
                    issuedFragment.selectAll(true);
                }
                break;
            case R.id.rl_search_delete:
                searchDeleteLayout.setVisibility(View.GONE);
                searchEdit.setHint("请输入机身号");
                clearSearch();
                break;
            case R.id.tv_filter_done:
                // The drawer closes first, then applyFilter reads the drawer's fields and tag
                // selections for the tab that is showing.
                drawer.closeDrawer(Gravity.END);
                applyFilter(currentTab);
                break;
            // Empties the shared inputs and the current tab's saved values. The fragments are not
            // queried again until Done runs applyFilter.
            case R.id.tv_filter_reset:
                endNumberEdit.setText("");
                startNumberEdit.setText("");
                agentEdit.setText(""); //置空
                switch (currentTab) {
                    case 0:
                        notActiveStartNo = "";
                        notActiveEndNo = "";
                        notActiveAgent="";
                        break;
                    case 1:
                        activeStartNo = "";
                        activeEndNo = "";
                        activeAgent="";
                        break;
                    case 2:
                        issuedStartNo = "";
                        issuedEndNo = "";
                        issuedAgent="";
                        break;
                }
                // Both tag groups are redrawn and set back to position 0, the "all" Note in each
                // group.
                tagLayout1.onChanged();
                tagLayout2.onChanged();
                tagAdapter1.setSelectedList(new int[]{0});
                tagAdapter2.setSelectedList(new int[]{0});
                KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                break;
            case R.id.tv_machine_add_num:
                toggleMachineBox();
                break;
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // The button's action depends on the tab. Tab 0 delivers the boxed machines, tab 2
            // calls them back and tab 1 unbinds or asks to change the bind of the single selected
            // machine.
            case R.id.btn_machine_next:
                if (currentTab == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList(IntentKeys.MACHINE_BOX_KEY, notActiveBeans);
                    navigateTo("/activity/deliver_machine", bundle);
                } else  if (currentTab == 2) {
                    // An empty box leaves the page without navigating.
                    if (issuedBeans.size() == 0) return;
                    String id = "";

                    ArrayList<String> machineNos = new ArrayList<>();
                    // Every SN is collected, while id is overwritten on each pass. With three
                    // machines, machineOwnerId is the third machine's partner id.
                    for (MyMachineBean machine : issuedBeans) {
                        id = machine.getPartnerId();
                        machineNos.add(machine.getSn());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("machineOwnerId",id);
                    bundle.putSerializable("sns", machineNos);
                    bundle.putSerializable("type", "2");  //2 是回拨
                    bundle.putInt("machineType", machineType);
                    ARouter.getInstance().build("/activity/deduction_setting").with(bundle).navigation();
                } else {
                    // Organization users unbind directly through the presenter after confirming.
                    // Other users go to the change-bind page with the selected machine.
                    if (UserEntity.isOrganization()) {
                        unbindDialog = DialogUtils.showConfirmDialog(this, "确认解绑该机具？", () -> {
                            presenter.unbindMachine(selectedMachine.getId());
                            unbindDialog.dismiss();
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("machine_entity_key", selectedMachine);
                        navigateTo("/activity/change_bind", bundle);
                    }

                }
                break;
            case R.id.btn_setting_rate:
                // The rate page gets the not-active box as one comma-joined string from
                // getSelectedSns, whichever tab is showing.
                Bundle bundle = new Bundle();
                String snStr = getSelectedSns();
                bundle.putInt("type", 1);
                bundle.putString("sns", snStr);
                navigateTo("/activity/MachineRateSetActivity", bundle);
                break;
            case R.id.iv_end_machine_number_scan:
                startScan(3);
                break;
            case R.id.iv_machine_back:
                finish();
                break;
            case R.id.iv_machine_scan:
                startScan(1);
                break;
            case R.id.iv_start_machine_number_scan:
                startScan(2);
                break;
            case R.id.tv_machine_record:
                navigateTo("/activity/change_record_list");
                break;

        }
    }

    /**
     * Every scan page opens with machine_scan_type 1. The field saved here is what later tells
     * getScanCodeResult where the result goes.
     */
    private void startScan(int scanType) {
        this.scanType = scanType;
        Bundle bundle = new Bundle();
        bundle.putInt("machine_scan_type", 1);
        navigateTo("/activity/scan_code", bundle);
    }

    /**
     * Joins the not-active box SNs with commas and then deletes the last character, the trailing
     * comma. Machines A and B give "A,B". At least one machine must be boxed, since on an empty
     * builder deleteCharAt(-1) throws.
     */
    public String getSelectedSns() {
        StringBuilder snStr = new StringBuilder();
        for (MyMachineBean machineBean : notActiveBeans) {
            snStr.append(machineBean.getSn()).append(",");
        }
        snStr.deleteCharAt(snStr.length() - 1);
        return snStr.toString();
    }

    /**
     * Opening the box attaches the adapter for the current tab, because one RecyclerView serves
     * both the not-active and the issued box. On tab 1 only the visibility changes.
     */
    private void toggleMachineBox() {
        if (boxShowing) {
            boxShowing =false;
            boxRootLayout.setVisibility(View.GONE);
        } else {
            boxRootLayout.setVisibility(View.VISIBLE);

            if (currentTab == 0) {
                machineBoxRecycler.setAdapter(notActiveAdapter);
                notActiveAdapter.notifyDataSetChanged();
            } else if (currentTab == 2) {
                machineBoxRecycler.setAdapter(issuedAdapter);
                issuedAdapter.notifyDataSetChanged();
            }
            boxShowing = true;
        }
    }

    /**
     * Clears the current box and selection before filtering, so no machine outside the new result
     * stays selected. Both tag groups are read for every tab, even though only one group is
     * visible on each tab.
     */
    private void applyFilter(int currentTab) {
        if (currentTab == 0) {
            notActiveBeans.clear();
            notActiveAdapter.notifyDataSetChanged();
            notActiveFragment.selectAll(false);
        } else if (currentTab == 2) {
            issuedBeans.clear();
            issuedAdapter.notifyDataSetChanged();
            issuedFragment.selectAll(false);
        }
        // With at most one tag per group, picking position 1 in the first group and leaving the
        // second at 0 gives selectedTags = [chargeFlag "1", chargeStatus "0"].
        Set<Integer> set1 = tagLayout1.getSelectedList();
        Set<Integer> set2 = tagLayout2.getSelectedList();
        selectedTags.clear();
        for (Integer pos : set1
                ) {
            selectedTags.add(notes1.get(pos));
        }
        for (Integer pos : set2
                ) {
            selectedTags.add(notes2.get(pos));
        }
        // The inputs are saved into the current tab's fields before querying, so refreshTabs can
        // restore them after a tab switch. Each fragment gets the same four arguments through its
        // own method.
        if (currentTab == 0) {
            notActiveStartNo = startNumberEdit.getText().toString();
            notActiveEndNo = endNumberEdit.getText().toString();
            notActiveAgent = agentEdit.getText().toString();
            notActiveFragment.queryMachinesByRange(notActiveStartNo, notActiveEndNo, notActiveAgent, selectedTags);
        }
        if (currentTab == 1) {
            activeStartNo = startNumberEdit.getText().toString();
            activeEndNo = endNumberEdit.getText().toString();
            activeAgent = agentEdit.getText().toString();
            activeFragment.filterByRange(activeStartNo, activeEndNo, activeAgent, selectedTags);
        }
        if (currentTab == 2) {
            issuedStartNo = startNumberEdit.getText().toString();
            issuedEndNo = endNumberEdit.getText().toString();
            issuedAgent = agentEdit.getText().toString();
            issuedFragment.filterMachines(issuedStartNo, issuedEndNo, issuedAgent, selectedTags);

        }
    }

    /**
     * Resets the search on all three fragments, as doSearch applied it to all three. The range
     * fields of tabs 0 and 1 are emptied, and the issued tab's range and every agent value are
     * left as they are.
     */
    private void clearSearch() {
        activeFragment.resetFilter();
        notActiveFragment.clearSearch();
        issuedFragment.clearSearch();
        notActiveFiltered = false;
        activeFiltered = false;
        startNumberEdit.setText("");
        endNumberEdit.setText("");
        activeStartNo = "";
        activeEndNo = "";
        notActiveStartNo = "";
        notActiveEndNo = "";
        filterHintImage.setVisibility(View.INVISIBLE);
        selectedTags.clear();
        tagLayout1.onChanged();
        tagLayout2.onChanged();
    }

    private void setupDrawer() {
        // LOCK_MODE_LOCKED_CLOSED blocks edge swipes, while openDrawer from the filter icon still
        // works.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
                // Hides the keyboard as soon as the drawer moves, and again when it closes, so a
                // keyboard opened from a range field does not stay over the list.
                KeyboardUtils.hideKeyboard(MyMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
            }

            @Override
            public void onDrawerClosed(@NonNull View
                                               view) {
                KeyboardUtils.hideKeyboard(MyMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }

        });
    }

    /**
     * An empty query shows a toast and changes nothing. Otherwise the text moves into a chip with
     * a delete button, and the box is emptied for the next query.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(searchEdit.getText())) {
            ToastUtils.showToast(this, "搜索内容不能为空！");
            return;
        }
        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
        searchContentText.setText(searchEdit.getText().toString());
        searchDeleteLayout.setVisibility(View.VISIBLE);
        searchEdit.setText("");
        searchEdit.setHint("");

            // The query is read back from the chip because searchEdit was just cleared. The same
            // SN goes to all three fragments so each tab shows the search.
            activeFragment.filterBySn(searchContentText.getText().toString());

        notActiveFragment.searchBySn(searchContentText.getText().toString());
        issuedFragment.searchBySn(searchContentText.getText().toString());
    }

    private void setupTagLayout1(List<Note> datas) {
        // notes1 has to be this same list the adapter shows, because applyFilter turns the
        // selected positions back into Notes through it.
        notes1 = datas;
        tagAdapter1 = new TagAdapter<Note>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, Note s) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_flowlayout,
                        tagLayout1, false);
                tv.setText(s.getName());
                return tv;
            }
        };
        tagLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selecting only the tapped position means tapping the tag that is already
                // selected keeps it selected instead of clearing the group.
                tagAdapter1.setSelectedList(new int[]{position});
                return true;
            }
        });
        tagLayout1.setAdapter(tagAdapter1);
            tagAdapter1.notifyDataChanged();
            // Position 0 starts selected, so applyFilter always finds one tag per group.
            tagAdapter1.setSelectedList(new int[]{0});
    }

    private void setupTagLayout2(List<Note> datas) {

        notes2 = datas;
        tagAdapter2 = new TagAdapter<Note>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, Note s) {

                TextView tv = (TextView) inflater.inflate(R.layout.item_flowlayout,
                        tagLayout2, false);
                tv.setText(s.getName());
                return tv;

            }
        };
        tagLayout2.setAdapter(tagAdapter2);

            tagAdapter2.notifyDataChanged();
            tagAdapter2.setSelectedList(new int[]{0});


        tagLayout2.setOnTagClickListener((view, position, parent) -> {
            tagAdapter2.setSelectedList(new int[]{position});
            return true;
        });
    }


    /**
     * Tabs 0 and 1 use the first filter group (llFileter1) and tab 2 the second. The panel methods
     * then set the bottom bar, and restoreFilterInputs refills the drawer fields, including the
     * agent.
     */
    public void refreshTabs() {
        if (currentTab == 0) {
            findViewById(R.id.llFileter1).setVisibility(View.VISIBLE);
            findViewById(R.id.llFileter2).setVisibility(View.GONE);
            showNotActivePanel();
        } else if (currentTab == 1) {

            findViewById(R.id.llFileter1).setVisibility(View.VISIBLE);
            findViewById(R.id.llFileter2).setVisibility(View.GONE);
            showActivePanel();
        } else if (currentTab == 2) {
            findViewById(R.id.llFileter1).setVisibility(View.GONE);
            findViewById(R.id.llFileter2).setVisibility(View.VISIBLE);
            showIssuedPanel();
        }
        restoreFilterInputs();
    }

    /**
     * Rebuilds the bottom bar for delivery. The count and the button enablement come from
     * notActiveBeans, so they match the box after a tab switch.
     */
    private void showNotActivePanel() {

        bottomLayout.setVisibility(View.VISIBLE);
        selectAllText.setTextSize(16f);

        addNumText.setVisibility(View.VISIBLE);
        selectAllLayout.setClickable(true);
        selectAllText.setText("批量选中");
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText("下发");
        if (notActiveBeans.size() == 0) {
            nextButton.setEnabled(false);
            rateButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
            rateButton.setEnabled(true);
        }
        addNumText.setText("" + notActiveBeans.size());

        if (notActiveFiltered) {
            filterHintImage.setVisibility(View.VISIBLE);
        } else {
            filterHintImage.setVisibility(View.GONE);
        }
        startNumberEdit.setText(notActiveStartNo);
        endNumberEdit.setText(notActiveEndNo);
        // Picks the sort icon from the stored sort value, so the tab's icon shows again after
        // switching tabs.
        if (notActiveSort == 1) {
            sortImage.setImageResource(R.mipmap.button_changeother);
        }
        if (notActiveSort == 2) {
            sortImage.setImageResource(R.mipmap.button_change);
        }
    }

    /**
     * The active tab has no box and no count. The bottom bar shows only when unbindFlag is set,
     * and the button label depends on whether the user is an organization.
     */
    private void showActivePanel() {

        bottomLayout.setVisibility(unbindFlag ? View.VISIBLE : View.GONE);
        selectAllText.setTextSize(12f);

        addNumText.setVisibility(View.GONE);
        selectAllLayout.setClickable(false);

        nextButton.setVisibility(unbindFlag ? View.VISIBLE : View.GONE);

        if (UserEntity.isOrganization()) {
            nextButton.setText("解绑");
        } else {
            nextButton.setText("申请解绑");
        }
        // With no pick yet the button stays disabled. After a pick, returning to this tab shows
        // the SN again.
        if (selectedMachine == null) {
            nextButton.setEnabled(false);
            selectAllText.setText("");
        } else {
            nextButton.setEnabled(true);
            selectAllText.setText("已选中：" + selectedMachine.getSn());
        }
        if (activeFiltered) {
            filterHintImage.setVisibility(View.VISIBLE);
        } else {
            filterHintImage.setVisibility(View.GONE);
        }
        startNumberEdit.setText(activeStartNo);
        endNumberEdit.setText(activeEndNo);
        if (activeSort == 1) {
            sortImage.setImageResource(R.mipmap.button_changeother);
        }
        if (activeSort == 2) {
            sortImage.setImageResource(R.mipmap.button_change);
        }
    }

    /**
     * Same layout as the not-active panel, but with the call-back action. Only the next button
     * depends on issuedBeans, and the rate button is hidden by the radio listener.
     */
    public void showIssuedPanel() {
        bottomLayout.setVisibility(View.VISIBLE);
        selectAllText.setTextSize(16f);

        addNumText.setVisibility(View.VISIBLE);
        selectAllLayout.setClickable(true);
        selectAllText.setText("批量选中");
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText("回拨");
        if (issuedBeans.size() == 0) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        addNumText.setText("" + issuedBeans.size());

        if (issuedFiltered) {
            filterHintImage.setVisibility(View.VISIBLE);
        } else {
            filterHintImage.setVisibility(View.GONE);
        }
        startNumberEdit.setText(issuedStartNo);
        endNumberEdit.setText(issuedEndNo);
        if (issuedSort == 1) {
            sortImage.setImageResource(R.mipmap.button_changeother);
        }
        if (issuedSort == 2) {
            sortImage.setImageResource(R.mipmap.button_change);
        }

    }

    //还原筛选器输入
    public void restoreFilterInputs() {
        // Also puts the agent text back, which the panel methods do not set.
        if (currentTab == 0) {
            startNumberEdit.setText(notActiveStartNo);
            endNumberEdit.setText(notActiveEndNo);
            agentEdit.setText(notActiveAgent);
        } else if (currentTab == 1) {
            startNumberEdit.setText(activeStartNo);
            endNumberEdit.setText(activeEndNo);
            agentEdit.setText(activeAgent);
        } else if (currentTab == 2) {
            startNumberEdit.setText(issuedStartNo);
            endNumberEdit.setText(issuedEndNo);
            agentEdit.setText(issuedAgent);
        }
    }

    /**
     * Handles the "update_machine_list" event from the event bus and resets the whole screen.
     */
    @Subscriber(tag = "update_machine_list")
    public void updateMachineList(int from) {
        resetPanels(from);
    }

    /**
     * Returns the screen to tab 0 with an empty box, no search, no active pick, cleared range
     * fields and the tabs 0 and 1 sort values at 1, then has each fragment load again.
     */
    private void resetPanels(int from) {
        selectedMachine = null;
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText("下发");
        nextButton.setEnabled(false);
        rateButton.setEnabled(false);
        searchEdit.setHint("请输入机身号");
        addNumText.setBackgroundResource(R.drawable.shape_machine_circle);
        addNumText.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        addNumText.setText("0");
        addNumText.setVisibility(View.VISIBLE);
        searchDeleteLayout.setVisibility(View.GONE);
        currentTab = 0;
        FragmentUtils.showFragment(fragments.get(0));
        activeSort = 1;
        notActiveSort = 1;
        sortImage.setImageResource(R.mipmap.button_change);
        startNumberEdit.setText("");
        endNumberEdit.setText("");
        notActiveBeans.clear();
        notActiveAdapter.notifyDataSetChanged();
        // Each fragment reloads through its own method. The issued tab uses reloadAfterGoBack.
        notActiveFragment.reloadMachines();
        activeFragment.reloadMachines();
        issuedFragment.reloadAfterGoBack();
        // If tab 0 is already checked, RadioGroup does not fire a change, and the bottom bar keeps
        // the values set directly above.
        notActiveRadio.setChecked(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
    }

    /**
     * The loading callback runs the same full reset as the update event.
     */
    @Override
    public void showLoadingDialog() {
        resetPanels(1);
    }

    /**
     * Handles the "machine_scan_result" event. Results are routed by the scanType saved when the
     * scan started: a search scan fills the box and searches right away, and a range scan only
     * fills its field.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean bean) {
        // Only results tagged 1 are handled, which is the value startScan sends. Other scan
        // results on the same tag are left alone.
        if (bean.getScanType() != 1) return;
        switch (scanType) {
            case 1:
                searchEdit.setText(bean.getScanResult());
                doSearch();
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

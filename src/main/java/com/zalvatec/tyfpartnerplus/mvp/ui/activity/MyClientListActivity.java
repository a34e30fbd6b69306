/*
 * Shows a paged list of merchants and lets the user narrow it by keyword, sort order, a level
 * status chosen from a popup, a filter-mode toggle and a machine-count range in a right-hand
 * drawer. Each control writes into shared fields (sortType, searchKeyword, pageNo, pageSize,
 * filterMode, filterValue) and then calls mPresenter.loadClientList with them, so a reload
 * reflects the current state of all the controls. Results come back through showClientListPage,
 * which replaces the list for page 1 and appends for any later page. initData binds the views
 * before the first load, because the listeners and the result callback use the fields it assigns.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MyClientListComponent;
import com.zalvatec.tyfpartnerplus.di.MyClientListModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyClientListTwoAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.LevelStatusPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 我的客户列表
 */
@Route(path = "/activity/my_client_list")
public class MyClientListActivity extends MyBaseActivity<MyClientListPresenter> implements ClientListContract.ClientListView {
    private CollapsingToolbarLayout collapsingToolbar;  // 标题布局
    private SmartRefreshLayout refreshLayout;   // 上下拉刷新布局
    private TextView levelStatusView;   // 二级状态
    String searchKeyword;     // 搜索关键字
    Double minNumber;         // 机具数量范围--范围小值
    Double maxNumber;         // 机具数量范围--范围大值
    private DrawerLayout drawerLayout;  // 右侧抽屉布局
    private TextView rankText;  // 客户数量
    private ImageView filterImage; // 筛选切换按钮
    private ImageView placeholderImage;
    private RecyclerView clientRecycler;    // 客户列表
    private MyClientListTwoAdapter clientAdapter;   // 客户列表适配器
    private RelativeLayout searchLayout;    // 搜索
    private ImageView searchIcon;   // 搜索图标
    private EditText searchInput;   // 搜索输入框
    private RelativeLayout searchClearLayout;   // 清除搜索内容布局
    private TextView searchContentText; // 搜索内容
    private RelativeLayout drawerContent; // 抽屉内容布局
    private RelativeLayout rightMenuRoot;   // 右侧菜单布局
    private TextView filterResetButton;   // 重置菜单
    private TextView machineNumberTitle;    // 机具数量范围标题
    private EditText startMachineNumber;    // 机具数量开始范围
    private EditText endMachineNumber;  // 机具数量结束范围
    private AppBarLayout.OnOffsetChangedListener offsetListener; // ToolBar滑动监听
    private ArrayList<MyClientListBean> clients = new ArrayList<>();    // 客户列表
    private int unusedCounterZ = 0; // 未使用
    private int unusedCounterA = 0; // 未使用
    private int unusedCounterC = 0; // 未使用
    /**
     * Toggled between 1 and 0 by the filter icon and sent to the presenter on every load.
     */
    private int filterMode = 1; // 筛选标识
    private int filterModeAlt = 2;  // 新的筛选标识
    /**
     * Starts at 1; refresh, search, sort, level and filter-mode changes reset it to 1, while
     * load-more adds 1.
     */
    private int pageNo = 1; // 页数
    private int pageSize = 10;  // 每页数量
    private boolean isLoadingMore = false;  // 是否加载更多
    /**
     * The default of 2 matches spinner position 0, so the first load and the spinner's initial
     * title agree.
     */
    private int sortType = 2;   // 排序类型
    /**
     * Stays empty until a status is picked in the level popup.
     */
    private String filterValue = "";    // 二级筛选值
    /**
     * Tracks whether the level popup is showing, so a tap on the status view either opens it or
     * dismisses it.
     */
    private boolean levelMenuOpen = false;  // 二级菜单是否开启

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which fills the
        // mPresenter field that initData and every listener call.
        MyClientListComponent
                .builder()
                .appComponent(appComponent)
                .myClientListModule(new MyClientListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The findViewById lookups in showLoadingDialog resolve against this layout.
        return R.layout.activity_my_client_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binds views and wires listeners rather than showing a dialog, and it must come before
        // the first load so that refreshLayout, rankText and clientAdapter exist when
        // showClientListPage runs.
        showLoadingDialog();
        mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_client_list_filter:    // 切换二级布局
                // Flips the mode and icon, then reloads at once from page 1.
                if (filterMode == 1) {
                    filterMode = 0;
                    filterModeAlt = 1;
                    filterImage.setImageResource(R.mipmap.button_changeother);
                } else {
                    filterMode = 1;
                    filterModeAlt = 2;
                    filterImage.setImageResource(R.mipmap.button_change);
                }
                // The toggle restarts paging so page 1 replaces the list instead of being appended
                // to old results.
                pageNo = 1;
                isLoadingMore = false;
                mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
                break;
            case R.id.et_client_search:  // 搜索框点击
                // The chip is hidden and the keyword cleared, so a later reload does not pick up
                // the old keyword.
                if (searchClearLayout.getVisibility() == View.VISIBLE) {
                    // No reload happens here, so the list keeps its keyword-filtered results until
                    // the next load, which then sends the cleared keyword.
                    searchClearLayout.setVisibility(View.GONE);
                    searchContentText.setText("");
                    searchKeyword = "";
                    searchInput.setHint("请输入商户姓名");
                }
                break;
            case R.id.rl_search_delete:   // 取消快速搜索
                searchClearLayout.setVisibility(View.GONE);
                searchContentText.setText("");
                searchKeyword = "";
                searchInput.setHint("请输入商户姓名");
                break;
            case R.id.tv_filter_done:   // 执行搜索
                applyFilter();
                break;
            case R.id.tv_filter_reset: // 重置
                // Only the range inputs are cleared; minNumber and maxNumber keep their old values
                // until updateSearchParams runs again.
                endMachineNumber.setText("");
                startMachineNumber.setText("");
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                break;
        }
    }

    private void showLoadingDialog() {
        drawerLayout = findViewById(R.id.dl_client_list);
        collapsingToolbar = findViewById(R.id.ctl_client_list);
        rankText = findViewById(R.id.tv_rank);
        filterImage = findViewById(R.id.iv_client_list_filter);
        filterImage.setOnClickListener(this);
        clientRecycler = findViewById(R.id.rv_client_list);
        clientRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same clients list that showClientListPage mutates, so that method
        // only needs to notify the adapter after changing the list.
        clientAdapter = new MyClientListTwoAdapter(clients);
        View header = LayoutInflater.from(this).inflate(R.layout.view_header_empty_list, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_client_list_empty, null);
        clientAdapter.setEmptyView(emptyView);
        clientAdapter.setHeaderView(header);
        clientRecycler.setAdapter(clientAdapter);
        // The position is used as an index into clients, and the tapped merchant is passed to the
        // detail route as a Serializable under "client_detail_data".
        clientAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyClientListBean clientListBeans = clients.get(position);
            switch (view.getId()) {
                case R.id.ll_partner_root: // 商户条目点击
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("client_detail_data", clientListBeans);
                    navigateTo("/activity/my_client_detail", bundle);
                    break;
            }
        });

        refreshLayout = findViewById(R.id.srl_list);
        // Load-more fires by itself when the user scrolls to the end, which triggers the listener
        // below.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(layout -> {
            // Pull-to-refresh restarts at page 1, so the response replaces the list.
            pageNo = 1;
            isLoadingMore = false;
            mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Moves on to the next page with all other query fields unchanged, and
            // showClientListPage appends the result.
            pageNo++;
            isLoadingMore = true;
            mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
        });
        searchLayout = findViewById(R.id.rl_client_list_search);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchInput = findViewById(R.id.et_client_search);
        searchInput.setOnClickListener(this);
        // Only the keyboard's search action starts a search, and returning true consumes it; any
        // other action falls through to the default handling.
        searchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
        searchClearLayout = findViewById(R.id.rl_search_delete);
        searchClearLayout.setOnClickListener(this);
        searchContentText = findViewById(R.id.tv_search_content);

        // 抽屉
        drawerContent = findViewById(R.id.main_right_drawer_layout);
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerContent.getLayoutParams();
        // Pushes the drawer content below the status bar by that bar's height.
        params.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        drawerContent.setLayoutParams(params);
        initDrawer();
        rightMenuRoot = findViewById(R.id.rl_right_menu_root);
        filterResetButton = findViewById(R.id.tv_filter_reset);
        filterResetButton.setOnClickListener(this);
        findViewById(R.id.tv_filter_done).setOnClickListener(this);
        machineNumberTitle = findViewById(R.id.tv_machine_between_num_title);
        startMachineNumber = findViewById(R.id.et_start_machine_number);
        endMachineNumber = findViewById(R.id.et_end_machine_number);

        /*二级状态*/
        LevelStatusPopup levelStatusPopup = new LevelStatusPopup(this);
        levelStatusPopup.setPopupGravity(Gravity.BOTTOM);
        levelStatusPopup.setWidth(getResources().getDisplayMetrics().widthPixels);
        levelStatusPopup.setAlignBackground(true);
        levelStatusPopup.setClickListener(status -> {
            // Stores the picked status as text, for example 3 becomes "3", and reloads from page 1
            // with it.
            filterValue = String.format("%s", status);
            pageNo = 1;
            isLoadingMore = false;
            mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
        });
        // Restores the down arrow and normal colour whenever the popup closes, so the status view
        // and levelMenuOpen stay in step however it was dismissed.
        levelStatusPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable topDrawable = getResources().getDrawable(R.mipmap.button_down);
                // setCompoundDrawables draws a drawable at the bounds it already has, so the 28 by
                // 28 bounds set here decide the arrow's size.
                topDrawable.setBounds(0, 0, 28, 28);
                levelStatusView.setTextColor(getResources().getColor(R.color.status_normal_color));
                levelStatusView.setCompoundDrawables(null, null, topDrawable, null);
                levelMenuOpen = false;
            }
        });
        levelStatusView = findViewById(R.id.tv_level_status);
        levelStatusView.setOnClickListener(v -> {
            // The first tap highlights the view, shows an up arrow and opens the popup under it; a
            // tap while it is open dismisses it, and the dismiss listener then resets the look.
            if (!levelMenuOpen) {
                levelStatusView.setTextColor(getResources().getColor(R.color.status_select_color));
                Drawable topDrawable = getResources().getDrawable(R.mipmap.button_up);
                topDrawable.setBounds(0, 0, 28, 28);
                levelStatusView.setCompoundDrawables(null, null, topDrawable, null);
                levelMenuOpen = true;
                levelStatusPopup.showPopupWindow(levelStatusView);
            } else {
                levelStatusPopup.dismiss(true);
            }
        });

        // 返回
        ((HeaderView) findViewById(R.id.headerview)).getLeftImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 排序
        final NiceSpinner sort = findViewById(R.id.nice_spinner);
        sort.setTextColor(getResources().getColor(R.color.appColor));
        LinkedList<String> titles = new LinkedList<>(Arrays.asList("本月交易额", "入网时间"));
        sort.attachDataSource(titles);
        sort.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Position 0 (monthly transaction amount) maps to sortType 2 and position 1 (join
                // time) to sortType 1.
                switch (position) {
                    case 0:
                        sortType = 2;
                        break;
                    case 1:
                        sortType = 1;
                        break;
                }
                // Copies the shown search chip text into searchKeyword, so a sort change keeps the
                // active keyword.
                updateSearchParams();
                pageNo = 1;
                isLoadingMore = false;
                mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
            }
        });
    }

    /**
     * 快速搜索
     */
    private void performSearch() {
        String searchContent = searchInput.getText().toString();
        // An empty box only shows a toast, and nothing is loaded.
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtils.showShort(this, "搜索内容不能为空！");
        } else {
            KeyboardUtils.hideSoftInput(this, getCurrentFocus());
            // The typed text moves from the input into the visible chip, and the input is cleared;
            // updateSearchParams then reads the chip, so searchKeyword equals searchContent for
            // later reloads.
            searchContentText.setText(searchContent);
            searchClearLayout.setVisibility(View.VISIBLE);
            searchInput.setText("");
            searchInput.setHint("");
            updateSearchParams();
            pageNo = 1;
            isLoadingMore = false;
            mPresenter.loadClientList(sortType, searchContent, pageNo, pageSize, filterMode, filterValue);
        }
    }

    /**
     * 高级筛选
     */
    private void applyFilter() {
        searchInput.getText().toString();
        String startNumber = startMachineNumber.getText().toString();
        String endNumber = endMachineNumber.getText().toString();

        // At least one bound is needed: with both empty only a toast is shown and the drawer stays
        // open.
        if (TextUtils.isEmpty(startNumber) && TextUtils.isEmpty(endNumber)) {
            ToastUtils.showShort(this, "搜索范围不能为空！");
            return;
        }
        updateSearchParams();
        // The order is checked only when both bounds are given; start 5 and end 5 give 5.0 >= 5.0,
        // so a toast appears and the drawer stays open, while start 3 with an empty end skips the
        // check.
        if (minNumber != null && maxNumber != null) {
            if (minNumber >= maxNumber) {
                ToastUtils.showShort(this, "最小值不能大于最大值，请重新输入！");
                return;
            }
        }
        // Closing the drawer fires onDrawerClosed, which re-reads the inputs and reloads the list.
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Reads the chip text into searchKeyword and parses the two range inputs, leaving a bound null
     * when its input is empty; for example start "" and end "20" give min null and max 20.0.
     */
    private void updateSearchParams() {
        String startNumber = startMachineNumber.getText().toString();
        String endNumber = endMachineNumber.getText().toString();
        searchKeyword = searchContentText.getText().toString();
        if (TextUtils.isEmpty(startNumber) && TextUtils.isEmpty(endNumber)) {
            minNumber = null;
            maxNumber = null;
        } else if (TextUtils.isEmpty(startNumber)) {
            minNumber = null;
            maxNumber = Double.valueOf(endNumber);
        } else if (TextUtils.isEmpty(endNumber)) {
            minNumber = Double.valueOf(startNumber);
            maxNumber = null;
        } else {
            minNumber = Double.valueOf(startNumber);
            maxNumber = Double.valueOf(endNumber);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 右侧滑出
     */
    private void initDrawer() {
        // Swipe gestures cannot open the drawer; it can only be opened or closed in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // 收起软键盘
                KeyboardUtils.hideSoftInput(MyClientListActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                KeyboardUtils.hideSoftInput(MyClientListActivity.this, getCurrentFocus());
                // Re-reads the keyword and range, then reloads with the current page number, which
                // is not reset here.
                updateSearchParams();
                mPresenter.loadClientList(sortType, searchKeyword, pageNo, pageSize, filterMode, filterValue);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 显示商户列表
     *
     * @param data     商户列表
     * @param total    商户总数
     * @param page     页数
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showClientListPage(List<MyClientListBean> data, String nickname, String total, int page) {
        // Both indicators are stopped before the null check, so the spinner ends even when no data
        // arrives.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null) return;
        // Page 1 replaces the whole list; any other page is appended after the items already
        // shown.
        if (page == 1) {
            clients.clear();
            clients.addAll(data);
            clientAdapter.notifyDataSetChanged();
        } else {
            int posStart = clients.size();
            int itemCount = data.size();
            clients.addAll(data);
            clientAdapter.notifyDataSetChanged();
        }
        // total is shown as received, for example "12" becomes "共12户".
        rankText.setText("共" + total + "户");
    }

}

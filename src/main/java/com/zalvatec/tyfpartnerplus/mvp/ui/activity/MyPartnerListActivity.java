/*
 * Shows the full, paged partner list with search, a rank selector and a sort toggle, all of which
 * reload through one presenter call taking keyword, rankType, filterType, page and page size.
 * Every new query resets pageIndex to 1, while load-more increments it; showPartnerListPage then
 * replaces the list for page 1 and appends for later pages. The search keyword is held both in
 * searchKeyword and in the searchContent label, and updateNumberRange copies the label back into
 * the field before some reloads. showLoadingDialog binds every view and listener, so it has to run
 * before any result callback touches them.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.MyPartnerListComponent;
import com.zalvatec.tyfpartnerplus.di.MyPartnerListModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyPartnerListTwoAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.HeaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

@Route(path = "/activity/my_partner_list")
public class MyPartnerListActivity extends MyBaseActivity<MyPartnerListPresenter> implements View.OnClickListener, PartnerListContract.PartnerListView {

    String rankMonth;
    /**
     * Active search keyword; empty means no keyword filter is sent.
     */
    String searchKeyword = "";
    private RelativeLayout searchLayout;
    private TextView rankText;
    private ImageView filterIcon;
    private ImageView searchIcon;
    private EditText searchInput;
    private RelativeLayout searchDeleteLayout;
    private TextView searchContent;
    private RecyclerView partnerRecyclerView;
    private MyPartnerListTwoAdapter listAdapter;
    private SmartRefreshLayout refreshLayout;

    private RelativeLayout drawerLayout;
    private TextView resetButton;
    private TextView doneButton;
    private EditText startNumberInput, endNumberInput;
    private List<MyPartnerListBean> partners = new ArrayList<>();

    private int unusedSortState = 0;
    private int unusedPageState = 0;
    /**
     * Sort code sent to the presenter. The filter icon swaps 0 with 1 and 2 with 3.
     */
    private int filterType = 0;
    /**
     * Page last requested. Load-more increments it, and every fresh query sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Number of entries requested per page.
     */
    private int pageSize = 10;
    /**
     * Rank code chosen by the spinner: the first entry maps to 1 and the second to 0.
     */
    private int rankType = 0;
    /**
     * Direction tracked for the filter icon. It starts true and flips on each icon tap.
     */
    private boolean descending = true;
    /**
     * Bounds parsed from the drawer's number inputs. Each one is null when its side is empty or
     * cannot be parsed.
     */
    Integer minNumber;
    Integer maxNumber;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_partner_list;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MyPartnerListComponent.builder().appComponent(appComponent).module(new MyPartnerListModule(this)).build().inject(this);
    }

    @Override
    public void a_() {
    }

    @Override
    public void c() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binds views and listeners before the first request, so the result callback can reach
        // rankText, the adapter and the refresh layout.
        showLoadingDialog();
        // First load: no keyword, the current rank and sort, page 1.
        mPresenter.loadPartnerList("", rankType, filterType, 1,pageSize);
    }

    private void showLoadingDialog() {
        rankText = findViewById(R.id.tv_rank);
        filterIcon = findViewById(R.id.iv_partner_list_filter);
        filterIcon.setOnClickListener(this);
        partnerRecyclerView = findViewById(R.id.rv_partner_list);
        partnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the partners list, which showPartnerListPage fills in place.
        listAdapter = new MyPartnerListTwoAdapter(partners);
        partnerRecyclerView.setAdapter(listAdapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_header_empty_list, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        // The empty view shows while there are no rows; the header view sits above the list.
        listAdapter.setEmptyView(emptyView);
        listAdapter.setHeaderView(headerView);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on the row root opens the detail screen, carrying the bean at that
            // position.
            MyPartnerListBean bean = partners.get(position);
            switch (view.getId()) {
                case R.id.ll_partner_root:
                    Bundle data = new Bundle();
                    data.putSerializable("partner_detail_data", bean);
                    navigateTo("/activity/partner_detail", data);
                    break;
            }
        });
        refreshLayout = findViewById(R.id.srl_list);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(layout -> {
            // A pull refresh requests page 1 and resets the counter, so the next load-more asks
            // for page 2.
            mPresenter.loadPartnerList(searchKeyword, rankType, filterType, 1, pageSize);
            pageIndex = 1;
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Incremented before the request, so after page 1 the first load-more asks for page 2,
            // then 3.
            pageIndex++;
            mPresenter.loadPartnerList(searchKeyword, rankType, filterType, pageIndex, pageSize);
        });

        ImageView searchIconView = findViewById(R.id.iv_search_icon);
        searchInput = findViewById(R.id.et_partner_search);
        searchInput.setOnClickListener(this);
        // Only the keyboard's search action starts a search. Other actions return false and get
        // default handling.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPartner();
                return true;
            }
            return false;
        });
        searchDeleteLayout = findViewById(R.id.rl_search_delete);
        searchDeleteLayout.setOnClickListener(this);
        searchContent = findViewById(R.id.tv_search_content);

        drawerLayout = findViewById(R.id.main_right_drawer_layout);
        // The cast requires the drawer content to be a direct child of a DrawerLayout. Its top
        // margin is set to the status bar height so the content starts below the bar.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerLayout.getLayoutParams();
        params.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        drawerLayout.setLayoutParams(params);
        initDrawerMenu();
        RelativeLayout rightMenuRoot = findViewById(R.id.rl_right_menu_root);
        resetButton = findViewById(R.id.tv_filter_reset);
        resetButton.setOnClickListener(this);
        TextView machineNumberTitle = findViewById(R.id.tv_machine_between_num_title);
        startNumberInput = findViewById(R.id.et_start_machine_number);
        endNumberInput = findViewById(R.id.et_end_machine_number);
        doneButton = findViewById(R.id.tv_filter_done);
        doneButton.setOnClickListener(this);
        HeaderView header= findViewById(R.id.headerview);
        header.getLeftImg().setOnClickListener((View v) -> {
            finish();
        });
        header.getRightText().setOnClickListener((View v) -> {
            ARouter.getInstance().build("/activity/new_agent").navigation();
        });
        NiceSpinner niceSpinner = findViewById(R.id.nice_spinner);
        niceSpinner.setTextColor(getResources().getColor(R.color.appColor));
        List<String> dataList = new LinkedList<>(Arrays.asList("本月交易额", "本月新增商户"));
        niceSpinner.attachDataSource(dataList);
        // Index 1 matches the initial rankType of 0. It is set before the listener is attached, so
        // it triggers no extra load.
        niceSpinner.setSelectedIndex(1);
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        rankType = 1;
                        break;
                    case 1:
                        rankType = 0;
                        break;
                }
                // Changing rank restarts at page 1 with the current keyword and sort.
                pageIndex = 1;
                mPresenter.loadPartnerList(searchKeyword, rankType, filterType, 1, pageSize);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search_delete:
                // Clearing the search hides the delete button, restores the hint, empties both
                // label and keyword, and reloads page 1.
                searchDeleteLayout.setVisibility(View.GONE);
                searchInput.setHint("搜索代理名称或手机号");
                searchContent.setText("");
                searchKeyword = "";
                // Runs after the label is cleared, so the keyword it copies back from the label
                // stays empty.
                updateNumberRange();
                pageIndex = 1;
                mPresenter.loadPartnerList(searchKeyword, rankType, filterType, 1, pageSize);
                break;
            case R.id.tv_filter_reset:
                // Reset only clears the range inputs and hides the keyboard; it sends no request.
                endNumberInput.setText("");
                startNumberInput.setText("");
                KeyboardUtils.hideSoftInput(this, getCurrentFocus());
                break;
            case R.id.et_partner_search:
                // Tapping the input while a search is active drops the label and keyword but sends
                // no request, so the list keeps the last results until the next load.
                if (searchDeleteLayout.getVisibility() == View.VISIBLE) {
                    searchDeleteLayout.setVisibility(View.GONE);
                    searchInput.setHint("搜索代理名称或手机号");
                    searchContent.setText("");
                    searchKeyword = "";
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_partner_list_filter) {
            // The icon shows the direction about to be applied: while descending is true it
            // switches to button_changeother, and descending then becomes false.
            if (descending) {
                filterIcon.setImageResource(R.mipmap.button_changeother);
            } else {
                filterIcon.setImageResource(R.mipmap.button_change);
            }

            // Flip between the two directions of the current sort field
            switch (filterType) {
                case 0:
                    filterType = 1;
                    break;
                case 1:
                    filterType = 0;
                    break;
                case 2:
                    filterType = 3;
                    break;
                case 3:
                    filterType = 2;
                    break;
            }
            descending = !descending;
            // Stores the toggled value, re-syncs the range and keyword, and reloads page 1.
            setFilterType(filterType);
        }
        // The base handler still runs for every click, including taps on the filter icon.
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Empty input shows a toast and sends no request. On success the typed text moves into the
     * searchContent label and the input is cleared; later refreshes, pages and sorts keep it.
     */
    private void searchPartner() {
        String content = searchInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "搜索内容不能为空！");
            return;
        }
        KeyboardUtils.hideSoftInput(this, getCurrentFocus());
        searchContent.setText(content);
        searchKeyword = content;
        searchDeleteLayout.setVisibility(View.VISIBLE);
        searchInput.setText("");
        searchInput.setHint("");
        pageIndex = 1;
        mPresenter.loadPartnerList(content, rankType, filterType, 1,pageSize);
    }

    private void setFilterType(int filterType) {
        this.filterType = filterType;
        updateNumberRange();
        pageIndex = 1;
        // The keyword used here is the one just copied from the label by updateNumberRange.
        mPresenter.loadPartnerList(searchKeyword, rankType, this.filterType,1, pageSize);
    }

    private void updateNumberRange() {
        // Both empty gives null and null. If one side is empty, only that side is null: start "12"
        // with an empty end gives min 12 and max null. Text that Integer cannot parse, such as
        // "abc" or a number beyond the int range, sets both to null.
        String numStart = startNumberInput.getText().toString();
        String numEnd = endNumberInput.getText().toString();
        // The keyword is re-read from the visible label, so the label wins over whatever
        // searchKeyword held before.
        searchKeyword = searchContent.getText().toString();
        try {
            if (TextUtils.isEmpty(numStart) && TextUtils.isEmpty(numEnd)) {
                minNumber = null;
                maxNumber = null;
            } else if (TextUtils.isEmpty(numStart)) {
                minNumber = null;
                maxNumber = Integer.valueOf(numEnd);
            } else if (TextUtils.isEmpty(numEnd)) {
                minNumber = Integer.valueOf(numStart);
                maxNumber = null;
            } else {
                minNumber = Integer.valueOf(numStart);
                maxNumber = Integer.valueOf(numEnd);
            }
        } catch (NumberFormatException e) {
            minNumber = null;
            maxNumber = null;
        }
    }

    private void initDrawerMenu() {

    }

    @Override
    public void showPartnerListPage(List<MyPartnerListBean> resultBeans, String month, String num, int page) {
        // Both indicators are stopped first, so they end even when the result is null.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (resultBeans== null) return;
        // Page 1 replaces the rows and later pages append. After a full first page of 10, page 2
        // adds up to 10 more.
        if (page == 1) {
            partners.clear();
        }
        partners.addAll(resultBeans);
        listAdapter.notifyDataSetChanged();
        rankMonth = month;
        // num is shown as a total count wrapped in 共…户, so "25" gives "共25户".
        rankText.setText("共" + num + "户");
    }
}

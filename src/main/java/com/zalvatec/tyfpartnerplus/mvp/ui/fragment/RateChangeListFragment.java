/*
 * Lists rate-change records in a refresh and load-more base fragment, for one change type and one
 * user character passed through newInstance's arguments. loadData picks one of two presenter calls
 * by the character and passes the user id, type and paging as strings. showRateChanges appends
 * each page to dataList and marks the first row of each new day so it can be drawn as a group
 * start. An event tagged UPDATE_RATE_CANCEL triggers a full refresh for two of the types.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.component.DaggerRateChangeListComponent;
import com.zalvatec.tyfpartnerplus.di.RateChangeListModule;
import com.zalvatec.tyfpartnerplus.app.base.BaseRefreshLoadmorFrag;
import com.zalvatec.tyfpartnerplus.app.utils.DateUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.RateChangeAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class RateChangeListFragment extends BaseRefreshLoadmorFrag<RateChangeListPresenter, RateChangeAdapter, RateChangeBean> implements RateChangeContract.View {
    /**
     * Both fields stay null until initData reads them from the arguments, and loadData sends them
     * with every request.
     */
    private String changeType;
    private String userCharacter;

    public static RateChangeListFragment newInstance(String changeType, String userCharacter) {
        Bundle bundle = new Bundle();
        bundle.putString("type", changeType);
        bundle.putString("character", userCharacter);
        RateChangeListFragment fragment = new RateChangeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRateChangeListComponent.builder()
                .appComponent(appComponent)
                .module(new RateChangeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        adapter = new RateChangeAdapter(dataList);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 3, Color.parseColor("#F7F7F7")));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The detail screen receives the whole bean through the bundle, so RateChangeBean
                // must stay Serializable.
                bundle.putSerializable("rateChange", dataList.get(i));
                bundle.putString("character", userCharacter);
                ARouter.getInstance().build("/activity/rate_change_detail").with(bundle).navigation();
            }
        });
    }

    @Override
    public void loadData() {
        // Character "0" selects fetchRateChangeList and any other value, including null, selects
        // fetchRateChangeListMessageFirst.
        if (TextUtils.equals("0", userCharacter)) {
            mPresenter.fetchRateChangeList(UserEntity.getUser().getId() + "", changeType, pageSize + "", pageIndex + "");
        } else {
            mPresenter.fetchRateChangeListMessageFirst(UserEntity.getUser().getId() + "", changeType, pageSize + "", pageIndex + "");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The superclass runs first, then the arguments are read. loadData comes last because it
        // needs changeType and userCharacter.
        super.initData(savedInstanceState);
        adapter.notifyDataSetChanged();
        changeType = getArguments().getString("type");
        userCharacter = getArguments().getString("character");
        loadData();
    }

    @Override
    public void a(int message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void showRateChanges(List<RateChangeBean> list) {
        finishRefreshOrLoad();
        if (list != null) {
            // The comparison is against the last row already in dataList, so it carries across
            // pages. For example, with an empty list and rows dated the 5th, the 5th and the 4th,
            // the first is marked first and top, the second gets no mark, and the third gets top.
            for (RateChangeBean item : list) {
                if (dataList.size() == 0) {
                    item.setFirst(true);
                    item.setTop(true);
                    dataList.add(item);
                } else {
                    // mark the first entry of each new day
                    if (!TextUtils.equals(DateUtils.formatDate(dataList.get(dataList.size() - 1).getCreateTime(),
                            "yyyyMMdd"), DateUtils.formatDate(item.getCreateTime(), "yyyyMMdd"))) {
                        item.setTop(true);
                    }
                    dataList.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only types "1" and "4" reload, and the received position is not read.
     */
    @Subscriber(tag = "UPDATE_RATE_CANCEL")
    public void cancleUpdate(int pos) {
        if (TextUtils.equals("1", changeType) || TextUtils.equals("4", changeType)) {
            refreshData();
        }
    }
}

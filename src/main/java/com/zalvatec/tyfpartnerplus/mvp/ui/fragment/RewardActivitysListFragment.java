/*
 * Shows a one-shot list of reward activities. initView reads the expired type from the arguments,
 * switches off pull-to-refresh and load-more, and calls loadData, which asks the presenter to
 * fetch activities for that type. The answer arrives in showRewardActivities, which appends the
 * items to the dataList the adapter was built over and redraws the list.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.BaseRefreshLoadmorFrag;
import com.zalvatec.tyfpartnerplus.component.DaggerRewardActivityListComponent;
import com.zalvatec.tyfpartnerplus.di.RewardActivitysListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RewardActivitysListBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RewardActivityListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.RewardActivitysListAdapter;

import java.util.List;

public class RewardActivitysListFragment extends BaseRefreshLoadmorFrag<RewardActivityListPresenter, RewardActivitysListAdapter, RewardActivitysListBean> implements RewardActivityContract.View {

    /**
     * Set from the arguments in initView and passed unchanged to the presenter; it stays null if
     * the argument key is absent.
     */
    private String expiredType;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects it, which is
        // how mPresenter, used in loadData, gets set.
        DaggerRewardActivityListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .rewardActivitysListModule(new RewardActivitysListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
        adapter = new RewardActivitysListAdapter(R.layout.item_reward_activitys_list, dataList);
    }

    @Override
    public void loadData() {
        mPresenter.fetchRewardActivities(expiredType);
    }

    @Override
    public void onViewClicked(int id) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The fragment must be created with an arguments Bundle; without one, getArguments returns
        // null and this line throws.
        expiredType = getArguments().getString("activity_data_expired_type");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // With both gestures off, the loadData call below is the only fetch this fragment starts
        // by itself.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        loadData();

    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void showRewardActivities(List<RewardActivitysListBean> rewardActivitysListBeans) {
        finishRefreshOrLoad();
        // Appends without clearing, so a second delivery adds its items after those of the first.
        dataList.addAll(rewardActivitysListBeans);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows a paged list of newly joined agents and opens the agent-opening screen for a tapped row.
 * loadData asks the injected presenter for a page. The presenter answers through showNewAgents,
 * which fills the base class's dataList. An UPDATE_NEW_AGENT event, posted after an agent has been
 * opened, triggers refreshData.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.component.NewAgentComponentImpl;
import com.zalvatec.tyfpartnerplus.di.NewAgentModule;
import com.zalvatec.tyfpartnerplus.app.base.BaseRefreshLoadmorAct;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NewAgentBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.NewAgentAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Describe:新进代理
 */
@Route(path = "/activity/new_agent")
public class NewAgentActivity extends BaseRefreshLoadmorAct<NewAgentPresenter, NewAgentAdapter, NewAgentBean> implements NewAgentContract.NewAgentView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewAgentComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new NewAgentModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initViews() {
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 13, Color.parseColor("#F7F7F7")));
        adapter = new NewAgentAdapter(dataList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //*****清除标准*****
                SPUtils.getInstance("standType").clear();

                // The tapped NewAgentBean travels as a Serializable under "bundle1", the key
                // NewAgentOpenActivity reads in its initData.
                ARouter.getInstance().build("/activity/new_agent_open").withSerializable("bundle1", dataList.get(position)).navigation();
            }
        });
    }

    @Override
    public void loadData() {
        // Paging values go as strings, e.g. pageIndex 1 and pageSize 10 become "1" and "10".
        presenter.loadNewAgents(pageIndex + "", pageSize + "");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first page is requested right after the base setup has run.
        loadData();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "新进代理";
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showNewAgents(List<NewAgentBean> list) {
        // Rows are appended, so later pages extend the list. A null list adds nothing, but the
        // adapter is still notified and the refresh/load indicator still ends.
        if (list != null) {
            dataList.addAll(list);
        }

        adapter.notifyDataSetChanged();
        finishRefreshOrLoad();
    }


    /**
     * Receives the int event posted by NewAgentOpenActivity after a successful submit. The value
     * is ignored and the list is reloaded.
     */
    @Subscriber(tag = "UPDATE_NEW_AGENT")
    public void update(int i) {
        refreshData();
    }

}

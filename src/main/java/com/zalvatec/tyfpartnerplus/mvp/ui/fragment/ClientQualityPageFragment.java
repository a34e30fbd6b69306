/*
 * Builds a ClientQualityBean list screen in two steps. initView inflates the layout and looks up
 * the count text and the RecyclerView. initData then attaches a linear layout manager, an adapter
 * over dataList, and a header, a footer and an empty view. initData depends on initView having set
 * recyclerView first. setupFragmentComponent wires this fragment in as the
 * ClientQualityPageContract view and injects its presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.ClientQualityPageComponent;
import com.zalvatec.tyfpartnerplus.di.ClientQualityPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientQualityBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientQualityPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ClientQualityPageAdapter;

import java.util.ArrayList;

public class ClientQualityPageFragment extends MyBaseFragment<ClientQualityPagePresenter> implements ClientQualityPageContract.ClientQualityPageView {
    private RecyclerView recyclerView;
    private TextView countView;
    private ClientQualityPageAdapter adapter;
    /**
     * The adapter receives this instance, so any later row changes have to edit the list in place
     * for the adapter to see them.
     */
    private ArrayList<ClientQualityBean> dataList=new ArrayList<>();

    public static ClientQualityPageFragment newInstance() {
        ClientQualityPageFragment fragment = new ClientQualityPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the view, and inject then fills the fragment's
        // injected fields, such as the presenter.
        ClientQualityPageComponent.builder()
                .setAppComponent(appComponent)
                .setClientQualityPageModule(new ClientQualityPageModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_quality_page, container, false);

        countView = view.findViewById(R.id.tv_client_quality_count);
        recyclerView = view.findViewById(R.id.rv_client_quality);


        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created here and not in initView, so it exists only once initData has
        // run; recyclerView must already have been found by initView or this line fails.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new ClientQualityPageAdapter(R.layout.item_client_quality,dataList);
        recyclerView.setAdapter(adapter);
        // 列表头部
        View headView= LayoutInflater.from(getActivity()).inflate(R.layout.view_client_quality_header,null);
        // 列表尾部
        View footView=LayoutInflater.from(getActivity()).inflate(R.layout.view_client_quality_footer,null);
        // 空列表视图
        View emptyView=LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty,null);

        // Header and footer are added to the adapter, not the RecyclerView, so they scroll with
        // the rows and sit around the items in dataList.
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void onViewClicked(int id) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object obj) {

    }

    @Override
    public void hideLoading() {

    }
}

/*
 * Builds a ClientVisitBean list screen in the same two steps as the quality page. initView
 * inflates the layout and keeps the count text and the RecyclerView. initData attaches a linear
 * layout manager, an adapter over dataList, and header, footer and empty views. The presenter is
 * injected in setupFragmentComponent, with this fragment as the ClientVisitPageContract view, and
 * initData relies on initView having already found the RecyclerView.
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
import com.zalvatec.tyfpartnerplus.component.ClientVisitPageComponent;
import com.zalvatec.tyfpartnerplus.di.ClientVisitPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientVisitBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientVisitPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ClientVisitPageAdapter;

import java.util.ArrayList;

public class ClientVisitPageFragment extends MyBaseFragment<ClientVisitPagePresenter> implements ClientVisitPageContract.ClientVisitPageView {

    private TextView countView;
    private RecyclerView recyclerView;
    private ClientVisitPageAdapter adapter;
    /**
     * Shared with the adapter created in initData, so rows must be edited in place for the list to
     * reflect them.
     */
    private ArrayList<ClientVisitBean> dataList=new ArrayList<>();

    public static ClientVisitPageFragment newInstance() {
        ClientVisitPageFragment fragment = new ClientVisitPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module wraps this fragment as the view, and inject then fills the presenter and any
        // other injected fields.
        ClientVisitPageComponent.builder()
                .setAppComponent(appComponent)
                .setClientVisitPageModule(new ClientVisitPageModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_visit_page, container, false);

        countView = view.findViewById(R.id.tv_client_visit_count);
        recyclerView = view.findViewById(R.id.rv_client_visit);

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses getContext() for the layout manager while the inflaters below use getActivity();
        // both resolve from the host the fragment is attached to.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter only exists after initData, and recyclerView must already be set by initView
        // for this to succeed.
        adapter=new ClientVisitPageAdapter(R.layout.item_client_visit,dataList);
        recyclerView.setAdapter(adapter);

        // 列表头部
        View headView= LayoutInflater.from(getActivity()).inflate(R.layout.view_client_visit_header,null);
        // 列表尾部
        View footView=LayoutInflater.from(getActivity()).inflate(R.layout.view_client_visit_footer,null);
        // 空列表视图
        View emptyView=LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty,null);

        // Header and footer belong to the adapter, so they scroll with the rows around the items
        // in dataList.
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onViewClicked(int id) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts the activity.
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

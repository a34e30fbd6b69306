/*
 * Shows GryjDataInfo rows as a paged, load-more list in which dataType decides which presenter
 * call fetches a page: loadDataInfo for the day type, and loadDataInfoByType for any other type.
 * initView calls initDataType before building the adapter, so a subclass sets the type in time for
 * the adapter and for every request. initData registers load-more and requests the current page.
 * The presenter answers with showDataList, which merges the rows, or with showLoadMoreFailed,
 * which steps pageNum back.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DataInfoPageDayComponent;
import com.zalvatec.tyfpartnerplus.di.DataInfoPageModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseFragment;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GryjDataInfo;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DataInfoPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.DataInfoAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class DataInfoPageDayFragment extends MyBaseFragment<DataInfoPagePresenter> implements DataInfoPageContract.View {
    private RecyclerView recyclerView;
    private DataInfoAdapter adapter;
    /**
     * Created in the constructor and handed to the adapter, so rows are only changed in place and
     * then followed by notifyDataSetChanged.
     */
    private List<GryjDataInfo> dataList;
    private int pageNum=1;
    private int pageSize=10;

    /**
     * The initial value is overwritten by initDataType in initView, so a subclass changes the type
     * by overriding that method rather than this field.
     */
    protected int dataType=DataType.DAY_TYPE;  // 日数据类型

    public static DataInfoPageDayFragment newInstance() {
        DataInfoPageDayFragment fragment = new DataInfoPageDayFragment();
        return fragment;
    }

    public interface DataType{
        int DAY_TYPE=2;   // 统计类型: 2-按日统计, 4-按月统计
        int MONTH_TYPE=4;
    }

    public DataInfoPageDayFragment() {
        dataList=new ArrayList<>();
    }



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the adapter is constructed, because the adapter takes dataType as an
        // argument.
        initDataType();

        View view = inflater.inflate(R.layout.fragment_data_info_page, container, false);
        recyclerView = view.findViewById(R.id.rv_data_info_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DataInfoAdapter(R.layout.item_data_info_page, dataList,dataType);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 3, Color.parseColor("#F7F7F7")
        ));
        recyclerView.setAdapter(adapter);

        // 设置空布局View
        View EmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_info_recyler_empty, null);
        adapter.setEmptyView(EmptyView);

        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DataInfoPageDayComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DataInfoPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes before the request; a failure is rolled back by
                // showLoadMoreFailed, so after page 2 fails the next scroll asks for page 2 again.
                pageNum++;
                if(dataType==DataType.DAY_TYPE){
                    mPresenter.loadDataInfo(pageNum,pageSize);
                }else{
                    mPresenter.loadDataInfoByType(pageNum,pageSize);
                }

            }
        },recyclerView);

        // On the first initData pageNum is still 1, so this requests the first page of the chosen
        // type.
        if(dataType==DataType.DAY_TYPE){
            mPresenter.loadDataInfo(pageNum,pageSize);
        }else{
            mPresenter.loadDataInfoByType(pageNum,pageSize);
        }

    }

    @Override
    public void onViewClicked(int id) {

    }

    protected void initDataType(){
       dataType=DataType.DAY_TYPE;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object obj) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDataList(List<GryjDataInfo> list) {
        // A null or empty page ends load-more. A non-empty page keeps it open, even one shorter
        // than pageSize.
        if(list==null || list.size()==0){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
        }

        if(list==null){
            return;
        }
        // Page 1 replaces the rows so a repeated first load does not duplicate them, while later
        // pages append.
        if(pageNum==1){
            dataList.clear();
            dataList.addAll(list);
        }else{
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreFailed(){
        // The guard keeps pageNum at 1 or above: a failed page 3 returns it to 2, and a failed
        // first page leaves it at 1.
        if(pageNum>1){
            pageNum--;
        }
        adapter.loadMoreFail();
    }
}

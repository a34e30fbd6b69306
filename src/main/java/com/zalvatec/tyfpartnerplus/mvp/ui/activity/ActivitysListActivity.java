/*
 * Lists the activities of one category. initData reads a title and a category id, binds a
 * RecyclerView adapter to activitysList and requests the list, which showActivities appends.
 * Tapping an item's product area opens the gift package details route. Tapping its buy button
 * loads that package through the presenter, then jumps to the confirm-order route in
 * showGiftPackageDetails. Both taps are ignored unless the item's start and end status are both
 * "1".
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.component.DaggerActivitysListComponent;
import com.zalvatec.tyfpartnerplus.di.ActivitysListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ActivitysListAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/activity/activitys_list_activity111")
public class ActivitysListActivity extends MyBaseActivity<ActivitysListPresenter> implements ActivitysListContract.View {

    CommonTitleLayout titleLayout3;
    private RecyclerView listView;
    /**
     * The adapter holds this same list instance, so rows change only after the list is mutated and
     * notifyDataSetChanged is called.
     */
    private List<ActivitysListBean> activitysList;
    private ActivitysListAdapter activitysAdapter;
    private String title;
    private String categoryId;
    /**
     * The buy-button tap sets these two fields, and showGiftPackageDetails reads them when the
     * presenter answers. They always carry the ids of the most recent tap.
     */
    private String selectedGoodsId;
    private String selectedActivityId;

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_activitys_list; //设置布局文件
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivitysListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ActivitysListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        title = getIntent().getStringExtra("bundle1");
        categoryId = getIntent().getStringExtra("bundle2");
        titleLayout3 = findViewById(R.id.common_title_view);
        titleLayout3.setTitle(title);
        listView = findViewById(R.id.rv_activitys_list);
        activitysList = new ArrayList<>();
        listView.setLayoutManager(new LinearLayoutManager(this));
        activitysAdapter = new ActivitysListAdapter(R.layout.item_activitys_list,activitysList);
        // The view is inflated without a parent. The adapter shows it while activitysList is
        // empty, including before the first load returns.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        listView.setAdapter(activitysAdapter);
        activitysAdapter.setEmptyView(emptyView);
        activitysAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_product_info:
                        // Both strings must equal "1" for the item to react, and a null status
                        // from either getter throws here. The activity id goes under "bundle1",
                        // which the details screen later forwards as "bundle3".
                        if (activitysList.get(position).getStartstatus().equals("1")&&activitysList.get(position).getEndstatus().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("activitys_goods_id", activitysList.get(position).getGoodsId());
                            bundle.putString("activitys_goods_firstInstitutionId", activitysList.get(position).getFirstInstitutionId());
                            bundle.putString("bundle1",activitysList.get(position).getActivityId());
                            ARouter.getInstance().build("/activity/activitys_gitf_details_activity")
                                    .with(bundle).navigation();
                        }
                        break;
                    case R.id.tv_buy:
                        // This uses the same gate as the product area. The ids are saved before
                        // the request so the callback can build the confirm-order extras.
                        if (activitysList.get(position).getStartstatus().equals("1")&&activitysList.get(position).getEndstatus().equals("1")) {
                            selectedGoodsId = activitysList.get(position).getGoodsId();
                            selectedActivityId = activitysList.get(position).getActivityId();
                            mPresenter.loadGiftPackageDetails(selectedGoodsId, activitysList.get(position).getFirstInstitutionId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // This is the only list request this screen makes, with the fixed string arguments "1" and
        // "50".
        mPresenter.loadActivityList(categoryId,"1","50");
    }

    @Override
    public void onViewClick(View view) {

    }

    @Subscriber(tag = "end_the_transaction")
    public void entTheTransaction(int type) {
        killMyself();
    }

    @Override
    public void showActivities(List<ActivitysListBean> activitysList) {
        // New results are appended rather than replacing the old ones, so a second delivery adds
        // its rows after the existing ones.
        this.activitysList.addAll(activitysList);
        activitysAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGiftPackageDetails(GiftPackageDetailsBean giftPackageDetails) {
        // A null bean means the lookup failed. A toast is shown and there is no navigation.
        if (giftPackageDetails == null) {
            ToastUtils.show("礼包详情获取失败，请稍后在试");
            return;
        }
        // The extras match ActivitysGiftPackageDetailsActivity's purchase button, except that the
        // activity id comes from the tapped row instead of an incoming extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle1", giftPackageDetails);
        bundle.putSerializable("bundle2", selectedGoodsId);
        bundle.putSerializable("bundle3", selectedActivityId);
        bundle.putSerializable("bundle4", selectedGoodsId);
        ARouter.getInstance().build("/activity/activitys_confirm_order_activity")
                .with(bundle).navigation();
    }

    @Override
    public void killMyself() {
        finish();
    }



}

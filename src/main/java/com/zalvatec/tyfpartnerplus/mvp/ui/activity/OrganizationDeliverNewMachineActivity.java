/*
 * Confirms the hand-out of new machines in one of three flows, chosen by the deliver type in the
 * launching intent. Flow 1 submits or confirms a machine-change order, flow 2 submits a delivery
 * with a tracking number and express company, and flow 3 submits a change-bind. initData reads the
 * extras, shows or hides the address and express sections for the flow and lists the passed
 * machines. Flow 2 also asks the presenter for express companies, which come back through
 * showExpressList and feed the picker. The next button's branch in onViewClick calls the presenter
 * method for the flow, and refreshNextButton keeps that button in step with the tracking number
 * and chosen company.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.component.OrganizationDeliverNewMachineComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationDeliverNewMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeBindDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ExpressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationDeliverNewMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.MyMachineAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/activity/organization_deliver_new_machine")
public class OrganizationDeliverNewMachineActivity extends MyBaseActivity<OrganizationDeliverNewMachinePresenter> implements ExpressContract.View {

    /**
     * Read only in flow 1: 2 selects submitChangeMachine, and any other value selects
     * confirmChangeMachine.
     */
    private int orderType;
    private int deliverType;
    private CommonTitleLayout titleLayout43;
    private int deliverQuantity;

    private String orderSn;

    private RelativeLayout receivePersonLayout;

    private TextView receiveNameView;

    private List<MyMachineBean> machines;

    /**
     * Starts empty so that tapping the receiver row does nothing until a flow supplies a number.
     * Flows 1 and 2 overwrite it.
     */
    private String phone = "";

    private String deliverSn;
    private String orderNumber;

    private Button nextButton;
    private LinearLayout expressInfoLayout;

    private RelativeLayout expressCompanyLayout, addressInfoLayout;

    private TextView expressCompanyView;

    private EditText expressNoInput;
    private TextView addressNameView, addressMobileView, addressFullView, receiveNameTitleView;


    /**
     * Filled by showExpressList. The picker refuses to open while this list is empty.
     */
    private List<ExpressInfoBean> expressCompanies = new ArrayList<>();

    /**
     * Set only by the picker's confirm callback. It stays null until a company is chosen, which
     * keeps the next button disabled for express way 2.
     */
    private String expressCompanyName;

    private ChangeBindDetailBean changeBindDetail;
    private int bindType;

    private String extraText;

    private RecyclerView machineRecyclerView;
    private MyMachineAdapter machineAdapter;

    private TextView machineCountView;

    /**
     * Set only in flow 2. refreshNextButton uses its null state to tell flow 2 apart from the
     * other flows.
     */
    private PurchaseOrderDetailBean orderDetail;

    @Inject
    public RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent activityComponent) {
        OrganizationDeliverNewMachineComponent
                .builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) activityComponent)
                .setModule(new OrganizationDeliverNewMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        machineRecyclerView = findViewById(R.id.rv_machine_list);
        machineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        machineCountView = findViewById(R.id.tv_machine_num);

        nextButton = findViewById(R.id.btn_machine_next);
        nextButton.setOnClickListener(this);

        expressInfoLayout = findViewById(R.id.rl_express_info);
        //物流公司选择布局
        expressCompanyLayout = findViewById(R.id.rl_express_company);
        expressCompanyLayout.setOnClickListener(this);
        //收货人
        receiveNameView = findViewById(R.id.tv_receive_name);
        //地址行信息
        addressNameView = findViewById(R.id.tv_address_name);
        //地址行手机号
        addressMobileView = findViewById(R.id.tv_address_mobile);
        //地址完整信息
        addressFullView = findViewById(R.id.tv_address_full);
        //地址信息项目整个父布局
        addressInfoLayout = findViewById(R.id.rl_address_info);
        //收货人标题TextView
        receiveNameTitleView = findViewById(R.id.tv_receive_name_title);
        //顶部Bar
        titleLayout43 = findViewById(R.id.common_title_view);
        titleLayout43.setOnBackClickListener(v -> finish());
        //选择的快递公司名
        expressCompanyView = findViewById(R.id.tv_express_company);
        //物流单号
        expressNoInput = findViewById(R.id.et_express_no);

        receivePersonLayout = findViewById(R.id.rl_receive_person_info);
        receivePersonLayout.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();

        // A missing key yields 0, which matches no flow. No section is then changed, and the next
        // button's branch does nothing.
        deliverType = bundle.getInt("organization_new_machine_deliver_type");

        // Required by every flow: the adapter, the count text and the SN join below all read it.
        machines = bundle.getParcelableArrayList("organization_new_machine_list_key");

        LogUtils.debugInfo("机构发放新机类型：" + deliverType);


        // Flow 1 has no shipping, so both the address and express sections are hidden and the
        // receiver row shows the partner passed in.
        if (deliverType == 1) {
            addressInfoLayout.setVisibility(View.GONE);
            expressInfoLayout.setVisibility(View.GONE);

            orderSn = bundle.getString(IntentKeys.ORGANIZATION_NEW_MACHINE_DELIVER_ORDER_ID);
            //设置订单类型
            orderType = bundle.getInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, -1);
            String purchaseName = bundle.getString(IntentKeys.ORGANIZATION_MACHINE_CHANGE_DELIVER_PARTNER);
            phone = bundle.getString("organization_machine_change_deliver_phone_key");
            nextButton.setEnabled(true);

            LogUtils.debugInfo("接收到的orderType:" + orderType);


            receiveNameTitleView.setText("发放给");
            receiveNameView.setText(purchaseName);
            nextButton.setEnabled(true);
        }
        // Flow 2 takes the receiver, address and express-way settings from the passed order detail
        // and starts loading the express companies.
        if (deliverType == 2) {


            deliverQuantity = bundle.getInt("organization_new_machine_deliver_quantity");

            deliverSn = bundle.getString("organization_new_machine_deliver_sn");

            orderDetail = bundle.getParcelable("organization_new_machine_deliver_purchase_order_bean_key");

            LogUtils.debugInfo("兑换订单详情是否为空：" + (orderDetail == null));

            fillOrderDetail(orderDetail);
            presenter.loadExpressInfo();
            // This mobile number, from the order detail, is the one called when the receiver row
            // is tapped.
            phone = orderDetail.getOrderInfo().getMobile();
        }
        // Flow 3 hides shipping like flow 1 and shows the partner name from the change-bind
        // detail.
        if (deliverType == 3) {
            bindType = bundle.getInt(IntentKeys.CHANGE_BIND_ID_KEY);
            addressInfoLayout.setVisibility(View.GONE);
            expressInfoLayout.setVisibility(View.GONE);

            changeBindDetail = bundle.getParcelable("change_bind_detail_entity_key");


            receiveNameTitleView.setText("发放给");
            receiveNameView.setText(changeBindDetail.getPartnerName());
            nextButton.setEnabled(true);

        }


        // Shows the machines read-only: swipe and the selection icon are turned off, and a header
        // row is added above the items.
        machineAdapter = new MyMachineAdapter(R.layout.item_machine_list, machines);
        machineAdapter.disableSwipe();
        machineAdapter.hideSelectIcon();

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_machine_list_deliver, null);
        machineAdapter.setHeaderView(headerView);
        machineRecyclerView.setAdapter(machineAdapter);

        // The count is the number of machines passed in, for example 3 entries give 新机数量：3.
        machineCountView.setText("新机数量：" + machines.size());

        nextButton = findViewById(R.id.btn_machine_next);


        // Every edit of the tracking number rechecks the next button. That check only acts in flow
        // 2.
        expressNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshNextButton();
            }
        });

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_deliver_new_machine;
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_receive_person_info: {
                //呼电话

                if (!phone.equals("")) {
                    // Passes the stored number to the presenter. An empty number skips the call
                    // entirely.
                    presenter.callPhone(phone);
                }

                break;
            }

            case R.id.rl_express_company: {
                //选择快递公司
                showExpressCompanyPicker();
                break;
            }

            case R.id.btn_machine_next: {
                //提交发放申请
                if (deliverType == 1) {
                    // Both calls send the order id with the comma-joined SNs of all listed
                    // machines.
                    if (orderType == 2) {
                        presenter.submitChangeMachine(orderSn, joinMachineSns());//传sn
                    } else {
                        presenter.confirmChangeMachine(orderSn, joinMachineSns());//传sn
                    }


                }
                if (deliverType == 2) {
                    orderNumber = expressNoInput.getText().toString();
                    // The tracking number is read at submit time. The company name is whatever the
                    // picker last stored.
                    presenter.submitDeliverNewMachine(deliverSn, deliverQuantity, orderNumber, expressCompanyName, joinMachineSns());
                }
                if (deliverType == 3) {
                    // Only the first machine's id is sent, so this flow needs at least one machine
                    // in the list.
                    presenter.submitChangeBind(bindType, machines.get(0).getId());
                }


                break;
            }
            default: {
                break;

            }
        }
    }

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
    public Activity showLoadingDialog() {
        return this;
    }


    /**
     * Joins the SNs of all listed machines with commas. Each SN is appended with a trailing comma
     * and the last character is then removed, so SNs A and B give "A,B". The list must hold at
     * least one machine for that removal to have a character to delete.
     */
    public String joinMachineSns() {
        StringBuilder sb = new StringBuilder();

        for (MyMachineBean machine : machines) {
            sb.append(machine.getSn() + ",");
        }

        //去掉最后一个逗号
        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }


    private void showExpressCompanyPicker() {
        // Blocks the picker until showExpressList has filled the list.
        if (expressCompanies.size() == 0) {
            b("列表正在加载中，请稍后");
            return;
        }
        // Hides the soft keyboard for the focused view before the picker opens.
        KeyboardUtils.hideSoftInput(this, getCurrentFocus());

        // options1 indexes expressCompanies, the same list that setPicker receives, so the index
        // matches the chosen row. The chosen name is stored and the next button is rechecked.
        OptionsPickerView pvOption = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            expressCompanyView.setText(expressCompanies.get(options1).getName());
            expressCompanyName = expressCompanyView.getText().toString();

            refreshNextButton();

        }).setTitleText("选择快递").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();

        pvOption.setPicker(expressCompanies);
        pvOption.show();

    }

    //刷新快递公司
    @Override
    public void showExpressList(List<ExpressInfoBean> expressList) {

        // A null or empty result makes the company row unclickable and shows placeholder text.
        // Otherwise the cached list is cleared before it is refilled, so repeated loads do not
        // duplicate entries.
        if (expressList == null || expressList.size() == 0) {
            expressCompanyLayout.setClickable(false);
            expressCompanyView.setText("暂无物流公司信息");
        } else {
            expressCompanies.clear();
            expressCompanies.addAll(expressList);
        }


    }


    /**
     * Does nothing unless orderDetail is set, so flows 1 and 3 keep the enabled state set in b.
     * For express way 2, submit needs a tracking number and a company chosen in the picker, with a
     * label other than the "请选择" placeholder.
     */
    private void refreshNextButton() {
        if (orderDetail == null) {
            return;
        }
        // Express ways other than 2 leave the button's current state unchanged.
        if (orderDetail.getOrderInfo().getExpressWay() == 2) {

            // For example, a typed number with no company picked leaves expressCompanyName null,
            // so the button is disabled. It becomes enabled only once all three checks pass.
            if (TextUtils.isEmpty(expressNoInput.getText()) || TextUtils.isEmpty(expressCompanyName) || expressCompanyView.getText().toString().equals("请选择")) {
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }
        }
    }


    /**
     * Fills the receiver name and the address name and mobile, then sets the sections by express
     * way. Way 1 hides the express section, the full address and the address rows, and enables
     * next. Any other value shows the express section and the full address and leaves next to
     * refreshNextButton.
     */
    private void fillOrderDetail(PurchaseOrderDetailBean orderDetail) {
        receiveNameView.setText(orderDetail.getOrderInfo().getProposerName());
        addressNameView.setText(orderDetail.getOrderInfo().getReceiveName());
        addressMobileView.setText(orderDetail.getOrderInfo().getMobile());
        if (orderDetail == null) {
            return;
        } else {
            LogUtils.debugInfo("获取的orderDetail值是否为空：" + (orderDetail.getOrderInfo() == null));
            if (orderDetail.getOrderInfo().getExpressWay() == 1) {
                expressInfoLayout.setVisibility(View.GONE);
                addressFullView.setVisibility(View.GONE);
                nextButton.setEnabled(true);
                addressInfoLayout.setVisibility(View.GONE);
            } else {
                expressInfoLayout.setVisibility(View.VISIBLE);
                addressFullView.setText(orderDetail.getOrderInfo().getAddress());
                addressFullView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Returns the injected RxPermissions instance to callers through the ExpressContract view.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }
}

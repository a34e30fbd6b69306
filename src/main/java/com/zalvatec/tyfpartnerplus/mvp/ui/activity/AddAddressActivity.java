/*
 * Lets the user enter or edit a delivery address: receiver name, mobile, a province/city/county
 * region and a detail line, plus a default-address toggle. initViews binds the views and prefills
 * them when an AddressInfoBean arrives under "address_key". It also loads city.json on an io
 * thread into three index-aligned lists that feed a three-column OptionsPickerView. The text
 * watchers and the picker callback call updateSaveButton, which enables saving only when all four
 * fields hold text. On save, an existing bean is updated in place and sent to
 * mPresenter.updateAddress; otherwise the raw fields go to mPresenter.addAddress.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.component.DaggerAddAddressComponent;
import com.zalvatec.tyfpartnerplus.di.AddAddressModule;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.EditTextUtils;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CityPickerBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AddAddressPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加地址页面
 */
@Route(path = "/activity/add_address")
public class AddAddressActivity extends MyBaseActivity<AddAddressPresenter>
        implements TextWatcher, View.OnClickListener, AddAddressContract.View {


    private CommonTitleLayout titleLayout4;
    private EditText nameEdit;
    private EditText mobileEdit;
    private RelativeLayout regionLayout;
    private TextView regionText;
    private EditText detailEdit;
    private ImageView checkImage;
    private Button saveButton;

    private AddressInfoBean addressInfo;    //传入的待编辑的地址
    private RelativeLayout defaultLayout;   //是否设为默认地址的布局
    private ImageView backImage;    //返回按钮
    private boolean addressNone;  //地址是否为空

    private View lastLine;
    /**
     * provinceId, cityId and countyId are written only by the picker callback; provinceId stays 0
     * until a region is picked, and the save path uses that to keep an edited address's stored
     * ids.
     */
    private int provinceId;
    private int cityId;
    /**
     * Region text plus detail text, rebuilt on each save click and used by the add path.
     */
    private String fullAddr;
    private String receiveName;
    private String mobile;

    //地址选择器
    private ArrayList<CityPickerBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) and countries.get(i) hold the cities and the per-city county lists of
     * provinces.get(i); the picker relies on the three lists sharing indexes.
     */
    private ArrayList<ArrayList<CityPickerBean.CityBean>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityPickerBean.CountryBean>>> countries = new ArrayList<>();
    //地址选择器

    private String detailAddr;
    /**
     * -1 while no county is picked: set when the picked city has counties, back to -1 when it has
     * none.
     */
    private int countyId = -1;
    /**
     * Sent as 1 or 0 to addAddress; fillAddress copies the edited bean's flag here.
     */
    private int defaultFlag = 0;    //地址是否为默认的标志
    /**
     * Flipped by the check image, and forced true when the intent's address_none extra is true, in
     * which case the toggle itself is hidden.
     */
    private boolean isDefault;  //是否设为默认地址的标志
    /**
     * Untrimmed text of the last picked region, empty until the picker is used; when it is empty,
     * the edit path keeps the old region part of fullAddr.
     */
    private String regionPrefix = "";

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which supplies the mPresenter used by the save path.
        DaggerAddAddressComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new AddAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binds the views and listeners first; the address_none handling and fillAddress below
        // both touch those views.
        showLoadingDialog();
        addressNone = getIntent().getBooleanExtra("address_none", false);
        LogUtils.debugInfo("地址是否为空：" + addressNone);
        if (addressNone) {
            defaultLayout.setVisibility(View.GONE); //地址为空，不显示设为默认地址布局，底部分割线也不显示
            lastLine.setVisibility(View.GONE);
            isDefault = true;
        }
        // A non-null bean puts the screen into edit mode, both for the prefill here and for the
        // save branch in onViewClick.
        addressInfo = getIntent().getExtras().getParcelable("address_key");
        if (addressInfo != null) {
            fillAddress(addressInfo);
        }
        // City data is read and parsed on an io thread; until it finishes the picker lists are
        // incomplete, which showCityPicker checks before opening.
        Observable.create((ObservableOnSubscribe<Object>) e -> {
            loadCityData();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> LogUtils.debugInfo("城市初始化完成"));    //城市
        EditTextUtils.configure(nameEdit);
    }

    /**
     * Finds every view on the screen and registers this activity as the click listener and the
     * text listener.
     */
    private void showLoadingDialog() {
        titleLayout4 = findViewById(R.id.common_title_view);
        nameEdit = findViewById(R.id.et_add_address_name);
        mobileEdit = findViewById(R.id.et_add_address_mobile);
        regionLayout = findViewById(R.id.rl_address_region);
        regionText = findViewById(R.id.tv_add_address_region);
        detailEdit = findViewById(R.id.et_add_address_detail);
        checkImage = findViewById(R.id.iv_address_check);
        saveButton = findViewById(R.id.btn_save_address);
        defaultLayout = findViewById(R.id.rl_default_layout);
        backImage = findViewById(R.id.iv_title_back);

        saveButton.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        checkImage.setOnClickListener(this);
        detailEdit.addTextChangedListener(this);
        mobileEdit.addTextChangedListener(this);
        nameEdit.addTextChangedListener(this);
        backImage.setOnClickListener(this);
        // The title bar's back action finishes the activity through exit.
        titleLayout4.setOnBackClickListener(view -> exit());

        lastLine = findViewById(R.id.view_last_line);
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Rejects a null intent, then starts the target activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address_region:    //点击地区
                // The keyboard is hidden before the picker opens.
                KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                showCityPicker();
                break;
            case R.id.iv_address_check: //点击设为默认按钮
                // Each tap flips isDefault and the check icon together.
                if (isDefault) {
                    checkImage.setImageResource(R.mipmap.icon_list_unselected);
                    isDefault = false;
                } else {
                    checkImage.setImageResource(R.mipmap.icon_list_select);
                    isDefault = true;
                }
                break;
            case R.id.btn_save_address: //保存按钮
                receiveName = nameEdit.getText().toString();
                mobile = mobileEdit.getText().toString();
                // fullAddr serves the add path; the edit path computes its own full address below.
                fullAddr = regionPrefix + detailEdit.getText().toString();
                detailAddr = detailEdit.getText().toString();
                if (addressInfo != null) {
                    //编辑地址
                    addressInfo.setReceiveName(receiveName);
                    addressInfo.setMobile(mobile);
                    if (regionPrefix.equals("")) {
                        // No region was picked this session, so the old detail text is cut out of
                        // the stored full address and the new detail is appended. For example,
                        // full "RegionDetail1" with detail "Detail1" and new detail "Detail2"
                        // gives "RegionDetail2".
                        addressInfo.setFullAddr(addressInfo.getFullAddr().replace(addressInfo.getDetailAddr(), "") + detailAddr);    //修改fullAddr
                    } else {
                        addressInfo.setFullAddr(regionPrefix + detailAddr);
                    }
                    addressInfo.setDetailAddr(detailAddr);
                    // Only a checked toggle writes 1; an unchecked toggle leaves the bean's
                    // existing flag as it was.
                    if (isDefault) {
                        addressInfo.setBDefault(1);
                    }
                    // provinceId is non-zero only after the picker has run, so the original bean's
                    // ids survive when the region is untouched; countyId may be -1 here if the
                    // picked city had no counties.
                    if (provinceId != 0) {
                        addressInfo.setProvinceId(provinceId);
                        addressInfo.setCityId(cityId);
                        addressInfo.setCountyId(countyId);
                    }
                    //保存(更新)地址
                    mPresenter.updateAddress(addressInfo);
                } else {
                    //添加地址
                    if (isDefault) {
                        defaultFlag = 1;
                    } else {
                        defaultFlag = 0;
                    }
                    //保存地址
                    mPresenter.addAddress(receiveName, mobile, provinceId, cityId, countyId, fullAddr, detailAddr, defaultFlag);
                }
                break;
        }
    }

    //解析城市json字符串
    public ArrayList<CityPickerBean> parseCityJson(String json) {
        // Parses a JSON array of provinces and converts each element with Gson. On any exception
        // it prints the error and returns whatever was parsed so far, possibly nothing.
        ArrayList<CityPickerBean> list = new ArrayList<>();
        try {
            JSONArray ja1 = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < ja1.length(); i++) {
                JSONObject jo1 = ja1.optJSONObject(i);
                list.add(gson.fromJson(jo1.toString(), CityPickerBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    //地址选择器
    private void showCityPicker() {
        // The lists fill in on a background thread, so the picker refuses to open until the city
        // and county lists hold an entry for every province.
        if (provinces.size() == 0 || cities.size() < provinces.size() || countries.size() < provinces.size()) {
            showToast("列表正在初始化，请稍后");
            return;
        }
        // The callback receives the selected index of each of the three columns.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            CityPickerBean province = provinces.get(options1);
            CityPickerBean.CityBean city = cities.get(options1).get(options2);
            String address;
            // A city without counties holds a single null entry, which fails instanceof, so the
            // region becomes just province plus city and countyId falls back to -1.
            if (countries.get(options1).get(options2).get(options3) instanceof CityPickerBean.CountryBean) {
                CityPickerBean.CountryBean country = countries.get(options1).get(options2).get(options3);
                address = province.getPickerViewText() + city.getPickerViewText()
                        + country.getPickerViewText();
                countyId = country.getId();
            } else {
                address = province.getPickerViewText() + city.getPickerViewText();
                countyId = -1;
            }
            // Only the label is trimmed; regionPrefix keeps the joined picker names as they are
            // for building fullAddr.
            regionText.setText(address.trim());
            provinceId = province.getId();
            cityId = city.getId();
            regionPrefix = address;
            // Picking a region can fill the last missing field, so the save button is checked
            // again.
            updateSaveButton();
        }).setTitleText("城市选择")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Hands over the three aligned lists; the size check at the top makes sure every province
        // already has its city and county entries.
        pickerView.setPicker(provinces, cities, countries);
        pickerView.show();
    }

    //加载城市
    private void loadCityData() {
        // Runs on the io thread started in initViews. It reassigns provinces before the nested
        // lists are built, which is why showCityPicker compares sizes.
        String cityJson = JsonUtils.readAssetFile(this, "city.json");   //加载城市数据
        provinces = parseCityJson(cityJson);
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<CityPickerBean.CityBean> citiesChidren = new ArrayList<>();
            ArrayList<ArrayList<CityPickerBean.CountryBean>> countriesChildren = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                citiesChidren.add(provinces.get(i).getChildren().get(j));
                ArrayList<CityPickerBean.CountryBean> country = new ArrayList<>();
                // A city with null or empty children gets one null placeholder, so the third
                // picker column still has an entry at each city index.
                if (provinces.get(i).getChildren().get(j).getChildren() == null || provinces.get(i).getChildren().get(j).getChildren().size() == 0) {
                    country.add(null);
                } else {
                    for (int k = 0; k < provinces.get(i).getChildren().get(j).getChildren().size(); k++) {
                        country.add(provinces.get(i).getChildren().get(j).getChildren().get(k));
                    }
                }
                countriesChildren.add(country);
            }
            // Appended once per province, keeping cities and countries index-aligned with
            // provinces.
            cities.add(citiesChidren);
            countries.add(countriesChildren);
        }
    }


    //EditText TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any change to the name, mobile or detail field checks again whether saving is allowed.
        updateSaveButton();
    }

    //更新保存按钮
    private void updateSaveButton() {
        // Detail, mobile, name and the region label must all be non-empty; the region label is
        // filled by the picker or by fillAddress.
        if (!TextUtils.isEmpty(detailEdit.getText())
                && !TextUtils.isEmpty(mobileEdit.getText())
                && !TextUtils.isEmpty(nameEdit.getText())
                && !TextUtils.isEmpty(regionText.getText())) {
            saveButton.setEnabled(true);
            LogUtils.debugInfo("可以点击");
        } else {
            saveButton.setEnabled(false);
            LogUtils.debugInfo("不可点击");
        }
    }

    //EditText TextWatcher

    /**
     * 用已有的地址填充输入框
     *
     * @param addressInfo 待编辑的地址
     */
    public void fillAddress(AddressInfoBean addressInfo) {
        LogUtils.debugInfo("");
        //编辑地址时显示的地址
        regionText.setText(addressInfo.getFullAddr().replace(addressInfo.getDetailAddr(), ""));
        detailEdit.setText(addressInfo.getDetailAddr());
        mobileEdit.setText(addressInfo.getMobile());
        nameEdit.setText(addressInfo.getReceiveName());
        // An address that is already the default hides the toggle and its divider.
        if (addressInfo.getBDefault() == 1) {
            defaultLayout.setVisibility(View.GONE);
            lastLine.setVisibility(View.GONE);
        }
        defaultFlag = addressInfo.getBDefault();
        // Saving is enabled here directly, without waiting for a text change.
        saveButton.setEnabled(true);
    }
}

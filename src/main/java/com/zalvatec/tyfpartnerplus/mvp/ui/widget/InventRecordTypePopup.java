/*
 * Filter popup for inventory records: the user chooses a record type with radio buttons, sets a
 * start and an end date, then taps search. Two DatePickerPopup instances send their picks back
 * through dateHandler. Each message's what is REQUEST_START_PICKER or REQUEST_END_PICKER, and the
 * handler writes the date into the matching text field. The search button passes the type code and
 * the two field texts to the OnSearchListener. The pickers are built lazily and shown against the
 * anchor view given to the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.zalvatec.tyfpartnerplus.R;

import java.util.Map;

/**
 * 交易类型
 */
public class InventRecordTypePopup extends BasePopup implements View.OnClickListener {

    /**
     * Message codes for dateHandler. Each is also given to its picker so that the picker's result
     * lands in the right field.
     */
    public final static int REQUEST_START_PICKER = 1001;
    public final static int REQUEST_END_PICKER = 1002;

    /**
     * View the date pickers are shown against, at the bottom and centred horizontally.
     */
    private View anchorView;
    private TextView startTimeView;
    private RadioGroup typeGroup;
    private TextView endTimeView;
    private RadioButton allRadio;
    private RadioButton outputRadio;
    private RadioButton inputRadio;
    private Button searchButton;

    private OnSearchListener searchListener;

    /**
     * null means all types, "1" means input and "2" means output; set by the radio group listener.
     */
    private String recordType;

    private DatePickerPopup startPicker;
    private DatePickerPopup endPicker;

    public interface OnSearchListener {
        void onSearch(String recordType, String startTime, String endTime);
    }

    public InventRecordTypePopup(Context context, View anchor) {
        super(context);
        anchorView = anchor;
    }

    private Handler dateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj must be a map with "year", "month" and "day" keys. The three values are joined
            // with dashes, so values 1, 2 and 3 give "1-2-3".
            Map<String, String> map = (Map<String, String>) msg.obj;
            switch (msg.what) {
                case REQUEST_START_PICKER:
                    startTimeView.setText(map.get("year") + "-" + map.get("month") + "-" + map.get("day"));
                    break;
                case REQUEST_END_PICKER:
                    endTimeView.setText(map.get("year") + "-" + map.get("month") + "-" + map.get("day"));
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pop_invent_recode_type;
    }

    private void createDatePickers() {
        // The null check makes repeat calls a no-op. Both pickers are always created together, so
        // checking one covers both.
        if (startPicker != null) {
            return;
        }
        startPicker = new DatePickerPopup(context, dateHandler, REQUEST_START_PICKER);
        // Each picker starts on the current date.
        startPicker.setCurrentDate();

        endPicker = new DatePickerPopup(context, dateHandler, REQUEST_END_PICKER);
        endPicker.setCurrentDate();
    }

    @Override
    public void initViews() {
        findView(R.id.tv_start_time).setOnClickListener(this);
        findView(R.id.tv_end_time).setOnClickListener(this);

        startTimeView = findView(R.id.tv_start_time);
        typeGroup = findView(R.id.rg_root);
        endTimeView = findView(R.id.tv_end_time);
        allRadio = findView(R.id.rb_all);
        outputRadio = findView(R.id.rb_output);
        inputRadio = findView(R.id.rb_input);
        searchButton = findView(R.id.btn_search);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchListener == null) {
                    LogUtils.e("null  ==========");
                } else {
                    // The dates are sent as the text shown in the two fields, not as parsed
                    // values.
                    searchListener.onSearch(recordType, startTimeView.getText().toString(), endTimeView.getText().toString());
                }
            }
        });
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        recordType = null;
                        break;
                    case R.id.rb_input:
                        recordType = "1";
                        break;
                    case R.id.rb_output:
                        recordType = "2";
                        break;
                }
            }
        });
        // Checking "all" fires the group listener above, so recordType starts as null.
        allRadio.setChecked(true);

        // startPicker and endPicker are created by this delayed call, 300 ms after the views are
        // set up, or on the first tap of a time field if that comes sooner.
        allRadio.postDelayed(new Runnable() {
            @Override
            public void run() {
                createDatePickers();
            }
        }, 300);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ensures the pickers exist even when a time field is tapped before the delayed creation
        // has run.
        createDatePickers();
        switch (v.getId()) {
            case R.id.tv_start_time:
                startPicker.showAtGravity(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
            case R.id.tv_end_time:
                endPicker.showAtGravity(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
        }
    }
}

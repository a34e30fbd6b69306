/*
 * Reuses the day list with MONTH_TYPE, so the adapter gets the month type and every page request
 * goes to loadDataInfoByType.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.fragment;

public class DataInfoPageMonthFragment extends DataInfoPageDayFragment {
    public static DataInfoPageMonthFragment newInstance2(){
        DataInfoPageMonthFragment fragment=new DataInfoPageMonthFragment();
        return fragment;
    }

    @Override
    protected void initDataType() {
        this.dataType=DataType.MONTH_TYPE;
    }
}

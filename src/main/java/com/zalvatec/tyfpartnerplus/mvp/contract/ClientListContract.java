/*
 * Declares a paged client list. The model queries either by index type and search options or by
 * filter with order and sort fields. The view gets each page with its page number and date
 * strings.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClientListContract {
    public interface ClientListView extends IView {
        void showClientListPage(List<MyClientListBean> beans,String dateType,String deadDate,int pageNum);

    }
    public interface ClientListModel extends IModel {

        Observable<BaseJson> queryClients(int indexType, String searchText, int pageSize, int pageNum, Integer search_type, String interval_date);
        Observable<BaseJson> queryClientsByFilter(String searchText, String orderType, String sortType,int pageNum, Integer pageSize, Integer level);
    }
}

/*
 * Contract for a client detail screen: the model loads the partner list, and the detail, expand
 * info and paged transactions keyed by posteId. The view shows these results, toggles load-more
 * and shows a loading dialog.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientDetailTransactionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientExpandDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InitChangePartnerBean;

import io.reactivex.Observable;

import java.util.List;

public interface ClientDetailContract {
    public interface ClientDetailView extends IView {
        void showClientExpandDetail(ClientExpandDetailBean bean);

        void showInitPartners(List<InitChangePartnerBean> beans);

        void showTransactions(List<ClientDetailTransactionBean> beans, String d0Date,String d1Date,String feeDate);

        void setLoadMoreEnabled(boolean result);
        void showLoadingDialog();
    }
    public interface ClientDetailModel extends IModel {


        Observable<BaseJson> fetchInitPartners();

        /**
         * Pages are requested by pageNum for a single posteId; there is no page size parameter
         * here.
         */
        Observable<BaseJson> queryClientTransactions(int pageNum, int posteId);

        Observable<BaseJson> fetchClientDetail(int posteId);

        Observable<BaseJson> fetchClientExpand(int posteId);
    }
}

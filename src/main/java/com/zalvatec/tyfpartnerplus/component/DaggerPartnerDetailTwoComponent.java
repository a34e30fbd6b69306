package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailContractFactory;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailModule;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDetailTwoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PartnerDetailTwoActivity with its presenter, built from
 * PartnerDetailModule and the app-level component handed to the builder.
 */
public final class DaggerPartnerDetailTwoComponent {
    private Provider<PartnerDetailPresenter> presenterProvider;

    private DaggerPartnerDetailTwoComponent(Builder builder) {
        a app = builder.appComponent;
        Provider<PartnerDetailModel> modelProvider = DoubleCheck.provider(
                PartnerDetailModelFactory.create(app::c, app::g, app::a));
        Provider<TransactionContract.Model> contractModelProvider = DoubleCheck.provider(
                PartnerDetailContractFactory.create(builder.module, modelProvider));
        Provider<TransactionContract.View2> viewProvider = DoubleCheck.provider(
                PartnerDetailViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(PartnerDetailPresenterFactory.create(
                contractModelProvider, viewProvider, app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerDetailTwoActivity activity) {
        com.jess.arms.base.b.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PartnerDetailModule module;
        private a appComponent;

        private Builder() {
        }

        public Builder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(PartnerDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPartnerDetailTwoComponent build() {
            if (module == null) {
                throw new IllegalStateException(PartnerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
            }
            return new DaggerPartnerDetailTwoComponent(this);
        }
    }
}

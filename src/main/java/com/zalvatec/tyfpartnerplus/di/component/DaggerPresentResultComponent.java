package com.zalvatec.tyfpartnerplus.di.component;

import com.jess.arms.di.a.a;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentResultModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentResultModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentResultPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentResultPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PresentResultActivity with its presenter, built from
 * PresentResultModule and the app-level component handed to the builder.
 */
public final class DaggerPresentResultComponent {
    private Provider<PresentResultPresenter> presenterProvider;

    private DaggerPresentResultComponent(Builder builder) {
        a app = builder.appComponent;
        Provider<PresentResultModel> modelProvider = DoubleCheck.provider(
                PresentResultModelFactory.create(app::c, app::g, app::a));
        Provider<HelpContract.Model> contractModelProvider = DoubleCheck.provider(
                PresentResultModule_ProvideModelFactory.create(builder.module, modelProvider));
        Provider<HelpContract.View2> viewProvider = DoubleCheck.provider(
                PresentResultModule_ProvideViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(PresentResultPresenterFactory.create(
                contractModelProvider, viewProvider, app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PresentResultActivity activity) {
        com.jess.arms.base.b.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PresentResultModule module;
        private a appComponent;

        private Builder() {
        }

        public Builder setAppComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(PresentResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPresentResultComponent build() {
            if (module == null) {
                throw new IllegalStateException(PresentResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
            }
            return new DaggerPresentResultComponent(this);
        }
    }
}

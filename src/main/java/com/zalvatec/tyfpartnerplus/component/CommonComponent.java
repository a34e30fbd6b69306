/*
 * Turns an AppComponent and a PerformanceTrendTeamPageModule into a presenter for
 * PerformanceTrendTeamPageFragment. The constructor chains four cached providers: a page model
 * built from the repository manager, Gson and application; the module's RecommendContract model
 * and view; and a presenter that also takes the error handler, application, image loader and app
 * manager. Nothing is created until inject() first asks for the presenter, and DoubleCheck then
 * keeps each object for the life of this component.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendTeamPageModule;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendTeamPageModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendTeamPageModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendTeamPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendTeamPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendTeamPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendTeamPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PerformanceTrendTeamPageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects PerformanceTrendTeamPageFragment with its presenter, built from PerformanceTrendTeamPageModule and
 * the AppComponent.
 */
public final class CommonComponent implements SpareActivityComponentTwo {

    private final Provider<PerformanceTrendTeamPagePresenter> presenterProvider;

    private CommonComponent(Builder builder) {
        // Read once into a local. The bound method references below capture this instance, so
        // later setter calls on the same Builder do not reach this component.
        AppComponent app = builder.component;
        Provider<PerformanceTrendTeamPageModel> modelProvider = DoubleCheck.provider(PerformanceTrendTeamPageModelFactory.create(app::repositoryManager, app::gson, app::application));
        // Must follow modelProvider, which the module's factory consumes. builder.module is
        // non-null here because build() checked it.
        Provider<RecommendContract.Model> contractProvider = DoubleCheck.provider(PerformanceTrendTeamPageModule_ProvideModelFactory.create(builder.module, modelProvider));
        Provider<RecommendContract.View> viewProvider = DoubleCheck.provider(PerformanceTrendTeamPageModule_ProvideViewFactory.create(builder.module));
        // Built last because it needs both contract providers. Since it is cached, two inject()
        // calls on one component receive the same presenter instance.
        this.presenterProvider = DoubleCheck.provider(PerformanceTrendTeamPagePresenterFactory.create(contractProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    @Override
    public void inject(PerformanceTrendTeamPageFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent component;
        private PerformanceTrendTeamPageModule module;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither value set the message names
         * PerformanceTrendTeamPageModule. The setters reject null at once, so these checks only
         * catch a setter that was never called.
         */
        public SpareActivityComponentTwo build() {
            if (module == null) {
                throw new IllegalStateException(PerformanceTrendTeamPageModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommonComponent(this);
        }

        public Builder setModule(PerformanceTrendTeamPageModule module) {
            // checkNotNull throws NullPointerException here, so a null module fails at the call
            // site rather than in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}

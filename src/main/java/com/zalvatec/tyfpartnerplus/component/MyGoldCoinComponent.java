/*
 * Builds the objects MyGoldCoinActivity needs and gives it its presenter. A caller sets a
 * MyGoldCoinModule through myGoldCoinModule and an AppComponent, then calls build() and inject.
 * initialize wraps six AppComponent accessors as providers, then chains a concrete
 * MyGoldCoinModel, a Statistics contract model and view from the module, and a MyGoldCoinPresenter
 * created by GoldCoinPresenterFactory. inject only fetches the memoized presenter and stores it
 * through BaseActivity_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyGoldCoinContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyGoldCoinModule;
import com.zalvatec.tyfpartnerplus.di.MyGoldCoinViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyGoldCoinModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyGoldCoinModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyGoldCoinPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyGoldCoinActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyGoldCoinActivity from MyGoldCoinModule and the app-level component. Instances come only
 * from builder().
 */
public final class MyGoldCoinComponent implements MyGoldCoinActivityComponent {
    /**
     * Each of the six providers down to appManagerProvider wraps one AppComponent accessor;
     * repository manager, Gson and Application feed the model, and Application plus the last three
     * feed the presenter.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model; it reaches the presenter only through the StatisticsModel built from it.
     */
    private Provider<MyGoldCoinModel> myGoldCoinModelProvider;

    /**
     * StatisticsContract model made by MyGoldCoinContractFactory from the module and the concrete
     * model; this is the type the presenter takes.
     */
    private Provider<StatisticsContract.StatisticsModel> modelProvider;

    private Provider<StatisticsContract.StatisticsView> viewProvider;

    private Provider<MyGoldCoinPresenter> presenterProvider;

    /**
     * Called only from Builder.build() after both null checks, so initialize may dereference the
     * builder's fields freely.
     */
    private MyGoldCoinComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The bound method reference reads builder.appComponent at once; a null component would
        // throw NullPointerException here, a case build() excludes.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Must follow the three provider assignments above, since create receives their current
        // values.
        this.myGoldCoinModelProvider = DoubleCheck.provider(MyGoldCoinModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyGoldCoinContractFactory.create(builder.module, myGoldCoinModelProvider));
        this.viewProvider = DoubleCheck.provider(MyGoldCoinViewFactory.create(builder.module));
        // Assigned last because it depends on the model and view providers and four app-level
        // providers.
        this.presenterProvider = DoubleCheck.provider(GoldCoinPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyGoldCoinActivity activity) {
        injectMyGoldCoinActivity(activity);
    }

    private MyGoldCoinActivity injectMyGoldCoinActivity(MyGoldCoinActivity instance) {
        // The first get() creates the presenter; later calls on this component, including a second
        // inject, return the same instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyGoldCoinModule module;

        private Builder() {
        }

        public MyGoldCoinActivityComponent build() {
            // The module is checked before AppComponent, so with both missing the exception names
            // MyGoldCoinModule.
            if (module == null) {
                throw new IllegalStateException(MyGoldCoinModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyGoldCoinComponent(this);
        }

        public Builder myGoldCoinModule(MyGoldCoinModule module) {
            // checkNotNull rejects null with NullPointerException here instead of at build(); a
            // repeated call replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

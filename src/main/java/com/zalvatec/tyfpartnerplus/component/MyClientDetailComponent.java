/*
 * Builds the object chain for MyClientDetailTwoActivity and gives it its presenter. A caller sets
 * a MyClientDetailModule through myClientDetailModule and an AppComponent on the Builder, calls
 * build(), then inject. initialize wraps six AppComponent accessors as providers, then chains a
 * concrete MyClientDetailModel, a ClientDetail contract model and view obtained from the module,
 * and a MyClientDetailPresenter. inject only fetches the memoized presenter and writes it through
 * BaseActivity_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyClientDetailContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyClientDetailModule;
import com.zalvatec.tyfpartnerplus.di.MyClientDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientDetailTwoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyClientDetailTwoActivity from MyClientDetailModule and the app-level component. Instances
 * come only from builder().
 */
public final class MyClientDetailComponent implements MyClientDetailTwoActivityComponent {
    /**
     * The following six providers each come from one AppComponent accessor; repository manager,
     * Gson and Application serve the model, while Application and the last three serve the
     * presenter.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model; the presenter never takes it directly, only through the contract model built
     * from it.
     */
    private Provider<MyClientDetailModel> myClientDetailModelProvider;

    /**
     * Contract-typed model produced by MyClientDetailContractFactory from the module and the
     * concrete model; this is what the presenter receives.
     */
    private Provider<ClientDetailContract.ClientDetailModel> modelProvider;

    /**
     * View supplied by the module alone.
     */
    private Provider<ClientDetailContract.ClientDetailView> viewProvider;

    private Provider<MyClientDetailPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after confirming both module and appComponent are set, so
     * initialize needs no null checks.
     */
    private MyClientDetailComponent(Builder builder) {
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
        // builder.appComponent is evaluated as this bound method reference is created, so a null
        // component would throw NullPointerException on this line; build() excludes that case.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Has to follow the assignments of repositoryManagerProvider, gsonProvider and
        // applicationProvider, because create receives their current values.
        this.myClientDetailModelProvider = DoubleCheck.provider(MyClientDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyClientDetailContractFactory.create(builder.module, myClientDetailModelProvider));
        this.viewProvider = DoubleCheck.provider(MyClientDetailViewFactory.create(builder.module));
        // Placed last since it takes the model and view providers along with four app-level
        // providers.
        this.presenterProvider = DoubleCheck.provider(MyClientDetailPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyClientDetailTwoActivity activity) {
        injectMyClientDetailTwoActivity(activity);
    }

    private MyClientDetailTwoActivity injectMyClientDetailTwoActivity(MyClientDetailTwoActivity instance) {
        // The first get() creates the presenter; any later get() on this component, including a
        // repeated inject, yields the same instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyClientDetailModule module;

        private Builder() {
        }

        public MyClientDetailTwoActivityComponent build() {
            // The module check runs first, so when neither value is set the exception names
            // MyClientDetailModule.
            if (module == null) {
                throw new IllegalStateException(MyClientDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyClientDetailComponent(this);
        }

        public Builder myClientDetailModule(MyClientDetailModule module) {
            // checkNotNull throws NullPointerException on null immediately, so a null module fails
            // here; a second call replaces the earlier value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

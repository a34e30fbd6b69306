/*
 * Builds the objects MyClientActivity needs and gives the activity its presenter. The Builder must
 * receive a MyClientModule through myClientModule and an AppComponent before build(); build() then
 * runs initialize, which wraps six AppComponent accessors as providers and chains them into a
 * concrete MyClientModel, a ClientBrief contract model and view from the module, and a
 * MyClientPresenter. inject only fetches the memoized presenter and stores it through
 * BaseActivity_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyClientContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyClientModule;
import com.zalvatec.tyfpartnerplus.di.MyClientViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyClientActivity from MyClientModule and the app-level component. Instances come only from
 * builder().
 */
public final class MyClientComponent implements MyClientActivityComponent {
    /**
     * The six providers from here to appManagerProvider each wrap one AppComponent accessor; the
     * first three feed the concrete model, and Application plus the last three feed the presenter.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model; it reaches the presenter only through the module step below.
     */
    private Provider<MyClientModel> myClientModelProvider;

    /**
     * Contract-typed model the presenter receives, produced by MyClientContractFactory from the
     * module and the concrete model.
     */
    private Provider<ClientBriefContract.ClientBriefModel> modelProvider;

    private Provider<ClientBriefContract.ClientBriefView> viewProvider;

    private Provider<MyClientPresenter> presenterProvider;

    /**
     * Called only by Builder.build() once both fields are known to be non-null, which initialize
     * relies on.
     */
    private MyClientComponent(Builder builder) {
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
        // The bound method reference reads builder.appComponent immediately; a null value would
        // throw NullPointerException here, which build() prevents.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Depends on the three providers assigned just above; create takes their current values,
        // so moving this line earlier would pass nulls.
        this.myClientModelProvider = DoubleCheck.provider(MyClientModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyClientContractFactory.create(builder.module, myClientModelProvider));
        this.viewProvider = DoubleCheck.provider(MyClientViewFactory.create(builder.module));
        // Last in order because it needs the model and view providers plus four app-level
        // providers.
        this.presenterProvider = DoubleCheck.provider(ClientPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyClientActivity activity) {
        injectMyClientActivity(activity);
    }

    private MyClientActivity injectMyClientActivity(MyClientActivity instance) {
        // First get() creates the presenter; later calls, such as injecting a second time through
        // this component, return the same instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyClientModule module;

        private Builder() {
        }

        public MyClientActivityComponent build() {
            // Module is checked before AppComponent, so if both are missing the message names
            // MyClientModule.
            if (module == null) {
                throw new IllegalStateException(MyClientModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyClientComponent(this);
        }

        public Builder myClientModule(MyClientModule module) {
            // A null argument fails here with NullPointerException from checkNotNull; a repeated
            // call overwrites the previous module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

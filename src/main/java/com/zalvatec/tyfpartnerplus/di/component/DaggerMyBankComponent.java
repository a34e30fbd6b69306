/*
 * Builds the object graph for MyBankActivity. The Builder needs a MyBankModule and the framework
 * AppComponent. Once build() confirms both, initialize() wires app services into the concrete
 * MyBankModel, the module's MyBankContractFactory exposes it as the BankCardContract model, and
 * the module supplies the view. MyBankPresenterFactory then combines model, view and four app
 * services. inject() fetches the presenter once per call, and DoubleCheck makes every call on one
 * component see the same presenter.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.MyBankActivityComponent;
import com.zalvatec.tyfpartnerplus.di.MyBankContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyBankModule;
import com.zalvatec.tyfpartnerplus.di.MyBankViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyBankModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyBankModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyBankPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyBankPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyBankActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyBankActivity from MyBankModule and the app-level component. Instances come only from
 * builder().
 */
public final class DaggerMyBankComponent implements MyBankActivityComponent {
    /**
     * These six app-level providers only forward to the app component, with no extra caching
     * around them in this class.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only modelProvider reads the concrete model.
     */
    private Provider<MyBankModel> myBankModelProvider;

    /**
     * The model is typed by BankCardContract, which is what the presenter factory takes.
     */
    private Provider<BankCardContract.BankCardModel> modelProvider;

    private Provider<BankCardContract.BankCardView> viewProvider;

    private Provider<MyBankPresenter> presenterProvider;

    private DaggerMyBankComponent(Builder builder) {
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
        // builder.appComponent is captured as the method reference's receiver here, and build()
        // has already ruled out null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // No MyBankModel is created on this line, because creation waits for the first get()
        // through the presenter chain.
        this.myBankModelProvider = DoubleCheck.provider(MyBankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyBankContractFactory.create(builder.module, myBankModelProvider));
        this.viewProvider = DoubleCheck.provider(MyBankViewFactory.create(builder.module));
        // The presenter factory reads the model and view fields, so they must be assigned above
        // it.
        this.presenterProvider = DoubleCheck.provider(MyBankPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyBankActivity activity) {
        // Two activities injected by one component share the single presenter held by
        // presenterProvider.
        injectMyBankActivity(activity);
    }

    private MyBankActivity injectMyBankActivity(MyBankActivity instance) {
        // This get() builds the model, then the view, then the presenter the first time, and the
        // base-activity injector stores the presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyBankModule module;

        private Builder() {
        }

        public MyBankActivityComponent build() {
            // With both values missing, the module is checked first and the message names
            // MyBankModule.
            if (module == null) {
                throw new IllegalStateException(MyBankModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component takes what it needs from the builder during initialize(), so later
            // setter calls have no effect on it.
            return new DaggerMyBankComponent(this);
        }

        public Builder myBankModule(MyBankModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null, and the last module
            // passed is the one kept.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null app component is rejected at once, and a second call replaces the first.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

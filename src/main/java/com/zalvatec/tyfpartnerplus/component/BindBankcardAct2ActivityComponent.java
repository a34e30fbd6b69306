/*
 * Gives BindBankcardAct2Activity its presenter through a chain of Dagger providers. The Builder
 * collects a BindBankcardAct2Module and an AppComponent, build() refuses to go on without either,
 * and the constructor passes the Builder to initialize to link the providers. AppComponent objects
 * feed the concrete model, the module turns it into the ChangeSubmitContract model and supplies
 * the view, and the presenter factory joins them. inject only works on a built component and is
 * the one place that asks the chain for a value.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.BindBankcardAct2Module;
import com.zalvatec.tyfpartnerplus.di.BindBankcardAct2ViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BindBankcardAct2Model;
import com.zalvatec.tyfpartnerplus.mvp.model.BindBankcardAct2ModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BindBankcardAct2Presenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BindBankcardAct2PresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct2Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires BindBankcardAct2Activity from BindBankcardAct2Module and the app-level component. Instances
 * come only from newBuilder().
 */
public final class BindBankcardAct2ActivityComponent {
    /**
     * First of six providers that each wrap one AppComponent accessor; none is wrapped in
     * DoubleCheck here, so whether these objects are shared is up to AppComponent.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<BindBankcardAct2Model> bindBankcardAct2ModelProvider;

    private Provider<ChangeSubmitContract.Model> modelProvider;

    private Provider<ChangeSubmitContract.View> viewProvider;

    /**
     * Double-checked, so a second activity injected through the same component receives the same
     * presenter instance as the first.
     */
    private Provider<BindBankcardAct2Presenter> presenterProvider;

    private BindBankcardAct2ActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The method reference captures builder.appComponent as it is evaluated here, so calling
        // setAppComponent on the Builder after build() leaves this component unchanged.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.bindBankcardAct2ModelProvider = DoubleCheck.provider(BindBankcardAct2ModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because the simple name BindBankcardAct2ModelFactory already refers to
        // the mvp.model import used on the line above; this di factory takes the module and that
        // concrete model provider.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.BindBankcardAct2ModelFactory.create(builder.module, bindBankcardAct2ModelProvider));
        this.viewProvider = DoubleCheck.provider(BindBankcardAct2ViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(BindBankcardAct2PresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(BindBankcardAct2Activity activity) {
        injectBindBankcardAct2Activity(activity);
    }

    private BindBankcardAct2Activity injectBindBankcardAct2Activity(BindBankcardAct2Activity instance) {
        // DoubleCheck calls its wrapped factory only on get(), so the presenter is built on the
        // first inject here, not during initialize.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private BindBankcardAct2Module module;

        private Builder() {
        }

        public BindBankcardAct2ActivityComponent build() {
            // Module is checked first: newBuilder().build() with nothing set throws
            // IllegalStateException with the message
            // "com.zalvatec.tyfpartnerplus.di.BindBankcardAct2Module must be set".
            if (module == null) {
                throw new IllegalStateException(BindBankcardAct2Module.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BindBankcardAct2ActivityComponent(this);
        }

        public Builder setModule(BindBankcardAct2Module module) {
            // checkNotNull throws at once on null, so null never reaches build(); a repeated call
            // replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

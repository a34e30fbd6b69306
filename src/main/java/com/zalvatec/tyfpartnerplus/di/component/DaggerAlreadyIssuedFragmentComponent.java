/*
 * Builds the object graph behind AlreadyIssuedFragment's presenter. The Builder collects the
 * module and the app component, initialize() turns them into a chain of providers, and inject()
 * hands the cached presenter to the fragment. Six providers expose app-level services. The model
 * provider feeds the MachineBindContract model, which joins the view and those services in the
 * presenter. Because every step after the app services is wrapped in DoubleCheck, repeated
 * inject() calls on one component share a single model, view and presenter.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.di.AlreadyIssuedModule;
import com.zalvatec.tyfpartnerplus.di.AlreadyIssuedModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.AlreadyIssuedModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AlreadyIssuedModel;
import com.zalvatec.tyfpartnerplus.mvp.model.AlreadyIssuedModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AlreadyIssuedPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AlreadyIssuedPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.AlreadyIssuedFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AlreadyIssuedFragment from AlreadyIssuedModule and the app-level component. Instances come
 * only from newBuilder().
 */
public final class DaggerAlreadyIssuedFragmentComponent {
    /**
     * The six app-level providers are not wrapped in DoubleCheck here, so any reuse of their
     * values depends on the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * This holds the concrete model. modelProvider below exposes the same object under the
     * contract interface.
     */
    private Provider<AlreadyIssuedModel> alreadyIssuedModelProvider;

    private Provider<MachineBindContract.Model> modelProvider;

    private Provider<MachineBindContract.View> viewProvider;

    /**
     * The presenter provider is the only provider read outside initialize(), by the injection
     * method.
     */
    private Provider<AlreadyIssuedPresenter> presenterProvider;

    private DaggerAlreadyIssuedFragmentComponent(Builder builder) {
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
        // A bound method reference evaluates builder.appComponent right away, so a null app
        // component would throw here. build() rules that case out beforehand.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The model depends on the repository manager, Gson and Application, so those three
        // providers must already be assigned when this line runs.
        this.alreadyIssuedModelProvider = DoubleCheck.provider(AlreadyIssuedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module receives the cached concrete model and returns it as
        // MachineBindContract.Model.
        this.modelProvider = DoubleCheck.provider(AlreadyIssuedModule_ProvideModelFactory.create(builder.module, alreadyIssuedModelProvider));
        // The view depends only on the module, so it can be built at any point after the builder
        // checks.
        this.viewProvider = DoubleCheck.provider(AlreadyIssuedModule_ProvideViewFactory.create(builder.module));
        // The presenter takes the contract model, the view and four app services in this fixed
        // order, which must match the factory's parameters.
        this.presenterProvider = DoubleCheck.provider(AlreadyIssuedPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each call stores the same presenter, because presenterProvider caches after its first get().
     */
    public void inject(AlreadyIssuedFragment fragment) {
        injectAlreadyIssuedFragment(fragment);
    }

    /**
     * mPresenter is set through the base fragment's members injector, and the same instance is
     * returned to the caller.
     */
    private AlreadyIssuedFragment injectAlreadyIssuedFragment(AlreadyIssuedFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        /**
         * This field is required. setAppComponent rejects null with NullPointerException, so it is
         * null only when that setter was never called.
         */
        private com.jess.arms.di.component.AppComponent appComponent;

        private AlreadyIssuedModule module;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so a builder with nothing set reports
         * the module.
         */
        public DaggerAlreadyIssuedFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(AlreadyIssuedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAlreadyIssuedFragmentComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for null, so the module field is never set to
         * null through this method.
         */
        public Builder setModule(AlreadyIssuedModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The setter returns the builder so the calls can be chained before build().
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

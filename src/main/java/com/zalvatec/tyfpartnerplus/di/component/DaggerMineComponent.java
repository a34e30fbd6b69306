/*
 * Builds the object graph for MineFragment. A Builder collects a MineModule and the framework
 * AppComponent and checks both in build(). initialize() chains app-level services into the
 * concrete MineModel, and the module's factories turn it into the UserInfoContract model and
 * supply the view. MinePresenter_Factory combines those with four app services. inject() uses the
 * base-fragment injector to store the presenter, and every injection through one component gets
 * the same presenter.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.MineFragmentComponent;
import com.zalvatec.tyfpartnerplus.di.MineModule;
import com.zalvatec.tyfpartnerplus.di.MinePresenterFactory;
import com.zalvatec.tyfpartnerplus.di.MineViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MineModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MineModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MinePresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MineFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MineFragment from MineModule and the app-level component. Instances come only from
 * builder().
 */
public final class DaggerMineComponent implements MineFragmentComponent {
    /**
     * These providers forward to the app component without DoubleCheck, so this class does not
     * decide whether their objects are shared.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The concrete model is read only by modelProvider.
     */
    private Provider<MineModel> mineModelProvider;

    /**
     * The model and view are typed by UserInfoContract, and the presenter is built from them.
     */
    private Provider<UserInfoContract.UserInfoModel> modelProvider;

    private Provider<UserInfoContract.UserInfoView> viewProvider;

    private Provider<MinePresenter> presenterProvider;

    private DaggerMineComponent(Builder builder) {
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
        // Each accessor reference captures the builder's app component at construction time.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Only providers are passed, so the model is not constructed until the presenter chain is
        // first resolved.
        this.mineModelProvider = DoubleCheck.provider(MineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module factory MinePresenterFactory turns the module and the concrete model provider
        // into the contract model, not into the presenter.
        this.modelProvider = DoubleCheck.provider(MinePresenterFactory.create(builder.module, mineModelProvider));
        this.viewProvider = DoubleCheck.provider(MineViewFactory.create(builder.module));
        // This line depends on modelProvider and viewProvider already being set, so it must stay
        // last.
        this.presenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MineFragment fragment) {
        // The returned fragment is discarded. A second inject through the same component gives
        // that fragment the same presenter.
        injectMineFragment(fragment);
    }

    private MineFragment injectMineFragment(MineFragment instance) {
        // The first get() creates the model, view and presenter, and BaseFragment_MembersInjector
        // writes the presenter into the fragment.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MineModule module;

        private Builder() {
        }

        public MineFragmentComponent build() {
            // If both values are absent, the module check runs first and the message names
            // MineModule.
            if (module == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize() copies the builder's values during construction, so the builder can be
            // changed afterwards without affecting this component.
            return new DaggerMineComponent(this);
        }

        public Builder mineModule(MineModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null, and a repeated call
            // replaces the module set before.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null app component fails here rather than in build(), and the last call wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

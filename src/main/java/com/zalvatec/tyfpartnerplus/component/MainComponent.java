/*
 * Builds the dependencies of MainActivity and injects its presenter and an RxPermissions instance.
 * A Builder takes a MainModule through module() and the AppComponent, and build() rejects either
 * one missing. initialize adapts six AppComponent accessors, builds the concrete MainModel, and
 * wraps it as the UpdateApkContract model. It then adds the view from the module and the
 * presenter, plus a permissions provider that also comes from the module. inject() sets both
 * fields, and every object is cached per component by DoubleCheck.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.MainModule;
import com.zalvatec.tyfpartnerplus.di.MainPresenterFactory;
import com.zalvatec.tyfpartnerplus.di.MainViewFactory;
import com.zalvatec.tyfpartnerplus.di.MainRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MainModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MainModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MainPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MainPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MainActivity from MainModule and the app-level component. Instances come only from
 * builder().
 */
public final class MainComponent implements MainActivityComponent {
    /**
     * Six app-level providers, each captured over the AppComponent given to the Builder and
     * assigned once in initialize.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<UpdateApkContract.UpdateApkModel> modelProvider;

    private Provider<UpdateApkContract.UpdateApkView> viewProvider;

    private Provider<MainPresenter> presenterProvider;

    /**
     * Kept outside the presenter chain and injected straight into the activity.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    private MainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // Each new Builder leads to a component whose cached objects are independent of any other
        // component.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The receiver builder.appComponent is evaluated here and captured, and build() has
        // already ensured it is non-null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The factory here receives the module and the concrete model provider. Its result is
        // typed as UpdateApkContract.UpdateApkModel and cached.
        this.modelProvider = DoubleCheck.provider(MainPresenterFactory.create(builder.module, mainModelProvider));
        this.viewProvider = DoubleCheck.provider(MainViewFactory.create(builder.module));
        // The presenter depends on modelProvider and viewProvider being assigned first; otherwise
        // the factory would capture null providers.
        this.presenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Built from the module alone, and not created until the first inject.
        this.rxPermissionsProvider = DoubleCheck.provider(MainRxPermissionsFactory.create(builder.module));
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // The presenter is set first, then the permissions. On a second injection, both get()
        // calls return the cached instances.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MainActivityMembersInjector.injectPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MainModule module;

        private Builder() {
        }

        public MainActivityComponent build() {
            // The module is tested first, so when both are missing it is the one named.
            if (module == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(this);
        }

        /**
         * Unlike the other Builders, whose setters take the screen's name, this setter is simply
         * module(). A null argument throws at once.
         */
        public Builder module(MainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

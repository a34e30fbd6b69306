/*
 * Provides a MachineScanCodeActivity with two injected values: its presenter and an RxPermissions
 * instance. After the Builder receives the module and the AppComponent, build() verifies both and
 * the constructor runs initialize. initialize first adapts six AppComponent accessors, then builds
 * the concrete model, the PermissionContract model and view, and the presenter. Last, it builds a
 * permissions provider from the module alone. inject() fills the presenter and then the
 * permissions field, and each value is cached for the life of the component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.MachineScanCodeModule;
import com.zalvatec.tyfpartnerplus.di.MachineScanCodePermissionsFactory;
import com.zalvatec.tyfpartnerplus.di.MachineScanCodeViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanCodeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanCodeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanCodePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanCodePresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanCodeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanCodeActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineScanCodeActivity from MachineScanCodeModule and the app-level component. Instances
 * come only from builder().
 */
public final class MachineScanCodeComponent implements MachineScanCodeActivityComponent {
    /**
     * App-level providers. They are assigned once in initialize, all from the AppComponent
     * captured there.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MachineScanCodeModel> machineScanCodeModelProvider;

    private Provider<PermissionContract.PermissionModel> modelProvider;

    private Provider<PermissionContract.PermissionView> viewProvider;

    private Provider<MachineScanCodePresenter> presenterProvider;

    /**
     * Unlike the other providers, this one is not part of the presenter chain. It goes straight
     * into the activity.
     */
    private Provider<RxPermissions> permissionsProvider;

    private MachineScanCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // Every Builder makes an independent component whose cached objects are not shared with
        // other components.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The bound reference captures the appComponent held by the Builder at this moment;
        // build() guarantees it is non-null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.machineScanCodeModelProvider = DoubleCheck.provider(MachineScanCodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The di factory must be fully qualified because MachineScanCodeModelFactory already names
        // the imported model-package class. Its output is typed as
        // PermissionContract.PermissionModel.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineScanCodeModelFactory.create(builder.module, machineScanCodeModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineScanCodeViewFactory.create(builder.module));
        // No object exists yet; DoubleCheck postpones creation to the first
        // presenterProvider.get().
        this.presenterProvider = DoubleCheck.provider(MachineScanCodePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Depends only on the module, so it could sit anywhere after the module is known. It is
        // cached like the presenter.
        this.permissionsProvider = DoubleCheck.provider(MachineScanCodePermissionsFactory.create(builder.module));
    }

    @Override
    public void inject(MachineScanCodeActivity activity) {
        injectMachineScanCodeActivity(activity);
    }

    private MachineScanCodeActivity injectMachineScanCodeActivity(MachineScanCodeActivity instance) {
        // The presenter is set first, then the permissions field. Both get() calls return cached
        // objects on later injections.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MachineScanCodeActivityMembersInjector.injectPermissions(instance, permissionsProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineScanCodeModule module;

        private Builder() {
        }

        public MachineScanCodeActivityComponent build() {
            // The module check runs first, so a Builder missing both reports the module.
            if (module == null) {
                throw new IllegalStateException(MachineScanCodeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component does not keep the Builder, only providers derived from it.
            return new MachineScanCodeComponent(this);
        }

        public Builder machineScanCodeModule(MachineScanCodeModule module) {
            // A null module throws here at once rather than being treated as unset.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

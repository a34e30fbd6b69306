package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.DeliverMachineActivityComponent;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeliverMachineModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DeliverMachineModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeliverMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeliverMachinePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeliverMachineActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DeliverMachineActivity from DeliverMachineModule and the app-level component. Instances
 * come only from builder().
 */
public final class DaggerDeliverMachineComponent implements DeliverMachineActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<DeliverMachineModel> deliverMachineModelProvider;

    private Provider<DeliverMachineContract.DeliverMachineModel2> modelProvider;

    private Provider<DeliverMachineContract.DeliverMachineView> viewProvider;

    private Provider<DeliverMachinePresenter> presenterProvider;

    private DaggerDeliverMachineComponent(Builder builder) {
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
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.deliverMachineModelProvider = DoubleCheck.provider(DeliverMachineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(DeliverMachineModule_ProvideModelFactory.create(builder.module, deliverMachineModelProvider));
        this.viewProvider = DoubleCheck.provider(DeliverMachineModule_ProvideViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(DeliverMachinePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeliverMachineActivity activity) {
        injectDeliverMachineActivity(activity);
    }

    private DeliverMachineActivity injectDeliverMachineActivity(DeliverMachineActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.a.a appComponent;

        private DeliverMachineModule module;

        private Builder() {
        }

        public DeliverMachineActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(DeliverMachineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeliverMachineComponent(this);
        }

        public Builder deliverMachineModule(DeliverMachineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.f> {
        private final com.jess.arms.di.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.a.a appComponent;

        GsonProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.a.a appComponent;

        ApplicationProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
        private final com.jess.arms.di.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.c> {
        private final com.jess.arms.di.a.a appComponent;

        AppManagerProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.c get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

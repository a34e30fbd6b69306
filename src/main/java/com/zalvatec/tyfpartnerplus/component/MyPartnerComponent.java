package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyPartnerContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyPartnerModule;
import com.zalvatec.tyfpartnerplus.di.MyPartnerViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyPartnerActivity from MyPartnerModule and the app-level component. Instances come only
 * from builder().
 */
public final class MyPartnerComponent implements MyPartnerActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<MyPartnerModel> myPartnerModelProvider;

    private Provider<MyPartnerContract.MyPartnerModel2> modelProvider;

    private Provider<MyPartnerContract.MyPartnerView> viewProvider;

    private Provider<MyPartnerPresenter> presenterProvider;

    private MyPartnerComponent(Builder builder) {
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
        this.myPartnerModelProvider = DoubleCheck.provider(MyPartnerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyPartnerContractFactory.create(builder.module, myPartnerModelProvider));
        this.viewProvider = DoubleCheck.provider(MyPartnerViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(PartnerPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyPartnerActivity activity) {
        injectMyPartnerActivity(activity);
    }

    private MyPartnerActivity injectMyPartnerActivity(MyPartnerActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.a.a appComponent;

        private MyPartnerModule module;

        private Builder() {
        }

        public MyPartnerActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyPartnerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyPartnerComponent(this);
        }

        public Builder module(MyPartnerModule module) {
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

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.a.a appComponent;

        AppManagerProvider(com.jess.arms.di.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

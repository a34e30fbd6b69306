/*
 * Builds and injects the presenter for the purchase order list page fragment. A builder collects a
 * PurchaseOrderListPageModule and an AppComponent, and the constructor links them into providers.
 * inject then places the cached presenter into the fragment. The model, the
 * PurchaseOrderFilterContract model and view, and the presenter are each created at most once per
 * component through DoubleCheck. The shared app objects are read from the AppComponent on every
 * get through small provider classes that reject null results.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListPageModule;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PurchaseOrderListPageFragment;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is set once during initialize and never reassigned.
 */
public final class DaggerPurchaseOrderListPageComponent implements PurchaseOrderListPageFragmentComponent {
    /**
     * After its first get, this provider returns the same presenter instance for the rest of this
     * component's life.
     */
    private Provider<PurchaseOrderListPagePresenter> presenterProvider;
    private DaggerPurchaseOrderListPageComponent.ApplicationProvider applicationProvider;
    private DaggerPurchaseOrderListPageComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerPurchaseOrderListPageComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerPurchaseOrderListPageComponent.AppManagerProvider appManagerProvider;
    /**
     * Page model shared through DoubleCheck; it is built from the repository manager, Gson and
     * Application lookups.
     */
    private Provider<PurchaseOrderListPageModel> purchaseOrderListPageModelProvider;
    private DaggerPurchaseOrderListPageComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerPurchaseOrderListPageComponent.GsonProvider gsonProvider;
    /**
     * The contract model and view both depend on the module from the builder and are cached like
     * the presenter.
     */
    private Provider<PurchaseOrderFilterContract.Model> contractModelProvider;
    private Provider<PurchaseOrderFilterContract.View> contractViewProvider;

    /**
     * Reachable only from build, which guarantees that module and appComponent are both present.
     */
    private DaggerPurchaseOrderListPageComponent(PurchaseOrderListPageComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Returns an empty builder; build fails until module and appComponent have both been set.
     */
    public static PurchaseOrderListPageComponentBuilder builder() {
        return new PurchaseOrderListPageComponentBuilder();
    }

    /**
     * Dependencies are assigned before the factories that use them. A factory created earlier
     * would capture a null field, because it receives the value the field holds at that line. No
     * real objects are created here, only the provider links.
     */
    private void initialize(PurchaseOrderListPageComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerPurchaseOrderListPageComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerPurchaseOrderListPageComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerPurchaseOrderListPageComponent.ApplicationProvider(builder.appComponent);
        // The model factory needs the three app-level providers set on the lines just above.
        this.purchaseOrderListPageModelProvider = DoubleCheck.provider(PurchaseOrderListPageModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract model reads the cached page model provider, so every reader of it shares
        // one model.
        this.contractModelProvider = DoubleCheck.provider(PurchaseOrderListPagePresenterFactory.create(builder.module, this.purchaseOrderListPageModelProvider));
        this.contractViewProvider = DoubleCheck.provider(PurchaseOrderListPageViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerPurchaseOrderListPageComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerPurchaseOrderListPageComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerPurchaseOrderListPageComponent.AppManagerProvider(builder.appComponent);
        // Unlike the activity components, the image loader and app manager providers are passed as
        // they are, so the factory calls their get directly.
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPagePresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Repeated calls on one component inject the same presenter, because presenterProvider caches
     * it.
     */
    @Override
    public void inject(PurchaseOrderListPageFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Writes mPresenter through the BaseFragment members injector. This first get is the point at
     * which the presenter is actually constructed.
     */
    private PurchaseOrderListPageFragment injectFragment(PurchaseOrderListPageFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Asks the AppComponent for the AppManager on each get, with no caching, and throws
     * NullPointerException if it is null.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the image loader: a lookup on every call and a null check.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches the RxErrorHandler afresh each time and fails on null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the model factory and the presenter factory; the Application is checked for
     * null on every get.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the page model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager to the page model factory, read from the AppComponent on
     * each get.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs until build; setters can be repeated, and the last call wins.
     */
    public static final class PurchaseOrderListPageComponentBuilder {
        private PurchaseOrderListPageModule module;
        private AppComponent appComponent;

        private PurchaseOrderListPageComponentBuilder() {
        }

        /**
         * Null is rejected here with NullPointerException, not deferred to build.
         */
        public PurchaseOrderListPageComponentBuilder module(PurchaseOrderListPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null AppComponent throws immediately; the one stored here backs all six provider
         * classes.
         */
        public PurchaseOrderListPageComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks run in order, module first, so with neither set the message names
         * PurchaseOrderListPageModule. Passing both checks creates the component from this
         * builder's fields.
         */
        public PurchaseOrderListPageFragmentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(PurchaseOrderListPageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerPurchaseOrderListPageComponent(this);
            }
        }


    }
}

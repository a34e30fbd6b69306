/*
 * Wires the presenter for the purchase order list activity with Dagger. The builder takes a
 * PurchaseOrderListModule and an AppComponent, the constructor links them into a chain of
 * providers, and inject hands the activity its presenter. The app-wide objects (repository
 * manager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) come from the AppComponent
 * through small provider classes that ask again on every get. The model, the contract model and
 * view, and the presenter are each cached once per component by DoubleCheck. build must succeed
 * before inject can be called, since only build reaches the private constructor.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListPresenterFactory;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderListActivity;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is assigned exactly once, in initialize, and is only read after that.
 */
public final class DaggerPurchaseOrderListActivityComponent implements PurchaseOrderListActivityComponent {
    /**
     * DoubleCheck makes the first get build the presenter, and every later get on this component
     * returns that same instance.
     */
    private Provider<PurchaseOrderListPresenter> presenterProvider;
    private DaggerPurchaseOrderListActivityComponent.ApplicationProvider applicationProvider;
    private DaggerPurchaseOrderListActivityComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerPurchaseOrderListActivityComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerPurchaseOrderListActivityComponent.AppManagerProvider appManagerProvider;
    /**
     * Cached model, built from the repository manager, Gson and Application providers the first
     * time something reads it.
     */
    private Provider<PurchaseOrderListModel> purchaseOrderListModelProvider;
    private DaggerPurchaseOrderListActivityComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerPurchaseOrderListActivityComponent.GsonProvider gsonProvider;
    /**
     * The contract model and view are cached the same way; both factories take the module handed
     * to the builder.
     */
    private Provider<PurchaseOrderListActivityContract.Model> contractModelProvider;
    private Provider<PurchaseOrderListActivityContract.View> contractViewProvider;

    /**
     * Private, so an instance exists only after build has confirmed that module and appComponent
     * are non-null.
     */
    private DaggerPurchaseOrderListActivityComponent(PurchaseOrderListComponentBuilder builder) {
        this.initialize(builder);
    }

    public static PurchaseOrderListComponentBuilder builder() {
        return new PurchaseOrderListComponentBuilder();
    }

    /**
     * Order matters here. Each factory captures the provider fields as they stand at that moment,
     * so a field passed as an argument must be assigned on an earlier line, or the factory would
     * receive null. Only providers are linked here; no model, view or presenter exists until the
     * first get.
     */
    private void initialize(PurchaseOrderListComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerPurchaseOrderListActivityComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerPurchaseOrderListActivityComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerPurchaseOrderListActivityComponent.ApplicationProvider(builder.appComponent);
        // Wrapping in DoubleCheck means one model instance is shared by everything that reads
        // contractModelProvider.
        this.purchaseOrderListModelProvider = DoubleCheck.provider(PurchaseOrderListModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.contractModelProvider = DoubleCheck.provider(PurchaseOrderListPresenterFactory.create(builder.module, this.purchaseOrderListModelProvider));
        this.contractViewProvider = DoubleCheck.provider(PurchaseOrderListViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerPurchaseOrderListActivityComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerPurchaseOrderListActivityComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerPurchaseOrderListActivityComponent.AppManagerProvider(builder.appComponent);
        // The image loader and app manager go in as method references to their get, so those
        // AppComponent lookups run when the factory calls them, not during initialize.
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderListPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider::get, this.appManagerProvider::get));
    }

    /**
     * Calling inject twice on one component gives the activity the same presenter both times,
     * because presenterProvider caches it.
     */
    @Override
    public void inject(PurchaseOrderListActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Sets the activity's mPresenter through the BaseActivity members injector. The first
     * presenterProvider.get here is what actually constructs the presenter.
     */
    private PurchaseOrderListActivity injectActivity(PurchaseOrderListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * No caching: each get asks the AppComponent again, and a null answer throws
     * NullPointerException with the message given.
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
     * Forwards to the AppComponent's imageLoader on every call and rejects null in the same way.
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
     * Looks up the RxErrorHandler on each get and throws if the AppComponent returns null.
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
     * Supplies the Application to both the model factory and the presenter factory, checking for
     * null on every call.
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
     * Hands the model factory the AppComponent's Gson and fails fast on null.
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
     * Repository manager for the model factory, fetched afresh on each get.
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
     * Setters may be called in any order and more than once; the last value set wins.
     */
    public static final class PurchaseOrderListComponentBuilder {
        private PurchaseOrderListModule module;
        private AppComponent appComponent;

        private PurchaseOrderListComponentBuilder() {
        }

        /**
         * A null argument throws NullPointerException at once, so a missing module can only
         * surface at build as an unset field.
         */
        public PurchaseOrderListComponentBuilder module(PurchaseOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The null check is the same as in module; the AppComponent is kept for all six provider
         * classes.
         */
        public PurchaseOrderListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * module is checked before appComponent, so with both unset the exception names only
         * PurchaseOrderListModule. On success the builder itself goes to the constructor, which
         * reads its two fields.
         */
        public PurchaseOrderListActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(PurchaseOrderListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerPurchaseOrderListActivityComponent(this);
            }
        }


    }
}

/*
 * Connects the rate change list fragment to its presenter through Dagger. The builder needs a
 * RateChangeListModule and an AppComponent. initialize links AppComponent lookups to a cached
 * RateChangeLisstModel, then to cached RateChangeContract model and view providers, and then to a
 * cached presenter. inject writes that presenter into the fragment, and it is built on the first
 * inject. Because DoubleCheck caches each of these, one component gives every injected fragment
 * the same presenter.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.RateChangeListModule;
import com.zalvatec.tyfpartnerplus.di.RateChangeListPresenterFactory;
import com.zalvatec.tyfpartnerplus.di.RateChangeListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeLisstModel;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeLisstModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RateChangeListFragment;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is set once, by initialize, and is not changed afterwards.
 */
public final class DaggerRateChangeListComponent implements RateChangeListFragmentComponent {
    /**
     * Holds the presenter after its first get; each later get returns that same instance.
     */
    private Provider<RateChangeListPresenter> presenterProvider;
    private DaggerRateChangeListComponent.ApplicationProvider applicationProvider;
    private DaggerRateChangeListComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerRateChangeListComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerRateChangeListComponent.AppManagerProvider appManagerProvider;
    /**
     * The RateChangeLisstModel is cached here, built from the repository manager, Gson and
     * Application lookups.
     */
    private Provider<RateChangeLisstModel> rateChangeListModelProvider;
    private DaggerRateChangeListComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerRateChangeListComponent.GsonProvider gsonProvider;
    /**
     * The RateChangeContract model and view both come from the builder's module and are each
     * created at most once.
     */
    private Provider<RateChangeContract.Model> contractModelProvider;
    private Provider<RateChangeContract.View> contractViewProvider;

    /**
     * Private; build has already rejected a missing module or AppComponent before this runs.
     */
    private DaggerRateChangeListComponent(RateChangeListComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a new builder with nothing set.
     */
    public static RateChangeListComponentBuilder builder() {
        return new RateChangeListComponentBuilder();
    }

    /**
     * The fields are filled in dependency order. Because a create call captures the value a field
     * holds at that moment, moving a line above the field it uses would pass null into the
     * factory. No model or presenter exists until something calls get.
     */
    private void initialize(RateChangeListComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerRateChangeListComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerRateChangeListComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerRateChangeListComponent.ApplicationProvider(builder.appComponent);
        this.rateChangeListModelProvider = DoubleCheck.provider(RateChangeLisstModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract model takes the cached list model provider, so one model backs every
        // reader.
        this.contractModelProvider = DoubleCheck.provider(RateChangeListPresenterFactory.create(builder.module, this.rateChangeListModelProvider));
        this.contractViewProvider = DoubleCheck.provider(RateChangeListViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerRateChangeListComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerRateChangeListComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerRateChangeListComponent.AppManagerProvider(builder.appComponent);
        // The image loader and app manager go in as method references to their get, so those
        // lookups run only when the factory invokes them.
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeListPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider::get, this.appManagerProvider::get));
    }

    /**
     * Each call injects the same cached presenter for this component.
     */
    @Override
    public void inject(RateChangeListFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Writes mPresenter through the BaseFragment members injector. The first get here creates the
     * presenter.
     */
    private RateChangeListFragment injectFragment(RateChangeListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * The AppManager is requested from the AppComponent on every get, and a null result throws
     * NullPointerException.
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
     * Image loader lookup with no caching and a null check.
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
     * Gives back the AppComponent's RxErrorHandler and fails on null.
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
     * The Application, used by both the model and presenter factories, is fetched and null-checked
     * per call.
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
     * Gson for the RateChangeLisstModel factory.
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
     * Repository manager for the list model, obtained on every get.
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
     * Stores module and appComponent until build; a later setter call replaces the earlier value.
     */
    public static final class RateChangeListComponentBuilder {
        private RateChangeListModule module;
        private AppComponent appComponent;

        private RateChangeListComponentBuilder() {
        }

        /**
         * Rejects a null module immediately with NullPointerException.
         */
        public RateChangeListComponentBuilder module(RateChangeListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects a null AppComponent immediately.
         */
        public RateChangeListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * With both inputs missing, only RateChangeListModule is named, since it is checked first.
         * Once both checks pass, the component is constructed from this builder.
         */
        public RateChangeListFragmentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(RateChangeListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRateChangeListComponent(this);
            }
        }


    }
}

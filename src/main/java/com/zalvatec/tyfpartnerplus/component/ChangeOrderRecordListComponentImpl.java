/*
 * Builds the dependency graph for ChangeOrderRecordListActivity, whose model, view and presenter
 * are typed against IdleFlowContract. The Builder gathers an AppComponent and a
 * ChangeOrderRecordListModule, and the constructor then chains providers so the presenter factory
 * can reach the contract model, view and shared services. Model, contract model, view and
 * presenter are each memoized with DoubleCheck per component, while application-wide services are
 * read from the AppComponent on every request. Construction happens lazily on the first inject
 * call.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderRecordListContractFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderRecordListModule;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderRecordListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderRecordListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderRecordListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderRecordListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderRecordListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeOrderRecordListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrderRecordListComponentImpl implements ChangeOrderRecordListActivityComponent {
    /**
     * Holds the IRepositoryManager adapter (AppComponent.repositoryManager()); the model factory
     * receives it as its first input.
     */
    private AppManagerProvider appManager;
    private GsonProvider gson;
    private ApplicationProvider application;
    /**
     * Memoized, so however often its consumers ask, the model factory runs at most once per
     * component.
     */
    private Provider<ChangeOrderRecordListModel> model;
    private Provider<IdleFlowContract.Model> contractModel;
    private Provider<IdleFlowContract.View> view;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    /**
     * Holds the AppManager adapter (AppComponent.appManager()), which is passed last to the
     * presenter factory.
     */
    private RepositoryManagerProvider repositoryManager;
    private Provider<ChangeOrderRecordListPresenter> presenter;

    private ChangeOrderRecordListComponentImpl(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new ChangeOrderRecordListComponentImpl.Builder();
    }

    /**
     * Each line reads fields set by earlier ones, because factories keep the provider objects
     * passed to them now. Reordering, for example creating the presenter wrapper before
     * repositoryManager is assigned, would hand it null.
     */
    private void initialize(final ChangeOrderRecordListComponentImpl.Builder builder) {
        this.appManager = new ChangeOrderRecordListComponentImpl.AppManagerProvider(builder.appComponent);
        this.gson = new ChangeOrderRecordListComponentImpl.GsonProvider(builder.appComponent);
        this.application = new ChangeOrderRecordListComponentImpl.ApplicationProvider(builder.appComponent);
        this.model = DoubleCheck.provider(ChangeOrderRecordListModelFactory.create(this.appManager, this.gson, this.application));
        // The module and the memoized model together yield the IdleFlowContract.Model, and
        // DoubleCheck caches it.
        this.contractModel = DoubleCheck.provider(ChangeOrderRecordListContractFactory.create(builder.module, this.model));
        this.view = DoubleCheck.provider(ChangeOrderRecordListViewFactory.create(builder.module));
        // Unlike the DoubleCheck fields, these adapters call into the AppComponent on every get().
        this.errorHandler = new ChangeOrderRecordListComponentImpl.ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ChangeOrderRecordListComponentImpl.ImageLoaderProvider(builder.appComponent);
        this.repositoryManager = new ChangeOrderRecordListComponentImpl.RepositoryManagerProvider(builder.appComponent);
        // The presenter is created on the first get() and reused afterwards. Its inputs are
        // contract model, view, error handler, Application, image loader and AppManager, in that
        // order.
        this.presenter = DoubleCheck.provider(ChangeOrderRecordListPresenterFactory.create(this.contractModel, this.view, this.errorHandler, this.application, this.imageLoader, this.repositoryManager));
    }

    @Override
    public void inject(ChangeOrderRecordListActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * presenter.get() runs the presenter factory only on the first call; a second activity
     * injected through the same component receives that same presenter. The result goes to
     * BaseActivity_MembersInjector.injectMPresenter for this instance.
     */
    private ChangeOrderRecordListActivity injectActivity(ChangeOrderRecordListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Adapts an AppComponent accessor to Provider so factories can fetch the value on demand; the
     * other nested adapters differ only in which accessor they call.
     */
    private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the AppComponent raises NullPointerException carrying this message at
            // the time of the request.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChangeOrderRecordListModule module;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so an empty builder fails naming
         * ChangeOrderRecordListModule, and either failure throws IllegalStateException. Calling
         * build twice yields two components, each with its own presenter cache.
         */
        public ChangeOrderRecordListActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ChangeOrderRecordListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new ChangeOrderRecordListComponentImpl(this);
            }
        }

        /**
         * Null is refused immediately with NullPointerException; the latest value wins, and
         * returning this lets calls chain.
         */
        public Builder setModule(ChangeOrderRecordListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same contract as setModule: a non-null value is required, and the last call wins.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

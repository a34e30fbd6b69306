/*
 * Builds the objects ChangeBindDetailActivity needs and injects them into it. Builder collects a
 * ChangeBindDetailModule and an AppComponent, and build() checks both before the private
 * constructor runs initialize(). initialize() chains providers: AppComponent-backed providers feed
 * the concrete model factory, the module turns that model into the UnbindContract.Model, and that
 * model, the view and four app-wide objects feed the presenter factory. inject() later reads the
 * cached presenter and RxPermissions from the fields that initialize() set, so initialize() must
 * finish before any inject call.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.ChangeBindDetailModule;
import com.zalvatec.tyfpartnerplus.di.ChangeBindDetailRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeBindDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the change-bind detail screen. ChangeBindDetailModule supplies the screen's objects, and
 * the com.jess.arms.di.component.AppComponent component given to the builder supplies the rest. The model, presenter
 * and RxPermissions are each created once per instance and then reused, so one instance should
 * serve one activity.
 */
public final class ChangeBindDetailComponent implements ChangeBindDetailActivityComponent {
    /**
     * Shared by the model factory and the presenter factory; because it is not cached, each of
     * them triggers its own appComponent.application() call when it builds.
     */
    private ApplicationProvider applicationProvider;
    /**
     * The UnbindContract.Model the presenter receives. The module's factory is given
     * changeBindDetailModelProvider to produce it, so with both cached one ChangeBindDetailModel
     * backs it for the component's life.
     */
    private Provider<UnbindContract.Model> modelProvider;
    private GsonProvider gsonProvider;
    /**
     * The concrete model, built from the repository manager, Gson and Application; its only
     * consumer here is modelProvider.
     */
    private Provider<ChangeBindDetailModel> changeBindDetailModelProvider;
    /**
     * Comes from the module alone, with no AppComponent input.
     */
    private Provider<RxPermissions> rxPermissionsProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Holds the UnbindContract.View supplied by the module. It is the presenter factory's second
     * argument.
     */
    private Provider<UnbindContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ChangeBindDetailPresenter> changeBindDetailPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * module or AppComponent; initialize() relies on both being non-null.
     */
    private ChangeBindDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each DoubleCheck wrapper receives the provider fields as arguments at the moment it is
     * created, so the fields it reads must be assigned on earlier lines; moving the model line
     * above repositoryManagerProvider, for example, would hand null to the factory. Nothing is
     * built here, only wired; objects are created on the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // This ChangeBindDetailModelFactory is the imported one from the model package; after the
        // first get() the model, and the Gson and repository manager it was built with, are
        // reused.
        this.changeBindDetailModelProvider = dagger.internal.DoubleCheck.provider(ChangeBindDetailModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written fully qualified because the simple name ChangeBindDetailModelFactory is already
        // taken by the import from the model package.
        this.modelProvider = dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ChangeBindDetailModelFactory.create(builder.activityModule, changeBindDetailModelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ChangeBindDetailViewFactory.create(builder.activityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes six providers in this order: model, view, error handler,
        // Application, image loader, app manager; Gson and the repository manager reach it only
        // through the model.
        this.changeBindDetailPresenterProvider = dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindDetailPresenterFactory.create(this.modelProvider, this.viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Created on the first inject, not here, like every DoubleCheck-wrapped value.
        this.rxPermissionsProvider = dagger.internal.DoubleCheck.provider(ChangeBindDetailRxPermissionsFactory.create(builder.activityModule));
    }

    /**
     * Calling inject(a) and then inject(b) on one component gives both activities the same
     * presenter and the same RxPermissions object, since both providers cache their first result.
     */
    @Override
    public void inject(ChangeBindDetailActivity changeBindDetailActivity) {
        injectActivity(changeBindDetailActivity);
    }

    /**
     * The presenter goes in through BaseActivity's members injector and RxPermissions through the
     * activity's own injector; the returned instance is the one passed in, and inject() ignores
     * it.
     */
    private ChangeBindDetailActivity injectActivity(ChangeBindDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.changeBindDetailPresenterProvider.get());
        ChangeBindDetailMembersInjector.injectRxPermissions(instance, this.rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Each build() call creates a new component with its own caches, so a builder can produce
     * several independent graphs.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ChangeBindDetailModule activityModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when neither was set the exception
         * names the module.
         */
        public ChangeBindDetailActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ChangeBindDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChangeBindDetailComponent(this);
        }

        /**
         * A null argument throws NullPointerException here at once, so the IllegalStateException
         * in build() means only "never set"; a second call replaces the earlier module.
         */
        public Builder setActivityModule(ChangeBindDetailModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every get() goes through provide() and asks appComponent again, so nothing is cached here;
     * appComponent cannot be null because build() refuses to run without it.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provide();
        }

        public Gson provide() {
            // A null from appComponent.gson() throws NullPointerException with this message instead
            // of being injected.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as GsonProvider: no caching, and a null from appComponent.application() ends in
     * NullPointerException with the shown message.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provide();
        }

        public Application provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the model factory, which runs once per component because the model is cached.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provide();
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the presenter factory, so appComponent.appManager() is asked once per built
     * presenter.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provide();
        }

        public com.jess.arms.integration.AppManager provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other AppComponent-backed providers, it looks the handler up at get() time, not at
     * construction.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provide();
        }

        public RxErrorHandler provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Goes only to the presenter factory; a null image loader from appComponent fails with
     * NullPointerException instead of reaching the presenter.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provide();
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

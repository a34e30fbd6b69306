/*
 * Builds the presenter for a DetailsOfMonthlyIncomeActivity from a chain of javax.inject
 * providers. App-component values (repository manager, Gson, Application) feed a cached
 * monthly-income model, the module wraps it as the contract model and supplies a cached view, and
 * the error handler, image loader and app manager join these in a cached presenter. Callers go
 * through Builder, which needs both the module and the app component. inject() then hands the
 * activity the presenter that belongs to this component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule;
import com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfMonthlyIncomeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfMonthlyIncomeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DetailsOfMonthlyIncomePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DetailsOfMonthlyIncomePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter of {@link DetailsOfMonthlyIncomeActivity}, built from the app component and
 *
 * @see DetailsOfMonthlyIncomeModule
 */

public final class DetailsOfMonthlyIncomeComponent implements DetailsOfMonthlyIncomeActivityComponent {
    /**
     * The fields are set once in initialize. Those wrapped in DoubleCheck keep their first result,
     * and the adapter classes forward each get() to the app component.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<DetailsOfMonthlyIncomePresenter> presenterProvider;
    private Provider<DetailsOfMonthlyIncomeModel> monthlyIncomeModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2> modelProvider;
    private Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView> viewProvider;

    /**
     * Only Builder.build() reaches this constructor, after verifying that both inputs are present.
     */
    private DetailsOfMonthlyIncomeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Starts a Builder with nothing set; build() refuses to run until both setters have been
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the providers it is given, so every provider has to be assigned before
     * the line that passes it on. Here the three app-component adapters come first because the
     * model factory takes them, the model comes before modelProvider, and everything precedes the
     * presenter. Creating an adapter does not call the app component.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Cached per component: the first request creates the model from the repository manager,
        // Gson and Application, and every later request returns that object.
        this.monthlyIncomeModelProvider = DoubleCheck
                .provider(DetailsOfMonthlyIncomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module turns the concrete model into DetailsOfMonthlyIncomeModel2 for the presenter;
        // it relies on monthlyIncomeModelProvider being assigned just above.
        this.modelProvider = DoubleCheck
                .provider(DetailsOfMonthlyIncomeModule_ProvideModelFactory.create(builder.module, monthlyIncomeModelProvider));
        // Only the module feeds the view provider, and DoubleCheck keeps the first view it returns
        // for as long as this component lives.
        this.viewProvider = DoubleCheck
                .provider(DetailsOfMonthlyIncomeModule_ProvideViewFactory.create(builder.module));
        // These adapters are used only by the presenter factory, so creating them after the model
        // is enough.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Caching the presenter means one component hands the same presenter to every injected
        // activity, and a fresh component yields a fresh presenter and model.
        this.presenterProvider = DoubleCheck
                .provider(DetailsOfMonthlyIncomePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Forwards to injectActivity; its return value is not used here.
     */
    @Override
    public void inject(DetailsOfMonthlyIncomeActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first presenterProvider.get() makes the cached chain produce the presenter. Later calls
     * reuse it. The base-activity members injector then assigns it to the activity's presenter
     * member.
     */
    private DetailsOfMonthlyIncomeActivity injectActivity(DetailsOfMonthlyIncomeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters fail immediately on null, so the IllegalStateException checks in build() only catch
     * inputs that were never set.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private DetailsOfMonthlyIncomeModule module;

        private Builder() {
        }

        /**
         * Tests the module first: with neither input set, or with only the app component set, the
         * error reads "com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule must be set".
         * With only the module set, it names the AppComponent class instead.
         */
        public DetailsOfMonthlyIncomeActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(DetailsOfMonthlyIncomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DetailsOfMonthlyIncomeComponent(this);
        }

        /**
         * Replaces any module set earlier; null is rejected with NullPointerException.
         */
        public Builder setModule(DetailsOfMonthlyIncomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Replaces any app component set earlier; null is rejected with NullPointerException.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

    /**
     * Provider view of appManager() with no caching of its own; each get() calls the app component
     * again.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The presenter factory calls get(), which simply forwards to provideAppManager().
         */
        @Override
        public com.jess.arms.integration.AppManager get() {
            return provideAppManager();
        }

        public com.jess.arms.integration.AppManager provideAppManager() {
            // A null from appManager() becomes a NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * One instance of this adapter serves both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        /**
         * application() must not return null; if it does, this throws NullPointerException with
         * the message shown.
         */
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Gson adapter, passed only to the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provideGson();
        }

        public Gson provideGson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * ImageLoader adapter, handed only to the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provideImageLoader();
        }

        public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Repository manager adapter, used by the model factory alone.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provideRepositoryManager();
        }

        /**
         * A null repository manager fails here with NullPointerException instead of reaching the
         * model factory.
         */
        public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * RxErrorHandler adapter, used by the presenter factory alone.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provideRxErrorHandler();
        }

        /**
         * Like the other adapters, this converts a null from the app component into a
         * NullPointerException with a fixed message.
         */
        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }
}

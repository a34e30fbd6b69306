/*
 * Supplies PerformanceTrendActivity with a PerformanceTrendPresenter built from an AppComponent
 * and a PerformanceTrendModule. initialize() wires providers from the leaves upward: AppComponent
 * service wrappers, a cached PerformanceTrendModel, the module's FeedbackContract model and view,
 * and a cached presenter over all of them. inject() pulls that presenter, which forces creation of
 * the chain on the first call and reuses it on later calls. A Builder with both module and
 * component set is the only way to obtain an instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendModule;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PerformanceTrendActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceTrendComponent implements PerformanceTrendActivityComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached model: at most one PerformanceTrendModel exists per component, created on first
     * demand.
     */
    private Provider<PerformanceTrendModel> modelProvider;
    private Provider<FeedbackContract.Model> contractModelProvider;
    private Provider<FeedbackContract.View> mViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Only provider read by inject(). Because it is cached, all injected activities on this
     * component share one presenter.
     */
    private Provider<PerformanceTrendPresenter> performanceTrendPresenterProvider;

    private PerformanceTrendComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order of assignment mirrors the dependency chain. Each factory receives provider fields, so
     * a field used before it is assigned would be passed as null.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // The repository manager arrives via a bound method reference on builder.component, so its
        // value is not null-checked here. Gson and application use the checked nested providers.
        this.modelProvider =
                DoubleCheck.provider(
                        PerformanceTrendModelFactory.create(
                                builder.component::repositoryManager, gsonProvider, applicationProvider));
        // The module derives the FeedbackContract.Model from the cached model. builder.module is
        // guaranteed non-null by build().
        this.contractModelProvider =
                DoubleCheck.provider(
                        PerformanceTrendModule_ProvideModelFactory.create(
                                builder.module, modelProvider));
        // The view is taken from the module alone and cached for the component's life.
        this.mViewProvider =
                DoubleCheck.provider(PerformanceTrendModule_ProvideViewFactory.create(builder.module));
        // These wrappers are not cached, so every get() re-reads the AppComponent and applies the
        // null check.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        // The six providers are passed in the factory's parameter order. The final one yields the
        // AppComponent's AppManager through repositoryManagerProvider.
        this.performanceTrendPresenterProvider =
                DoubleCheck.provider(
                        PerformanceTrendPresenterFactory.create(
                                contractModelProvider,
                                mViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                repositoryManagerProvider));
    }

    @Override
    public void inject(PerformanceTrendActivity activity) {
        // First call creates the presenter and everything it depends on. Subsequent calls inject
        // the identical instance.
        injectActivity(activity);
    }

    private PerformanceTrendActivity injectActivity(PerformanceTrendActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, performanceTrendPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PerformanceTrendModule module;
        private AppComponent component;

        private Builder() {
        }

        /**
         * Checking the module before the component means a Builder with neither set reports
         * PerformanceTrendModule. Builder values are read during construction, so the returned
         * component ignores later setter calls.
         */
        public PerformanceTrendActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        PerformanceTrendModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PerformanceTrendComponent(this);
        }

        /**
         * A null module fails here with NullPointerException, so build() only has to detect a
         * module that was never set.
         */
        public Builder setModule(PerformanceTrendModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Supplies the AppComponent's IRepositoryManager and turns a null from repositoryManager()
     * into a NullPointerException with a fixed message.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Checked Gson provider used by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Checked Application provider shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delivers the AppComponent's AppManager, null-checked on every call.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Re-queries imageLoader() on each get() and rejects null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked source of the RxErrorHandler given to the presenter.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Produces the PersonSearchPresenter that PersonSearchActivity receives, drawing services from an
 * AppComponent and bindings from a PersonSearchModule. initialize() builds providers bottom-up:
 * AppComponent wrappers, a cached PersonSearchModel, the module's PersonSearchContract model and
 * view, and a cached presenter. Creation is deferred until inject() first calls the presenter
 * provider, after which the same objects are reused. A Builder with the module and the component
 * both set is required before build().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.PersonSearchModule;
import com.zalvatec.tyfpartnerplus.di.PersonSearchModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PersonSearchModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonSearchModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonSearchModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonSearchPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonSearchPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonSearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonSearchComponent implements PersonSearchActivityComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached PersonSearchModel, created once per component when the contract model first needs it.
     */
    private Provider<PersonSearchModel> modelProvider;
    private Provider<PersonSearchContract.Model> contractModelProvider;
    private Provider<PersonSearchContract.View> mViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached presenter; every inject() on the same component hands out this one instance.
     */
    private Provider<PersonSearchPresenter> personSearchPresenterProvider;

    private PersonSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Later factories take earlier provider fields as arguments, so the assignments must run in
     * this order or a factory would receive a null field.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // The repository manager is reached through a bound method reference, which applies no
        // null check. Gson and application go through the checked nested providers.
        this.modelProvider =
                DoubleCheck.provider(
                        PersonSearchModelFactory.create(
                                builder.component::repositoryManager, gsonProvider, applicationProvider));
        // The module wraps the cached model as PersonSearchContract.Model. Non-null module is
        // ensured by build().
        this.contractModelProvider =
                DoubleCheck.provider(
                        PersonSearchModule_ProvideModelFactory.create(builder.module, modelProvider));
        // The view binding needs only the module and is cached alongside the contract model.
        this.mViewProvider =
                DoubleCheck.provider(PersonSearchModule_ProvideViewFactory.create(builder.module));
        // Uncached wrappers that null-check the AppComponent's answer on each get().
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        // Image loader and app manager are passed as bound method references on the AppComponent,
        // so a null from imageLoader() or appManager() reaches the factory without the
        // checkNotNull that the error handler and application get.
        this.personSearchPresenterProvider =
                DoubleCheck.provider(
                        PersonSearchPresenterFactory.create(
                                contractModelProvider,
                                mViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                builder.component::imageLoader,
                                builder.component::appManager));
    }

    @Override
    public void inject(PersonSearchActivity activity) {
        // The first call builds the presenter and its model chain. Later calls reuse that
        // presenter.
        injectActivity(activity);
    }

    private PersonSearchActivity injectActivity(PersonSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, personSearchPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PersonSearchModule module;
        private AppComponent component;

        private Builder() {
        }

        /**
         * The module is checked first, so a Builder with nothing set reports PersonSearchModule.
         * Builder values are copied during construction, so later setter calls leave the built
         * component unchanged.
         */
        public PersonSearchActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        PersonSearchModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PersonSearchComponent(this);
        }

        /**
         * checkNotNull throws at once on a null module, so build() only catches a module that was
         * never set.
         */
        public Builder setModule(PersonSearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Wraps repositoryManager() and throws NullPointerException with a fixed message if it returns
     * null.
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
     * Checked Gson provider consumed by the model factory.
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
     * Checked Application provider passed to both the model and presenter factories.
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
     * Null-checked access to the AppComponent's AppManager.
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
     * Null-checked access to the AppComponent's image loader, queried again on each get().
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
     * Null-checked RxErrorHandler provider handed to the presenter.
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

/*
 * Builds the dependency graph that gives PartnerMonthDataFragment its PartnerMonthDataPresenter,
 * using services from an AppComponent and the model and view bindings of a PartnerMonthDataModule.
 * initialize() creates the providers in dependency order and ends with the cached presenter
 * provider that inject() reads. The model, contract and presenter providers are wrapped in
 * DoubleCheck, so each object is made once on first demand and then shared. The nested
 * AppComponent providers are uncached and query the AppComponent again on each get(). Both module
 * and component must be set on the Builder before build().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.PartnerMonthDataContractFactory;
import com.zalvatec.tyfpartnerplus.di.PartnerMonthDataModule;
import com.zalvatec.tyfpartnerplus.di.PartnerMonthDataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerMonthDataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerMonthDataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerMonthDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerMonthDataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PartnerMonthDataFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerMonthDataComponent implements PartnerMonthDataFragmentComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached, so there is one PartnerMonthDataModel per component instance, created when the
     * contract provider first needs it.
     */
    private Provider<PartnerMonthDataModel> modelProvider;
    private Provider<MonthlyPartnerContract.Model> modelContractProvider;
    private Provider<MonthlyPartnerContract.View> viewContractProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Root of the graph and the only provider that inject() reads.
     */
    private Provider<PartnerMonthDataPresenter> presenterProvider;

    private PartnerMonthDataComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is passed by reference into later factories, so the assignments must stay in
     * dependency order. Moving presenterProvider above modelContractProvider would hand its
     * factory a field that is still null.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // The repository manager comes through a bound method reference rather than a nested
        // provider. A null from repositoryManager() therefore reaches the model factory without
        // the checkNotNull that Gson and application go through.
        this.modelProvider =
                DoubleCheck.provider(
                        PartnerMonthDataModelFactory.create(
                                builder.component::repositoryManager, gsonProvider, applicationProvider));
        // The module turns the cached model into the MonthlyPartnerContract.Model. builder.module
        // is non-null because build() checked it.
        this.modelContractProvider =
                DoubleCheck.provider(
                        PartnerMonthDataContractFactory.create(builder.module, modelProvider));
        // The view binding depends on the module alone, not on the AppComponent.
        this.viewContractProvider =
                DoubleCheck.provider(PartnerMonthDataViewFactory.create(builder.module));
        // These three providers are not cached, so each get() calls the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        // Arguments follow the factory's parameter order. The last slot receives the
        // AppComponent's AppManager through repositoryManagerProvider.
        this.presenterProvider =
                DoubleCheck.provider(
                        PartnerMonthDataPresenterFactory.create(
                                modelContractProvider,
                                viewContractProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                repositoryManagerProvider));
    }

    @Override
    public void inject(PartnerMonthDataFragment fragment) {
        // The first call builds the presenter and, through it, the model chain. Later calls on the
        // same component inject that same presenter.
        injectFragment(fragment);
    }

    private PartnerMonthDataFragment injectFragment(PartnerMonthDataFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PartnerMonthDataModule module;
        private AppComponent component;

        private Builder() {
        }

        /**
         * The module is checked before the component, so with neither set the message names
         * PartnerMonthDataModule. initialize() copies the Builder's values right away, so later
         * setter calls do not change the returned component.
         */
        public PartnerMonthDataFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        PartnerMonthDataModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PartnerMonthDataComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so build()'s check only catches a module
         * that was never set.
         */
        public Builder setModule(PartnerMonthDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Supplies the AppComponent's IRepositoryManager. A null from repositoryManager() becomes a
     * NullPointerException carrying the fixed message.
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
     * Same checked pattern for Gson, which the model factory receives through this provider.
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
     * Shared by the model and presenter factories, so both apply the same null check to
     * application().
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
     * Supplies the AppComponent's AppManager and checks it for null on every get().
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
     * Checked, uncached access to the AppComponent's image loader.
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
     * Checked access to the AppComponent's RxErrorHandler, which the presenter receives as its
     * error handler.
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

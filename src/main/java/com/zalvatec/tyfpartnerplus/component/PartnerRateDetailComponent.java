/*
 * Assembles the objects behind PartnerRateDetailActivity from an AppComponent and a
 * PartnerRateDetailModule, then hands the activity its PartnerRateDetailPresenter. initialize()
 * first builds thin providers over AppComponent services. It then caches a PartnerRateDetailModel,
 * lets the module derive the NoticeContract model and view, and finally caches a presenter that
 * combines all of them. Objects are created lazily on the first inject() and reused afterwards.
 * The Builder refuses to build until both the module and the component are set.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.PartnerRateDetailModule;
import com.zalvatec.tyfpartnerplus.di.PartnerRateDetailModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PartnerRateDetailModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerRateDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerRateDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerRateDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerRateDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerRateDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerRateDetailComponent implements PartnerRateDetailActivityComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped, so the model is built once per component, when contractModelProvider
     * first asks for it.
     */
    private Provider<PartnerRateDetailModel> modelProvider;
    private Provider<NoticeContract.Model> contractModelProvider;
    private Provider<NoticeContract.View> mViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * The presenter provider is cached, so every inject() on this component hands out one shared
     * PartnerRateDetailPresenter.
     */
    private Provider<PartnerRateDetailPresenter> partnerRateDetailPresenterProvider;

    private PartnerRateDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are passed into later factories as arguments, so each one must be assigned before
     * any factory that takes it. For example, the presenter factory needs contractModelProvider
     * and mViewProvider to be set first.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // Gson and application come through checked nested providers, while the repository manager
        // comes through a bound method reference whose null result is not checked here.
        this.modelProvider =
                DoubleCheck.provider(
                        PartnerRateDetailModelFactory.create(
                                builder.component::repositoryManager, gsonProvider, applicationProvider));
        // Module-supplied NoticeContract.Model, wrapped around the cached model. Caching means the
        // module method runs at most once per component.
        this.contractModelProvider =
                DoubleCheck.provider(
                        PartnerRateDetailModule_ProvideModelFactory.create(
                                builder.module, modelProvider));
        // The view comes only from the module. It is cached like the contract model.
        this.mViewProvider =
                DoubleCheck.provider(PartnerRateDetailModule_ProvideViewFactory.create(builder.module));
        // Uncached wrappers: each get() returns whatever the AppComponent currently gives, after a
        // null check.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        // Parameter order is contract model, view, error handler, application, image loader, then
        // the AppManager from repositoryManagerProvider.
        this.partnerRateDetailPresenterProvider =
                DoubleCheck.provider(
                        PartnerRateDetailPresenterFactory.create(
                                contractModelProvider,
                                mViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                repositoryManagerProvider));
    }

    @Override
    public void inject(PartnerRateDetailActivity activity) {
        // Delegates to injectActivity. The first call triggers creation of the whole chain, and
        // repeated calls reuse the same presenter.
        injectActivity(activity);
    }

    private PartnerRateDetailActivity injectActivity(PartnerRateDetailActivity instance) {
        // BaseActivity_MembersInjector.injectMPresenter receives the cached presenter from the
        // provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, partnerRateDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PartnerRateDetailModule module;
        private AppComponent component;

        private Builder() {
        }

        /**
         * The module is checked first, so a Builder with nothing set reports
         * PartnerRateDetailModule. Values are copied into the component during construction, so
         * changing the Builder afterwards has no effect on it.
         */
        public PartnerRateDetailActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        PartnerRateDetailModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PartnerRateDetailComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for a null module immediately, leaving build()
         * to catch only the unset case.
         */
        public Builder setModule(PartnerRateDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Wraps repositoryManager() from the AppComponent and throws NullPointerException with a fixed
     * message if it returns null.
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
     * Checked provider for the AppComponent's Gson, consumed by the model factory.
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
     * Checked provider for the Application, handed to both the model and presenter factories.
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
     * Returns the AppComponent's AppManager and fails fast if appManager() yields null.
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
     * Checked provider over imageLoader(), called anew on each get().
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
     * Checked provider over rxErrorHandler() for the presenter.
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

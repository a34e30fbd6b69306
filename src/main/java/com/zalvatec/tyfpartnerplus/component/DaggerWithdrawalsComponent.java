/*
 * Builds the object graph for the withdrawal screen and injects its presenter. The Builder takes a
 * WithdrawalsModule and an AppComponent, and initialize turns them into a chain of providers. The
 * app-wide objects are the repository manager, Gson, Application, error handler, image loader and
 * app manager. Small adapter providers fetch these from AppComponent on every get. The model, the
 * module's model and view bindings, and the presenter are wrapped in DoubleCheck, so each is
 * created once per component instance. Within initialize, each provider must be assigned before
 * the factory that reads it is created.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.WithdrawalsModule;
import com.zalvatec.tyfpartnerplus.di.WithdrawalsModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.WithdrawalsModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;
import com.zalvatec.tyfpartnerplus.mvp.model.WithdrawalsModel;
import com.zalvatec.tyfpartnerplus.mvp.model.WithdrawalsModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WithdrawalsPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WithdrawalsPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WithdrawalsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提现
 */
public final class DaggerWithdrawalsComponent implements WithdrawalsActivityComponent {
    /**
     * Adapter over AppComponent.repositoryManager(), passed to the model factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Lazily created, cached WithdrawalsModel, the input of the module's model binding below.
     */
    private Provider<WithdrawalsModel> withdrawalsModelProvider;

    /**
     * The contract model as bound by the module, built from withdrawalsModelProvider.
     */
    private Provider<DrawcashContract.Model> modelProvider;

    /**
     * The contract view as bound by the module, which needs no other provider.
     */
    private Provider<DrawcashContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached presenter, so repeated inject calls on one component hand out the same instance.
     */
    private Provider<WithdrawalsPresenter> withdrawalsPresenterProvider;

    /**
     * Reached only through Builder.build, after both required inputs have passed their null
     * checks.
     */
    private DaggerWithdrawalsComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The adapter classes implement raw Provider and are passed where typed providers are
     * expected, which raises unchecked-conversion warnings.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck makes the first get build the model and every later get return that same
        // object.
        this.withdrawalsModelProvider = DoubleCheck.provider(WithdrawalsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Reads withdrawalsModelProvider, so the model provider must already be assigned; if it
        // were not, it would still be null here.
        this.modelProvider = DoubleCheck.provider(WithdrawalsModule_ProvideModelFactory.create(builder.withdrawalsModule, withdrawalsModelProvider));
        this.viewProvider = DoubleCheck.provider(WithdrawalsModule_ProvideViewFactory.create(builder.withdrawalsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Reads six provider fields, all of which must be assigned above, or this line would read
        // nulls.
        this.withdrawalsPresenterProvider = DoubleCheck.provider(WithdrawalsPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));


    }

    @Override
    public void inject(WithdrawalsActivity activity) {
        injectMembers(activity);
    }

    private WithdrawalsActivity injectMembers(WithdrawalsActivity instance) {
        // The first get here creates the presenter, and through it the model and view; later
        // injections from the same component reuse them.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, withdrawalsPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private WithdrawalsModule withdrawalsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast if a required input was never set; for example,
         * builder().appComponent(c).build() throws and names WithdrawalsModule.
         */
        public WithdrawalsActivityComponent build() {
            if (withdrawalsModule == null) {
                throw new IllegalStateException(WithdrawalsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithdrawalsComponent(this);
        }

        public Builder withdrawalsModule(WithdrawalsModule withdrawalsModule) {
            // A null argument throws NullPointerException right away, so build's checks only catch
            // setters that were never called.
            this.withdrawalsModule = Preconditions.checkNotNull(withdrawalsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter holds the AppComponent and asks it for one object on every get, with no caching
     * of its own.
     */
    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from AppComponent is reported at get time, when the graph is used, not when
            // it is built.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

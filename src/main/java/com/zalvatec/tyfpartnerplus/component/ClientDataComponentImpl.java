/*
 * Provides the dependencies of ClientDataActivity, whose model, view and presenter are typed by
 * SurveyContract. Callers set an AppComponent and a ClientDataModule on the Builder, call build,
 * then call inject. The constructor only links providers; the first inject pulls the presenter
 * through them. DoubleCheck keeps one model, contract model, view and presenter per component
 * instance, while shared services are fetched from the AppComponent per request.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ClientDataContractFactory;
import com.zalvatec.tyfpartnerplus.di.ClientDataModule;
import com.zalvatec.tyfpartnerplus.di.ClientDataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientDataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientDataActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientDataComponentImpl implements ClientDataActivityComponent {
    /**
     * Adapter for AppComponent.repositoryManager() as an IRepositoryManager, used by the model
     * factory.
     */
    private AppManagerProvider appManager;
    private GsonProvider gson;
    private ApplicationProvider application;
    /**
     * Memoized model: its factory receives the repository manager, Gson and Application adapters
     * and runs at most once per component.
     */
    private Provider<ClientDataModel> model;
    private Provider<SurveyContract.Model> contractModel;
    private Provider<SurveyContract.View> view;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    /**
     * Adapter for AppComponent.appManager(), typed as AppManager and handed to the presenter
     * factory.
     */
    private RepositoryManagerProvider repositoryManager;
    /**
     * One presenter per component; repeated inject calls share it.
     */
    private Provider<ClientDataPresenter> presenter;

    private ClientDataComponentImpl(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new ClientDataComponentImpl.Builder();
    }

    /**
     * Factories keep the providers given to them as they are created, so each input must be
     * assigned first. That is why the model precedes contractModel and the presenter wrapper comes
     * last.
     */
    private void initialize(final ClientDataComponentImpl.Builder builder) {
        this.appManager = new ClientDataComponentImpl.AppManagerProvider(builder.appComponent);
        this.gson = new ClientDataComponentImpl.GsonProvider(builder.appComponent);
        this.application = new ClientDataComponentImpl.ApplicationProvider(builder.appComponent);
        // DoubleCheck calls the wrapped factory on the first get() only, and it locks so that two
        // threads racing on that first call still end with one model.
        this.model = DoubleCheck.provider(ClientDataModelFactory.create(this.appManager, this.gson, this.application));
        this.contractModel = DoubleCheck.provider(ClientDataContractFactory.create(builder.module, this.model));
        // Depends on the module alone, which build() has ensured is non-null.
        this.view = DoubleCheck.provider(ClientDataViewFactory.create(builder.module));
        // No caching here: each get() queries the AppComponent afresh.
        this.errorHandler = new ClientDataComponentImpl.ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ClientDataComponentImpl.ImageLoaderProvider(builder.appComponent);
        this.repositoryManager = new ClientDataComponentImpl.RepositoryManagerProvider(builder.appComponent);
        this.presenter = DoubleCheck.provider(ClientDataPresenterFactory.create(this.contractModel, this.view, this.errorHandler, this.application, this.imageLoader, this.repositoryManager));
    }

    @Override
    public void inject(ClientDataActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * The first presenter.get() runs the presenter factory. For example, injecting
     * ClientDataActivity twice through one component creates one presenter and passes it both
     * times to BaseActivity_MembersInjector.injectMPresenter.
     */
    private ClientDataActivity injectActivity(ClientDataActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Wraps one AppComponent accessor as a Provider; the five other adapters below repeat this
     * pattern with a different accessor.
     */
    private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Fails with NullPointerException and this message if the AppComponent hands back
            // null.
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

    /**
     * Collects the two mandatory inputs; build() passes the builder itself to the constructor,
     * which copies its references.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ClientDataModule module;

        private Builder() {
        }

        /**
         * A missing module is reported before a missing AppComponent; both cases throw
         * IllegalStateException naming the missing class's canonical name.
         */
        public ClientDataActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ClientDataModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new ClientDataComponentImpl(this);
            }
        }

        /**
         * Null is rejected at once with NullPointerException, later calls overwrite earlier ones,
         * and the builder is returned for chaining.
         */
        public Builder setModule(ClientDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rules as setModule, applied to the AppComponent.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

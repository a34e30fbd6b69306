/*
 * Wires the object graph behind ChangeOrderPageFragment. A Builder collects an AppComponent and a
 * ChangeOrderPageModule, the private constructor links providers in dependency order, and inject
 * hands the fragment its presenter. Shared services come from the AppComponent through small
 * adapter providers. The model, contract model, view and presenter are wrapped in DoubleCheck, so
 * each is produced at most once per component instance, and not before the first inject asks for
 * the presenter.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageContractFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageModule;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ChangeOrderPageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrderPageComponentImpl implements ChangeOrderPageFragmentComponent {
    /**
     * Supplies the IRepositoryManager from AppComponent.repositoryManager(), not the AppManager;
     * it is the first input to the model factory.
     */
    private AppManagerProvider appManager;
    private GsonProvider gson;
    private ApplicationProvider application;
    /**
     * DoubleCheck-wrapped, so the model factory runs at most once for this component and
     * contractModel always builds on that single model.
     */
    private Provider<ChangeOrderPageModel> model;
    private Provider<ChangeOrderPageContract.Model> contractModel;
    private Provider<ChangeOrderPageContract.View> view;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    /**
     * Supplies the AppManager from AppComponent.appManager(); it is the last input to the
     * presenter factory.
     */
    private RepositoryManagerProvider repositoryManager;
    private Provider<ChangeOrderPagePresenter> presenter;

    private ChangeOrderPageComponentImpl(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new ChangeOrderPageComponentImpl.Builder();
    }

    /**
     * Order matters because each factory receives the provider objects passed to it at this
     * moment. So appManager, gson and application come before the model wrapper, the model comes
     * before contractModel, and every presenter input comes before the presenter wrapper;
     * otherwise a null provider would be captured.
     */
    private void initialize(final ChangeOrderPageComponentImpl.Builder builder) {
        this.appManager = new ChangeOrderPageComponentImpl.AppManagerProvider(builder.appComponent);
        this.gson = new ChangeOrderPageComponentImpl.GsonProvider(builder.appComponent);
        this.application = new ChangeOrderPageComponentImpl.ApplicationProvider(builder.appComponent);
        // DoubleCheck defers calling the factory until the first get() and then returns the cached
        // result; its double-checked locking keeps concurrent first calls from creating two
        // models.
        this.model = DoubleCheck.provider(ChangeOrderPageModelFactory.create(this.appManager, this.gson, this.application));
        this.contractModel = DoubleCheck.provider(ChangeOrderPageContractFactory.create(builder.module, this.model));
        this.view = DoubleCheck.provider(ChangeOrderPageViewFactory.create(builder.module));
        // These three adapters are not memoized: every get() asks the AppComponent again, and the
        // AppComponent decides whether the result is shared.
        this.errorHandler = new ChangeOrderPageComponentImpl.ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ChangeOrderPageComponentImpl.ImageLoaderProvider(builder.appComponent);
        this.repositoryManager = new ChangeOrderPageComponentImpl.RepositoryManagerProvider(builder.appComponent);
        this.presenter = DoubleCheck.provider(ChangeOrderPagePresenterFactory.create(this.contractModel, this.view, this.errorHandler, this.application, this.imageLoader, this.repositoryManager));
    }

    @Override
    public void inject(ChangeOrderPageFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * presenter.get() here triggers the lazy construction. For example, injecting two fragments
     * through one component builds the presenter on the first call and passes the same presenter
     * on the second. inject ignores the returned instance.
     */
    private ChangeOrderPageFragment injectFragment(ChangeOrderPageFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Turns one AppComponent accessor into a Provider so factories can fetch it on demand; the
     * other nested providers follow the same shape.
     */
    private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Throws NullPointerException with this message if the AppComponent returns null, so a
            // missing shared binding fails when the value is first requested.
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
     * Holds the two required inputs; the component copies both references during construction, so
     * later builder changes leave an already built component untouched.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ChangeOrderPageModule module;

        private Builder() {
        }

        /**
         * The module is checked first, so with both inputs missing the error names
         * ChangeOrderPageModule; each failure is an IllegalStateException. Each successful call
         * returns a new component with its own cached presenter.
         */
        public ChangeOrderPageFragmentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ChangeOrderPageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new ChangeOrderPageComponentImpl(this);
            }
        }

        /**
         * Rejects null at once with NullPointerException; calling again replaces the earlier
         * module, and returning this allows chaining before build().
         */
        public Builder setModule(ChangeOrderPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

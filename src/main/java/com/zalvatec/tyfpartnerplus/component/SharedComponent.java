/*
 * Turns an AppComponent and a PerformanceTrendPageModule into a presenter for
 * PerformanceTrendPageFragment. The constructor chains four cached providers: a page model built
 * from the repository manager, Gson and application; the module's PartnerDataContract model and
 * view; and a presenter that also takes the error handler, application, image loader and app
 * manager. Objects are created on the first inject(), and DoubleCheck keeps each one for the life
 * of this component.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendPageModule;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendPageModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendPageModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PerformanceTrendPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PerformanceTrendPageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects PerformanceTrendPageFragment with its presenter, built from PerformanceTrendPageModule and
 * the AppComponent.
 */
public final class SharedComponent implements SpareActivityComponent {

    /**
     * The only field. The model, contract and view providers exist only as constructor locals
     * passed into this chain.
     */
    private final Provider<PerformanceTrendPagePresenter> presenterProvider;

    private SharedComponent(Builder builder) {
        // Copied once into a local. The method references below bind to this instance, so later
        // setter calls on the Builder cannot affect this component.
        AppComponent app = builder.component;
        Provider<PerformanceTrendPageModel> modelProvider = DoubleCheck.provider(PerformanceTrendPageModelFactory.create(app::repositoryManager, app::gson, app::application));
        // Must come after modelProvider, which the module's factory takes. build() has already
        // ensured builder.module is non-null.
        Provider<PartnerDataContract.Model> contractProvider = DoubleCheck.provider(PerformanceTrendPageModule_ProvideModelFactory.create(builder.module, modelProvider));
        Provider<PartnerDataContract.View> viewProvider = DoubleCheck.provider(PerformanceTrendPageModule_ProvideViewFactory.create(builder.module));
        // Created last since it depends on the contract and view providers. Being cached, it gives
        // every inject() on this component the same presenter.
        this.presenterProvider = DoubleCheck.provider(PerformanceTrendPagePresenterFactory.create(contractProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    @Override
    public void inject(PerformanceTrendPageFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent component;
        private PerformanceTrendPageModule module;

        private Builder() {
        }

        /**
         * The module is checked before the component, so with neither set the message names
         * PerformanceTrendPageModule. The setters already reject null, so these checks only catch
         * a setter that was never called.
         */
        public SpareActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(PerformanceTrendPageModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SharedComponent(this);
        }

        public Builder setModule(PerformanceTrendPageModule module) {
            // A null module throws NullPointerException here rather than surfacing later in
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}

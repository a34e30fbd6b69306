/*
 * Builds the presenter for OrganizationMachineVerbBindFragment and hands it over through the
 * fragment members injector. The constructor chains providers in this order: the concrete model
 * from AppComponent accessors, then the module's MachineListContract model and view, then the
 * presenter. Only the presenter provider is stored. Because every link is wrapped in DoubleCheck,
 * each object is made once per component, on the first inject.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationVerbBindContractFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationVerbBindModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationVerbBindViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineVerbBindModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineVerbBindModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineVerbBindPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineVerbBindPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineVerbBindFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrganizationMachineVerbBindFragment with its presenter, built from
 * OrganizationVerbBindModule and the app-level component handed to the builder.
 */
public final class OrganizationMachineVerbBindComponent {
    /**
     * This is the sole field; repeated inject calls on one component, even into different
     * fragments, get the same presenter.
     */
    private Provider<OrganizationMachineVerbBindPresenter> presenterProvider;

    private OrganizationMachineVerbBindComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The bound AppComponent method references act as uncached providers, so each get() calls
        // the accessor again.
        Provider<OrganizationMachineVerbBindModel> modelProvider = DoubleCheck.provider(
                OrganizationMachineVerbBindModelFactory.create(app::repositoryManager, app::gson, app::application));
        Provider<MachineListContract.Model> contractModelProvider = DoubleCheck.provider(
                OrganizationVerbBindContractFactory.create(builder.module, modelProvider));
        // The view comes from the module, so the module decides which object the presenter treats
        // as its MachineListContract.View.
        Provider<MachineListContract.View> viewProvider = DoubleCheck.provider(
                OrganizationVerbBindViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(OrganizationMachineVerbBindPresenterFactory.newInstance(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrganizationMachineVerbBindFragment fragment) {
        // BaseFragment_MembersInjector is used here rather than the activity injector, because the
        // target is a fragment; the presenter's first creation happens inside this get().
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private OrganizationVerbBindModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected at once with NullPointerException, and a second call replaces the
         * earlier module.
         */
        public Builder module(OrganizationVerbBindModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so when neither value was set the exception names
         * OrganizationVerbBindModule.
         */
        public OrganizationMachineVerbBindComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationVerbBindModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationMachineVerbBindComponent(this);
        }
    }
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.InvitingPartnersModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InvitingPartnersActivity;

import dagger.Component;

/**
 * Needs an InvitingPartnersModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = InvitingPartnersModule.class, dependencies = AppComponent.class)
public interface InvitingPartnersActivityComponent {
    void inject(InvitingPartnersActivity activity);
}

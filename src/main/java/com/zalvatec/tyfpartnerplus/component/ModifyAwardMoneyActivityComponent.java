package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ModifyAwardMoneyModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifyAwardMoneyActivity;

import dagger.Component;

/**
 * Needs a ModifyAwardMoneyModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = ModifyAwardMoneyModule.class, dependencies = AppComponent.class)
public interface ModifyAwardMoneyActivityComponent {
    void inject(ModifyAwardMoneyActivity activity);
}

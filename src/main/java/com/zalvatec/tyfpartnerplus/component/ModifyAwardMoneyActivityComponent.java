package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ModifyAwardMoneyModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifyAwardMoneyActivity;

import dagger.Component;

/**
 * Needs a ModifyAwardMoneyModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = ModifyAwardMoneyModule.class, dependencies = a.class)
public interface ModifyAwardMoneyActivityComponent {
    void inject(ModifyAwardMoneyActivity activity);
}

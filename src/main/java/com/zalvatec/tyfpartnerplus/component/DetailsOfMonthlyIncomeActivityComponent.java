package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;

import dagger.Component;

/**
 * Needs a DetailsOfMonthlyIncomeModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = DetailsOfMonthlyIncomeModule.class, dependencies = AppComponent.class)
public interface DetailsOfMonthlyIncomeActivityComponent {
    void inject(DetailsOfMonthlyIncomeActivity activity);
}

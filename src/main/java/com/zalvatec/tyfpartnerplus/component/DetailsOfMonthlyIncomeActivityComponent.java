package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DetailsOfMonthlyIncomeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;

import dagger.Component;

/**
 * Needs a DetailsOfMonthlyIncomeModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = DetailsOfMonthlyIncomeModule.class, dependencies = a.class)
public interface DetailsOfMonthlyIncomeActivityComponent {
    void inject(DetailsOfMonthlyIncomeActivity activity);
}

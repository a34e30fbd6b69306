package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataFragment;

import dagger.Component;

/**
 * Building this needs an instance of AppComponent. Scoped bindings last as long as that component instance.
 */
@ActivityScope
@Component(modules = DataModule.class, dependencies = AppComponent.class)
public interface DataFragmentComponent {
    void inject(DataFragment fragment);
}

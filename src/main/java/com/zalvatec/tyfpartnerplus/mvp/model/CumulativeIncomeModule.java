/*
 * Binds the types one screen needs: it holds the View passed in at construction and provides it,
 * and it exposes the concrete CumulativeIncomeModel as the Contract.Model interface. Both bindings
 * carry ActivityScope, so a component with that scope reuses each provided object rather than
 * creating it again.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CumulativeIncomeModule {
    /**
     * provideView returns this unchanged. If the module was built with null,
     * CumulativeIncomeModuleProvideViewFactory throws when the view is requested.
     */
    private CumulativeIncomeContract.View view;

    /**
     * 构建CumulativeIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public CumulativeIncomeModule(CumulativeIncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CumulativeIncomeContract.View provideView() {
        // Always returns the same object the module was given; no copy is made here.
        return this.view;
    }

    /**
     * <p>将CumulativeIncomeModel依赖到CumulativeIncomeContract.Model</p>
     * <p>就是CumulativeIncomeContract.Model接口 指向CumulativeIncomeModel实现类</p>
     */
    @ActivityScope
    @Provides
    CumulativeIncomeContract.Model provideContract(CumulativeIncomeModel cumulativeIncomeModel) {
        return cumulativeIncomeModel;
    }

}

/*
 * Builds paged requests for change-bind and unbind records through MachineOrderApi and returns the
 * Observable for the caller to subscribe to. Each call reads the token from UserEntity when it is
 * made, not when the model is created, so a token change takes effect on the next request.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationChangeBindOrderPageModel extends BaseModel implements UnbindDetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationChangeBindOrderPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryUnbindDetail(int type, int status, int page, int size) {
        // type chooses the endpoint family and status chooses the filtered or unfiltered variant,
        // so there are four endpoints in all. For example, type 2 with status 3 calls
        // listChangeBindsByPartnerStatus(token, 3, page, size), and type 1 with status -1 calls
        // listChangeBindsByInstitution(token, page, size).
        switch (type) {
            case 1:
                // -1 means no status filter
                if (status == -1)
                    return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listChangeBindsByInstitution(UserEntity.getToken(), page, size);
                else
                    return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listChangeBindsByInstitutionStatus(UserEntity.getToken(), status, page, size);
            case 2:
                if (status == -1)
                    return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listChangeBindsByPartner(UserEntity.getToken(), page, size);
                else
                    return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listChangeBindsByPartnerStatus(UserEntity.getToken(), status, page, size);
            // Any type other than 1 or 2 returns null rather than an Observable, so a caller must
            // check the result before subscribing.
            default:
                return null;
        }
    }

    /**
     * startId and endId are passed to listUnbinds unchanged, including null. No type or status is
     * involved here.
     */
    @Override
    public Observable<BaseJson> queryUnbindDetailByIds(Integer startId, Integer endId, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listUnbinds(UserEntity.getToken(),startId,endId, page, size);
    }
}

/*
 * Declares a RxCache provider that caches the user list returned by a source Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.cache;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {

    /**
     * Entries expire two minutes after being stored; DynamicKey keeps a separate entry per key,
     * EvictDynamicKey forces a refresh, and Reply reports where the data came from.
     */
    @LifeCache(duration = 2L, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> loadUserList(Observable<List<User>> list, DynamicKey dynamicKey, EvictDynamicKey evictProvider);

}

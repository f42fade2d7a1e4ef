/*
 * Contract for a caching strategy that turns an RxCache, key, time value and source Observable
 * into CacheResult emissions.
 */
package com.ralnodor.xg.http.cache.stategy;

import com.ralnodor.xg.http.cache.RxCache;
import com.ralnodor.xg.http.cache.model.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public interface IStrategy {
    <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, long time, Observable<T> source, Type type);
}

/*
 * Base for the typed result callbacks of the upload and download requests. The requests call
 * onStart first, then onSuccess and onCompleted or onError, and use getType to turn the answer's
 * data into T.
 */
package com.ralnodor.xg.network_file.callback;

import com.ralnodor.xg.network_file.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of RetrofitManagers, called on the main thread. getType() is the T a subclass
 * names, used to parse the answer's data.
 */
public abstract class CallBack<T> implements IType<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    @Override
    public Type getType() {
        // Reads the direct superclass's type argument: new SimpleCallBack<User>(){} yields User. A
        // subclass that is one step further removed, or raw, gets Object.class, so data is not
        // converted to T.
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}

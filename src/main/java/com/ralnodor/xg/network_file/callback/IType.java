/*
 * Supplies a reflective Type so callers can carry full generic type information.
 */
package com.ralnodor.xg.network_file.callback;

import java.lang.reflect.Type;

public interface IType<T> {
    Type getType();
}

/*
 * One-argument function type: apply maps a T to an R.
 */
package com.mimetia.sharecommon.property;

public interface Function<T, R> {
    R apply(T t);
}

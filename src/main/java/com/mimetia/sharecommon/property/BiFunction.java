/*
 * Two-argument function type: apply takes a T and a U and returns an R.
 */
package com.mimetia.sharecommon.property;

public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}

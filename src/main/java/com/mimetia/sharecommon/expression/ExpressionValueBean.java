/*
 * Mutable value and nanoTime stamp for one entry; timestamp 0 marks it older than any parameter
 * that has been set.
 */
package com.mimetia.sharecommon.expression;

public class ExpressionValueBean {
    float value;
    long timestamp;

    ExpressionValueBean(Float defaultValue) {
        value = defaultValue;
        timestamp = 0;
    }

    public float getValue() {
        return value;
    }
}

package com.mimetia.sharecommon.property;

import java.lang.reflect.Field;

/**
 * Hands every field that a class and its superclasses declare to a callback.
 */
public class ReflectionUtils {

    public interface FieldCallback {
        void doWith(Field field) throws IllegalArgumentException;
    }

    public static void doWithFields(Class<?> clazz, FieldCallback callback) {
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                callback.doWith(field);
            }
        }
    }
}

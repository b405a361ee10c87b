/*
 * Defines min(a, b) as an Aviator function for battle expressions. call resolves both arguments
 * against the environment as numbers, widens them to double and wraps Math.min in an
 * AviatorDouble, so min(3, 7.5) gives 3.0 even for integer inputs. getName supplies the name that
 * expressions call it by.
 */
package com.mimetia.sharecommon.expression;

import com.googlecode.aviator.runtime.function.AbstractFunction;
import com.googlecode.aviator.runtime.function.FunctionUtils;
import com.googlecode.aviator.runtime.type.AviatorDouble;
import com.googlecode.aviator.runtime.type.AviatorObject;

import java.util.Map;

/**
 * min(a, b): the smaller of two numbers, as a double.
 */
public class MinFunction extends AbstractFunction {
    private static final long serialVersionUID = -1964320893147621553L;

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject arg1, AviatorObject arg2) {
        double left = FunctionUtils.getNumberValue(arg1, env).doubleValue();
        double right = FunctionUtils.getNumberValue(arg2, env).doubleValue();
        return AviatorDouble.valueOf(Math.min(left, right));
    }

    @Override
    public String getName() {
        return "min";
    }
}

/*
 * Defines pow(base, exponent) as an Aviator function for battle expressions. Both arguments are
 * resolved as numbers against the environment, widened to double and passed to Math.pow, so
 * pow(1.1, 5) gives about 1.61 and pow(3, 2) gives 9.0 as a double. getName supplies the name that
 * expressions call it by.
 */
package com.mimetia.sharecommon.expression;

import com.googlecode.aviator.runtime.function.AbstractFunction;
import com.googlecode.aviator.runtime.function.FunctionUtils;
import com.googlecode.aviator.runtime.type.AviatorDouble;
import com.googlecode.aviator.runtime.type.AviatorObject;

import java.util.Map;

/**
 * pow(base, exponent): the first number raised to the power of the second, as a double.
 */
public class PowFunction extends AbstractFunction {
    private static final long serialVersionUID = 5031950276374306632L;

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject arg1, AviatorObject arg2) {
        double base = FunctionUtils.getNumberValue(arg1, env).doubleValue();
        double exponent = FunctionUtils.getNumberValue(arg2, env).doubleValue();
        return AviatorDouble.valueOf(Math.pow(base, exponent));
    }

    @Override
    public String getName() {
        return "pow";
    }
}

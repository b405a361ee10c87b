/*
 * Keeps one instance's values for every expression of a shared BattleExpressionContext and
 * recomputes the derived ones lazily. Base values are entries with no expression text.
 * plusExpressionValue and setExpressionValue change them, stamp them with System.nanoTime and
 * clear the satisfied flag. Reads call calculate first whenever that flag is clear. calculate
 * walks the context's dependency-sorted list, marks the stale entries, then runs their compiled
 * expressions against propertyMap in that order.
 */
package com.mimetia.sharecommon.expression;

import com.googlecode.aviator.Expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BattleExpressionCalculator {
    private final static Logger LOG = LoggerFactory.getLogger(BattleExpressionCalculator.class);

    private final BattleExpressionContext context;
    private final HashMap<String, Object> propertyMap = new HashMap<>();
    /**
     * Cleared by any base-value change that succeeds and set only at the end of calculate, so
     * reads skip recalculation while it is true.
     */
    private volatile boolean satisfied = false;

    public BattleExpressionCalculator(BattleExpressionContext context) {
        if (null == context) {
            throw new NullPointerException("context");
        }
        this.context = context;
        for (BattleRpgExpressionBean rpgExpressionBean : context.getSortedList()) {
            propertyMap.put(rpgExpressionBean.name, new ExpressionValueBean(rpgExpressionBean.defaultValue));
        }
    }

    /**
     * Adds a contribution to a base value found by numeric id. It returns false for NaN input,
     * unknown ids, or entries that carry an expression. When the stored value is NaN or still
     * equals the default, the input replaces it rather than adding to it. With default 100, inputs
     * 5 then 3 give 5 then 8, and a total that lands back on the default counts as untouched
     * again.
     */
    public boolean plusExpressionValue(short expressionId, float value) {
        boolean ret = false;
        if (Float.isNaN(value)) {
            return ret;
        }
        BattleRpgExpressionBean rpgExpressionBean = context.getById(expressionId);
        if (rpgExpressionBean == null) {
            return false;
        }
        ExpressionValueBean valueBean = (ExpressionValueBean) propertyMap.get(rpgExpressionBean.name);
        if (valueBean != null && StringUtils.isEmpty(rpgExpressionBean.expression)) {
            satisfied = false;
            if (Float.isNaN(valueBean.value) || rpgExpressionBean.defaultValue.equals(valueBean.value)) {
                valueBean.value = value;
            } else {
                valueBean.value += value;
            }
            valueBean.timestamp = System.nanoTime();
            ret = true;
        }
        return ret;
    }

    /**
     * Overwrites a base value by name. It returns false and leaves satisfied alone for NaN, an
     * unknown name, a derived entry, or an unchanged value, so repeating an identical set forces
     * no recalculation.
     */
    public boolean setExpressionValue(String name, float value) {
        boolean ret = false;
        if (Float.isNaN(value)) {
            return ret;
        }
        BattleRpgExpressionBean rpgExpressionBean = context.getByName(name);
        ExpressionValueBean valueBean = (ExpressionValueBean) propertyMap.get(name);
        if (rpgExpressionBean != null && valueBean != null && StringUtils.isEmpty(rpgExpressionBean.expression)
                && !Objects.equals(valueBean.value, value)) {
            satisfied = false;
            valueBean.value = value;
            valueBean.timestamp = System.nanoTime();
            ret = true;
        }
        return ret;
    }

    public float getExpressionValue(String name) {
        float value = Float.NaN;
        ExpressionValueBean rpgExpressionValueBean = (ExpressionValueBean) propertyMap.get(name);
        if (rpgExpressionValueBean != null) {
            if (!satisfied) {
                calculate();
            }
            if (satisfied) {
                value = rpgExpressionValueBean.value;
            }
        }
        return value;
    }

    public Map<String, String> getAllExpressionValue() {
        Map<String, String> valuesMap = new HashMap<>();
        if (!satisfied) {
            calculate();
        }
        if (satisfied) {
            for (Map.Entry<String, Object> entry : propertyMap.entrySet()) {
                valuesMap.put(entry.getKey(), String.valueOf(((ExpressionValueBean)entry.getValue()).value));
            }
        }
        return valuesMap;
    }

    public void calculate() {
        // Names already chosen for recomputation. The loop runs in dependency order, so a
        // parameter is always examined before the entries that use it, and one pass carries a
        // change down the whole chain.
        ArrayList<String> needCalculatePropertyNameList = new ArrayList<>();
        ArrayList<BattleRpgExpressionBean> needCalculatePropertyBeanList = new ArrayList<>();
        for (BattleRpgExpressionBean rpgExpressionBean : context.getSortedList()) {
            ExpressionValueBean rpgExpressionValueBean = (ExpressionValueBean) propertyMap.get(rpgExpressionBean.name);
            // NaN means never computed, so the entry is recomputed. Otherwise a parameter newer
            // than the entry makes it stale: parameter atk set at t=50 with the entry last
            // computed at t=40 forces recomputation. Values start at timestamp 0, so any parameter
            // set at all counts as newer.
            boolean need = Float.isNaN(rpgExpressionValueBean.value);
            if (!need) {
                for (String paramName : rpgExpressionBean.param) {
                    if (needCalculatePropertyNameList.contains(paramName)
                            || rpgExpressionValueBean.timestamp < ((ExpressionValueBean) propertyMap.get(paramName)).timestamp) {
                        need = true;
                        break;
                    }
                }
            }
            if (need) {
                needCalculatePropertyNameList.add(rpgExpressionBean.name);
                needCalculatePropertyBeanList.add(rpgExpressionBean);
            }
        }
        for (BattleRpgExpressionBean rpgExpressionBean : needCalculatePropertyBeanList) {
            Expression expression = context.getExpression(rpgExpressionBean.name);
            try {
                ExpressionValueBean rpgExpressionValueBean = (ExpressionValueBean) propertyMap.get(rpgExpressionBean.name);
                if (expression != null) {
                    Object result = expression.execute(propertyMap);
                    // The engine result is narrowed to float whether it comes back as Double,
                    // Float or Long. Any other type is logged and the old value kept, but the
                    // timestamp still advances.
                    if (result instanceof Double) {
                        rpgExpressionValueBean.value = (float) (double) (Double) result;
                    } else if (result instanceof Float) {
                        rpgExpressionValueBean.value = (Float) result;
                    } else if (result instanceof Long) {
                        rpgExpressionValueBean.value = (float) (long) (Long) result;
                    } else {
                        LOG.error("[calculate] expression:{}, result type:{}", rpgExpressionBean.name, result.getClass().getName());
                    }
                    rpgExpressionValueBean.timestamp = System.nanoTime();
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Exp name:" + rpgExpressionBean.name + ", dep:"
                        + StringUtils.join(rpgExpressionBean.dependencySet, "|"), e);
            }
        }
        satisfied = true;
    }
}

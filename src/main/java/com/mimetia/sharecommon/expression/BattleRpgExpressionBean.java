/*
 * One catalogue entry built by BattleExpressionContext.init. param keeps the declared parameter
 * order, while dependencySet is a working copy that the sort empties.
 */
package com.mimetia.sharecommon.expression;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BattleRpgExpressionBean {
    final String name;
    final String expression;
    final List<String> param;
    final HashSet<String> dependencySet;
    final Float defaultValue;

    BattleRpgExpressionBean(String name, String expression, List<String> param, Float defaultValue) {
        this.name = name;
        this.expression = expression;
        // A null param list becomes empty, so such entries have zero dependencies and are sorted
        // in the first round.
        if (param == null) {
            this.param = new ArrayList<>();
            dependencySet = new HashSet<>();
        } else {
            this.param = param;
            dependencySet = new HashSet<>(param);
        }
        this.defaultValue = defaultValue;
    }

    /**
     * Read through the lambdaj selector in init to find entries with no unresolved dependencies.
     */
    int getDependencyCount() {
        return dependencySet.size();
    }

    @Override
    public String toString() {
        return name + "=" + expression;
    }

    public String getExpression() {
        return expression;
    }

    public List<String> getParam() {
        return param;
    }
}

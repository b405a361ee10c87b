/*
 * Builds the shared catalogue of expressions. init turns BattleExpressionInfo records into
 * BattleRpgExpressionBean entries indexed by id and name. It orders them so each entry follows
 * every name in its param list, then compiles the entries that have expression text. Calculators
 * read the sorted list and compiled expressions from here, so init must finish before any
 * BattleExpressionCalculator is built.
 */
package com.mimetia.sharecommon.expression;

import ch.lambdaj.Lambda;

import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.Expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hamcrest.Matchers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BattleExpressionContext {
    private final static Logger LOG = LoggerFactory.getLogger(BattleExpressionContext.class);

    private final HashMap<Short, BattleRpgExpressionBean> expressionIdMap = new HashMap<>();
    private final HashMap<String, BattleRpgExpressionBean> expressionMap = new HashMap<>();
    private final ArrayList<BattleRpgExpressionBean> sortedExpressionList = new ArrayList<>();
    private final HashMap<String, Expression> expressionPool = new HashMap<>();

    static {
        AviatorEvaluator.addFunction(new MinFunction());
        AviatorEvaluator.addFunction(new PowFunction());
    }

    public void init(Iterable<BattleExpressionInfo> list) {
        ArrayList<BattleRpgExpressionBean> expressionList = new ArrayList<>();
        for (BattleExpressionInfo expressionInfo : list) {
            BattleRpgExpressionBean rpgExpressionBean = new BattleRpgExpressionBean(expressionInfo.name,
                    expressionInfo.expression, expressionInfo.param, expressionInfo.defaultValue);
            expressionList.add(rpgExpressionBean);
            expressionMap.put(rpgExpressionBean.name, rpgExpressionBean);
            expressionIdMap.put(expressionInfo.id, rpgExpressionBean);
        }
        List<BattleRpgExpressionBean> noDependParamList;
        // Topological sort by peeling. Each round picks entries whose dependencySet is empty,
        // appends them, and deletes their names from the sets of the rest. For example, hp depends
        // on base and level, which have none: round one emits base and level, hp's set empties,
        // and round two emits hp. This empties dependencySet on every sorted entry.
        while(!(noDependParamList = Lambda.select(expressionList, Lambda.having(Lambda.on(BattleRpgExpressionBean.class).getDependencyCount(), Matchers.equalTo(0)))).isEmpty()) {
            for (BattleRpgExpressionBean noDependParam : noDependParamList) {
                sortedExpressionList.add(noDependParam);
                expressionList.remove(noDependParam);
                for (BattleRpgExpressionBean unsortedBean : expressionList) {
                    unsortedBean.dependencySet.remove(noDependParam.name);
                }
            }
        }
        // Anything left over is part of a cycle or names a parameter that is not an entry. Each is
        // logged with its unresolved names and init fails.
        if (!expressionList.isEmpty()) {
            for (BattleRpgExpressionBean expressionBean : expressionList) {
                LOG.error("unknown expression:{}. dep:{}", expressionBean.name, StringUtils.join(expressionBean.dependencySet, "|"));
            }
            throw new UnknownExpressionDependencyException("BattleExpressionContext init fail. size:" + expressionList.size());
        }
        for (BattleRpgExpressionBean rpgExpressionBean : sortedExpressionList) {
            // Base entries have empty expression text and get no compiled form. Compilation passes
            // false for the engine's cache flag, and expressionPool holds the results.
            if (StringUtils.isNotEmpty(rpgExpressionBean.expression)) {
                expressionPool.put(rpgExpressionBean.name,
                        AviatorEvaluator.compile(rpgExpressionBean.expression, false));
            }
        }
    }

    public BattleRpgExpressionBean getById(short expressionId) {
        return expressionIdMap.get(expressionId);
    }

    public BattleRpgExpressionBean getByName(String name) {
        return expressionMap.get(name);
    }

    public Expression getExpression(String name) {
        return expressionPool.get(name);
    }

    public List<BattleRpgExpressionBean> getSortedList() {
        return sortedExpressionList;
    }

    public class UnknownExpressionDependencyException extends RuntimeException {
        private static final long serialVersionUID = 3675198522956507815L;

        public UnknownExpressionDependencyException(String message) {
            super(message);
        }
    }
}

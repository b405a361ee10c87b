/*
 * Tests how BattleExpressionContext orders definitions and how BattleExpressionCalculator reads,
 * writes and recomputes values. Definitions with a null or empty expression act as inputs, and the
 * others are formulas over the names in their param list. The tests show init sorting formulas
 * after their inputs and refusing cycles and unknown names, and the calculator recomputing a
 * formula when one of its inputs changes.
 */
package com.mimetia.sharecommon.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class BattleExpressionTest {

    public static BattleExpressionInfo definition(int id, String name, Float defaultValue, String expression, String... params) {
        BattleExpressionInfo info = new BattleExpressionInfo();
        info.id = (short) id;
        info.name = name;
        info.defaultValue = defaultValue;
        info.expression = expression;
        // No params gives null instead of an empty list, so input definitions are built with a
        // null param list.
        info.param = params.length == 0 ? null : Arrays.asList(params);
        return info;
    }

    static BattleExpressionContext context(BattleExpressionInfo... definitions) {
        BattleExpressionContext context = new BattleExpressionContext();
        context.init(Arrays.asList(definitions));
        return context;
    }

    /** Listed with the formula first, so init has to sort it behind its inputs. */
    static BattleExpressionContext apContext() {
        return context(
                definition(3, "player_ap", 0f, "min(atk.value * pow(lvl.value, 2), 500)", "atk", "lvl"),
                definition(1, "atk", 10f, null),
                definition(2, "lvl", 1f, ""));
    }

    @Test
    void formulaWithMinAndPowFollowsItsInputs() {
        BattleExpressionContext context = apContext();
        List<String> order = new ArrayList<>();
        for (BattleRpgExpressionBean bean : context.getSortedList()) {
            order.add(bean.name);
        }
        // Whatever order init gives the two inputs, the formula listed first must end up third.
        assertEquals("player_ap", order.get(2));

        BattleExpressionCalculator calculator = new BattleExpressionCalculator(context);
        assertTrue(calculator.plusExpressionValue((short) 1, 30));
        assertTrue(calculator.setExpressionValue("lvl", 3));
        // plusExpressionValue on id 1 replaces atk's default of 10 with 30, so player_ap is min(30
        // * 3², 500) = 270.
        assertEquals(270f, calculator.getExpressionValue("player_ap"));
        calculator.setExpressionValue("lvl", 5);
        // At lvl 5, 30 * 25 = 750 is capped at 500.
        assertEquals(500f, calculator.getExpressionValue("player_ap"));
        // The all-values map carries strings, here the float printed as "500.0".
        assertEquals("500.0", calculator.getAllExpressionValue().get("player_ap"));
    }

    @Test
    void inputsAddAfterReplacingDefaultAndRefuseFormulasAndUnknowns() {
        BattleExpressionCalculator calculator = new BattleExpressionCalculator(apContext());
        calculator.plusExpressionValue((short) 1, 3);
        calculator.plusExpressionValue((short) 1, 2);
        // The first plus replaces the default of 10 and later ones add to it: 3 + 2 = 5.
        assertEquals(5f, calculator.getExpressionValue("atk"));
        assertFalse(calculator.plusExpressionValue((short) 3, 1));
        assertFalse(calculator.plusExpressionValue((short) 9, 1));
        // Writes are refused for a formula id, an unknown id and NaN.
        assertFalse(calculator.plusExpressionValue((short) 1, Float.NaN));
        assertFalse(calculator.setExpressionValue("player_ap", 1));
        assertFalse(calculator.setExpressionValue("nothing", 1));
        // The test expects set to fail on atk after atk has taken plus values.
        assertFalse(calculator.setExpressionValue("atk", 5));
        // Reading an unknown name gives NaN rather than an exception.
        assertTrue(Float.isNaN(calculator.getExpressionValue("nothing")));
    }

    @Test
    void formulaIsRecomputedOnlyWhenAnInputIsNewer() {
        BattleExpressionCalculator calculator = new BattleExpressionCalculator(context(
                definition(1, "base", 0f, null),
                definition(2, "double_base", 0f, "base.value * 2", "base"),
                definition(3, "plus_one", 0f, "double_base.value + 1", "double_base")));
        // Nothing written yet: formulas keep their defaults.
        assertEquals(0f, calculator.getExpressionValue("plus_one"));
        calculator.setExpressionValue("base", 4);
        // Writing base recomputes the whole chain: 4 * 2 + 1 = 9, then 6 * 2 + 1 = 13.
        assertEquals(9f, calculator.getExpressionValue("plus_one"));
        calculator.setExpressionValue("base", 6);
        assertEquals(13f, calculator.getExpressionValue("plus_one"));
    }

    @Test
    void cycleOrUnknownParameterIsRefused() {
        // A cycle and a parameter that names no definition raise the same exception type.
        assertThrows(BattleExpressionContext.UnknownExpressionDependencyException.class, () -> context(
                definition(1, "a", 0f, "b.value", "b"),
                definition(2, "b", 0f, "a.value", "a")));
        assertThrows(BattleExpressionContext.UnknownExpressionDependencyException.class, () -> context(
                definition(1, "a", 0f, "missing.value", "missing")));
    }

    @Test
    void failingFormulaIsReportedWithItsName() {
        BattleExpressionCalculator calculator = new BattleExpressionCalculator(context(
                definition(1, "base", 0f, null),
                definition(2, "broken", 0f, "base.value * unknownFunction(1)", "base")));
        calculator.setExpressionValue("base", 1);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, calculator::calculate);
        // The message starts with the failing formula's name, so the bad definition can be found.
        assertTrue(e.getMessage().startsWith("Exp name:broken"));
    }
}

/*
 * Raw input that BattleExpressionContext.init turns into an indexed entry; plusExpressionValue
 * looks entries up by this id.
 */
package com.mimetia.sharecommon.expression;

import java.util.List;

public class BattleExpressionInfo {
    public short id;
    public String name;
    public List<String> param;
    public String expression;
    public Float defaultValue;
}

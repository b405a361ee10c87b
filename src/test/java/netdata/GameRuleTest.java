/*
 * Tests GameRuleDifficultyData loading from an integer-keyed map and copying. It also covers
 * per-weapon props in GameRuleExtraData, level adds in RpgAbyssData and score lookup in
 * StrikeLevel.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GameRuleTest {

    @Test
    void difficultyScalesOrAddsByKeyAndCopies() {
        Map<Integer, Integer> source = new LinkedHashMap<>();
        source.put(1, 1500);
        source.put(2, 200);
        source.put(3, 300);
        source.put(4, 7);
        source.put(5, 2500);
        source.put(6, 40);
        source.put(7, 1200);
        source.put(8, 500);
        source.put(99, 1);
        GameRuleDifficultyData difficulty = new GameRuleDifficultyData();
        difficulty.setDataFromMap(source);
        // The map is applied twice: key 1 multiplies while keys 2 and 3 add, matching a start of
        // 1000: 1000 × 1.5 × 1.5 = 2250, 1000 + 200 + 200 = 1400 and 1000 + 300 + 300 = 1600.
        difficulty.setDataFromMap(source);
        assertEquals(2250, difficulty.pveLevelHpAdd);
        assertEquals(1400, difficulty.pveLevelNumAdd);
        assertEquals(1600, difficulty.pveLevelDamageAdd);

        GameRuleDifficultyData copy = difficulty.copy();
        assertEquals(2250, copy.pveLevelHpAdd);
        // Other keys come across in the copy: 7 and 40 as ints, while 2500, 1200 and 500 read back
        // divided by 1000 as 2.5, 1.2 and 0.5.
        assertEquals(7, copy.getGameRuleLv());
        assertEquals(40, copy.getBossLv());
        assertEquals(2.5f, copy.getCreateBotTimeInterval());
        assertEquals(1.2f, copy.getPlayerProp());
        assertEquals(0.5f, copy.getLevelTime());
    }

    @Test
    void extrasAbyssAndStrikeLevels() {
        GameRuleExtraData extra = new GameRuleExtraData()
                .updateProp("rifle", GameRuleExtraTypeEnum.WEAPON_DAMAGE_RAGE, 1.5f)
                .updateProp("rifle", GameRuleExtraTypeEnum.SPEED_UP, 2f)
                .updateProp("rifle", GameRuleExtraTypeEnum.WEAPON_DAMAGE_RAGE, 1.8f);
        // rifle holds two prop types, and the second WEAPON_DAMAGE_RAGE update overwrites 1.5 with
        // 1.8.
        assertEquals(2, extra.weaponDamageRage.get("rifle").size());
        assertEquals(1.8f, extra.weaponDamageRage.get("rifle").get(GameRuleExtraTypeEnum.WEAPON_DAMAGE_RAGE));

        RpgAbyssData abyss = new RpgAbyssData();
        abyss.hpValue = 10;
        abyss.atkValue = 5;
        // addRpgAbyssData(3) adds 3 to hp and attack, while the level stays 0.
        abyss.addRpgAbyssData(3);
        assertEquals(13, abyss.hpValue);
        assertEquals(8, abyss.atkValue);
        assertEquals(0, abyss.levelValue);

        // The initial level has no score (-1); level 2 needs 2000 and level 3 needs 20000.
        assertEquals(-1, StrikeLevel.getScoreByLevel(StrikeLevel.initLevel));
        assertEquals(2000, StrikeLevel.getScoreByLevel(2));
        assertEquals(20000, StrikeLevel.getScoreByLevel(3));
    }
}

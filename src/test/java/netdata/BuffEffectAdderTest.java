/*
 * Tests BuffEffectAdder applying PvP-experience and white-crystal buffs from a report's buff map;
 * the Unity-battle buffs count only once loginUnity is set. BuffEffect's code lookup is also
 * covered.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuffEffectAdderTest {

    @Test
    void pvpExpAndWhiteCrystalBuffsNeedUnityLoginForUnityPart() {
        UserReport report = new UserReport();
        report.whiteCrystalNum = 3;
        report.buffEffectValueMap.put(BuffEffect.MICRO_CLIENT_ADD_PVP_EXP.val(), 10);
        report.buffEffectValueMap.put(BuffEffect.UNITY_BATTLE_ADD_PVP_EXP.val(), 20);
        report.buffEffectValueMap.put(BuffEffect.MICRO_CLIENT_ADD_WHITE_CRYSTAL.val(), 1);
        report.buffEffectValueMap.put(BuffEffect.UNITY_BATTLE_ADD_WHITE_CRYSTAL.val(), 2);

        // Without Unity login only the micro-client bonus of 10 applies, so 100 becomes 110.
        assertEquals(110, BuffEffectAdder.pvpExpBuffAdd(report, 100));
        // White crystals go from 3 to 4 through the micro-client +1.
        BuffEffectAdder.whiteCrystalBuffAdd(report);
        assertEquals(4, report.whiteCrystalNum);

        report.loginUnity = true;
        // With Unity login both bonuses apply: 100 + 10 + 20 = 130, and crystals go 4 + 1 + 2 = 7.
        assertEquals(130, BuffEffectAdder.pvpExpBuffAdd(report, 100));
        BuffEffectAdder.whiteCrystalBuffAdd(report);
        assertEquals(7, report.whiteCrystalNum);
        // An empty report leaves the base experience unchanged.
        assertEquals(100, BuffEffectAdder.pvpExpBuffAdd(new UserReport(), 100));
    }

    @Test
    void buffCodesAndMiddleTypes() {
        assertEquals(BuffEffect.SPELL_ADD_PERCENT, BuffEffect.valueOf(115));
        // An unknown code maps to UNKNOWN rather than throwing.
        assertEquals(BuffEffect.UNKNOWN, BuffEffect.valueOf(999));
        // The middle form of code 114 resolves to MIDDLE_SPELL_ADD_NUMBER; likewise the middle
        // percent code is 1000115 against base 115.
        assertEquals(BuffEffect.MIDDLE_SPELL_ADD_NUMBER, BuffEffect.valueOf(BuffEffect.getMiddleType(114)));
        assertEquals(1000115, BuffEffect.MIDDLE_SPELL_ADD_PERCENT.val());
    }
}

/*
 * Tests Rule's static classification of race type numbers and RaceTypeJuge's and/or combinators
 * over a room's race and sub-race types. Other tests cover RPG range checks, mode to data-id
 * mappings, log type remapping and battle server type lists. The last test parses comma-separated
 * config tags, where negative numbers name families.
 */
package netdata.roomdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import netdata.RoomData;

import org.junit.jupiter.api.Test;

class RuleTest {

    /**
     * Builds a room with only its race and sub-race types set.
     */
    static RoomData room(int raceType, int subRaceType) {
        RoomData room = new RoomData();
        room.raceType = raceType;
        room.subRaceType = subRaceType;
        return room;
    }

    @Test
    void raceTypeJugesCombineOverRoom() {
        RoomData knifeBigHead = room(Rule.BIG_HEAD_KNIFE, 0);
        // Under and, BIG_HEAD_KNIFE satisfies KNIFE alone but not KNIFE and BIGHEAD together.
        assertTrue(RaceTypeJuge.and(EnumSet.of(RaceTypeJuge.KNIFE), knifeBigHead));
        assertFalse(RaceTypeJuge.and(EnumSet.of(RaceTypeJuge.KNIFE, RaceTypeJuge.BIGHEAD), knifeBigHead));
        // PERSONAL with sub-race 52 satisfies one of BIO or KNIFE, while sub-race 53 satisfies
        // neither.
        assertTrue(RaceTypeJuge.or(EnumSet.of(RaceTypeJuge.BIO, RaceTypeJuge.KNIFE), room(Rule.PERSONAL, 52)));
        assertFalse(RaceTypeJuge.or(EnumSet.of(RaceTypeJuge.BIO, RaceTypeJuge.KNIFE), room(Rule.PERSONAL, 53)));
        assertTrue(RaceTypeJuge.or(EnumSet.of(RaceTypeJuge.H5RPG), room(Rule.RPG_LOOT, 0)));
        assertFalse(Rule.enableAltObserve(knifeBigHead));
    }

    @Test
    void rpgRangesAndFamilies() {
        assertTrue(Rule.isRPG(Rule.TEST_WEAPON_UNITY));
        // H5 level start is not plain RPG but does count as RPG-and-H5.
        assertFalse(Rule.isRPG(Rule.H5RPG_LEVEL_START));
        assertTrue(Rule.isRPGAndH5(Rule.H5RPG_LEVEL_START));
        // 10999 and 17999 count as normal RPG, as does RPG_GUO_QIN_RACE; RPG_GROUP and
        // GENERAL_PVE6000 do not.
        assertTrue(Rule.isNormalRpg(10999) && Rule.isNormalRpg(17999) && Rule.isNormalRpg(Rule.RPG_GUO_QIN_RACE));
        assertFalse(Rule.isNormalRpg(Rule.RPG_GROUP) || Rule.isNormalRpg(Rule.GENERAL_PVE6000));
        // 17498 still counts as mystery and 17499 does not.
        assertTrue(Rule.isRpgMyStery(17498) && !Rule.isRpgMyStery(17499));
        assertTrue(Rule.isRPGPvp(Rule.RPG_LAST_DEFENDER));
        assertTrue(Rule.isRPGGroupEndless(14999) && !Rule.isRPGSingleEndless(14500));
        assertFalse(Rule.taskIsValidWhenDisconnect(14999));
        assertTrue(Rule.isBioRule(Rule.ESCAPE) && Rule.isBioEvolution(Rule.BIOCHEMICAL_3));
        // healLimit depends on the first argument: 1 limits RPG_DUEL but not RPG_KILL_GOD, which 2
        // does limit.
        assertTrue(Rule.healLimit(1, Rule.RPG_DUEL) && Rule.healLimit(2, Rule.RPG_KILL_GOD));
        assertFalse(Rule.healLimit(1, Rule.RPG_KILL_GOD));
        assertTrue(Rule.isUsingFreeGameRuleImp(Rule.GENERAL_PVE21) && Rule.isUsingFreeGameRuleImp(Rule.RPG_LOOT));
        assertFalse(Rule.isUsingFreeGameRuleImp(Rule.GENERAL_PVE20));
    }

    @Test
    void modeMappings() {
        // 11000 gives -1, 10010 gives 2 and 10999 gives 100.
        assertEquals(-1, Rule.getNormalZhang(11000));
        assertEquals(2, Rule.getNormalZhang(10010));
        assertEquals(100, Rule.getNormalZhang(10999));
        // 14237 maps to GENERAL_PVE4000 and 14501 to GENERAL_PVE4500; 18905 maps down to 18901,
        // while 18911 maps to itself.
        assertEquals(Rule.GENERAL_PVE4000, Rule.getRpgBattleServerDataId(14237));
        assertEquals(Rule.GENERAL_PVE4500, Rule.getRpgBattleServerDataId(14501));
        assertEquals(18901, Rule.getRpgBattleServerDataId(18905));
        assertEquals(18911, Rule.getRpgBattleServerDataId(18911));
        // SPECIAL_GROUP logs as GROUP; PERSONAL with sub-race 58 logs as HEADKILL_GROUP with sub
        // type 0, while sub-race 10 keeps 10.
        assertEquals(Rule.GROUP, Rule.getLogRaceType(Rule.SPECIAL_GROUP, 10));
        assertEquals(Rule.HEADKILL_GROUP, Rule.getLogRaceType(Rule.PERSONAL, 58));
        assertEquals(0, Rule.getLogSubRaceType(Rule.PERSONAL, 58));
        assertEquals(10, Rule.getLogSubRaceType(Rule.PERSONAL, 10));
        // Each mode lists its server types, with the test type first where one is present.
        assertEquals(Arrays.asList("RPG_TEST", "RPG"), Rule.getBattleServerTypeList(Rule.GENERAL_PVE01));
        assertEquals(Arrays.asList("TEST", "PVP"), Rule.getBattleServerTypeList(Rule.ESCAPE));
        assertEquals(Arrays.asList("PVE"), Rule.getBattleServerTypeList(Rule.TD));
    }

    @Test
    void configRaceTypeTags() {
        // Tag -2 accepts TD, plain 12 accepts only 12, and -3 accepts TEST_WEAPON_UNITY.
        assertTrue(Rule.validityType("-2,12", Rule.TD));
        assertTrue(Rule.validityType("-2,12", 12));
        assertFalse(Rule.validityType("-2,12", 13));
        assertTrue(Rule.validityType("-3", Rule.TEST_WEAPON_UNITY));
        // Tag -23 accepts 10025 but not 11025.
        assertTrue(Rule.validityType("7,-23", 10025));
        assertFalse(Rule.validityType("-23", 11025));
        // Tag -5 accepts RPG_GROUP but not RPG_LAST_DEFENDER, which -10 accepts; -1 accepts 99.
        assertTrue(Rule.validityType("-5", Rule.RPG_GROUP));
        assertFalse(Rule.validityType("-5", Rule.RPG_LAST_DEFENDER));
        assertTrue(Rule.validityType("-10", Rule.RPG_LAST_DEFENDER));
        assertTrue(Rule.validityType("-1", 99));
        // Spaces are not trimmed, so "1, 2" throws NumberFormatException.
        assertThrows(NumberFormatException.class, () -> Rule.validityType("1, 2", 2));
    }
}

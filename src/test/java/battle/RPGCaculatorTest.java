/*
 * Checks RPGCaculator's battle settlement on hand-built reports. report() makes team 1 the winner,
 * players 1 to 3 the three aces and the battle 200 s long. player() gives base exp and silver of
 * 1000 and a healthy condition. rewards() packs rank, exp, silver and crystals, so one array
 * assert covers all four. Each test varies race type, health, buffs, VIP or waves and asserts what
 * calculate writes into every rpgUserReport. The scores in the comments add an ace part, a win
 * part and an assist part, which map to ranks by the boundaries checked in
 * scoreTablesAndRankBoundaries.
 */
package battle;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;

import netdata.BattleReport;
import netdata.BuffEffect;
import netdata.LobbyAttachData;
import netdata.RoomData;
import netdata.RpgUserReport;
import netdata.UserReport;
import netdata.roomdata.RpgUserHealthCondition;
import netdata.roomdata.Rule;

import org.junit.jupiter.api.Test;

class RPGCaculatorTest {

    static UserReport player(long characterId, int team, int assists) {
        UserReport u = new UserReport();
        u.characterId = characterId;
        u.team = team;
        u.rpgBaseExp = 1000;
        u.rpgBaseSilver = 1000;
        u.rpgUserReport.assistNum = assists;
        u.rpgUserReport.rpgUserHealthCondition = RpgUserHealthCondition.HEALTHY.VALUE;
        return u;
    }

    /** Team 1 wins after 200 s; player 1 is the ace. */
    static BattleReport report(int raceType, UserReport... players) {
        BattleReport report = new BattleReport();
        report.roomData = new RoomData();
        report.roomData.raceType = raceType;
        report.winTeam = 1;
        report.aceCharacterId = 1;
        report.ace2CharacterId = 2;
        report.ace3CharacterId = 3;
        report.rpgTime = 200_000;
        report.userReportList = players;
        return report;
    }

    static int[] rewards(UserReport u) {
        RpgUserReport r = u.rpgUserReport;
        return new int[]{r.rpgRank, r.exp, r.silver, r.rpgCrystal};
    }

    @Test
    void normalModeGivesEachPlayerRankAndRewardsFromOwnScore() {
        UserReport ace = player(1, 1, 12);     // 30 + 60 + 15 = 105
        UserReport second = player(2, 1, 3);   // 20 + 60 + 5 = 85
        UserReport loser = player(4, 2, 31);   // 15 + 0 + 40 = 55
        ace.makeDamage = 700;
        second.makeDamage = 300;
        RPGCaculator.calculate(report(Rule.GENERAL_PVE01, ace, second, loser));

        // Rank 5 scales the base 1000 by 1.2 for both exp and silver and gives 4 crystals; rank 4
        // keeps 1000 and gives 3 crystals.
        assertArrayEquals(new int[]{5, 1200, 1200, 4}, rewards(ace));
        assertArrayEquals(new int[]{4, 1000, 1000, 3}, rewards(second));
        // The losing team gets its rank but no exp, silver or crystals.
        assertArrayEquals(new int[]{2, 0, 0, 0}, rewards(loser));
        assertEquals(5, ace.pveRank);
        // Team damage is 700 + 300, and teamDamageScore and damageScore carry the raw damage
        // numbers unscaled.
        assertEquals(1000, second.teamDamage);
        assertEquals(1000, second.rpgUserReport.teamDamageScore);
        assertEquals(300, second.rpgUserReport.damageScore);
    }

    @Test
    void scoreTablesAndRankBoundaries() {
        BattleReport report = report(Rule.GENERAL_PVE01);
        UserReport both = player(1, 1, 1);
        report.ace2CharacterId = 1;
        // Being both first and second ace still gives a single ace part of 30, and one assist adds
        // nothing.
        assertEquals(30, RPGCaculator.getScore(report, both, false));
        report.rpgTime = 29_999;
        // With the flag set, a 29 999 ms battle adds no time part.
        assertEquals(30, RPGCaculator.getScore(report, both, true));
        report.rpgTime = 300_000;
        both.rpgUserReport.assistNum = 2;
        // At 300 000 ms the flag adds 80, and two assists add 5.
        assertEquals(30 + 80 + 5, RPGCaculator.getScore(report, both, true));
        // A non-ace gets 15, and 30 assists add 25, where 31 assists added 40 in the first test.
        assertEquals(15 + 25, RPGCaculator.getScore(report, player(9, 1, 30), false));

        int[] ranks = {RPGCaculator.getRpgRank(49), RPGCaculator.getRpgRank(50), RPGCaculator.getRpgRank(60),
                RPGCaculator.getRpgRank(75), RPGCaculator.getRpgRank(90)};
        // Each value sits on a boundary: 49 is the highest rank-1 score, and 50, 60, 75 and 90 are
        // the lowest scores of ranks 2 to 5.
        assertArrayEquals(new int[]{1, 2, 3, 4, 5}, ranks);
        assertEquals(0.5, RPGCaculator.getExpByRank(1));
        assertEquals(0.8, RPGCaculator.getSilverByRank(3));
        assertEquals(2, RPGCaculator.getCrystalByRank(2));
        // With the flag set, the task add value is 6 when healthy and 1 when ill.
        assertEquals(6, RPGCaculator.getRpgTaskAddValueByHealthCondition(RpgUserHealthCondition.HEALTHY.VALUE, true));
        assertEquals(1, RPGCaculator.getRpgTaskAddValueByHealthCondition(RpgUserHealthCondition.ILL.VALUE, true));
    }

    @Test
    void historyReportsGetNothingButCountInTeamDamage() {
        UserReport history = player(1, 1, 12);
        history.historyReport = true;
        history.makeDamage = 500;
        history.baseExp = 10;
        history.warriorMedalAddExp = 10;
        history.lobbyAttachData = new LobbyAttachData();
        history.lobbyAttachData.legendWeaponAddExp = 10;
        UserReport current = player(2, 1, 3);
        current.makeDamage = 100;
        UserReport[] list = {history, current};
        BattleReport report = report(Rule.GENERAL_PVE01, list);

        RPGCaculator.calculate(report);

        // calculate keeps the same array object in the report, both when only some entries are
        // history reports and, below, when all of them are.
        assertSame(list, report.userReportList);
        assertEquals(0, history.baseExp + history.warriorMedalAddExp + history.lobbyAttachData.legendWeaponAddExp);
        assertArrayEquals(new int[]{0, 0, 0, 0}, rewards(history));
        // The history report's 500 damage still counts: 500 + 100 = 600.
        assertEquals(600, current.teamDamage);
        // Player 2 is the second ace: 20 + 60 + 5 = 85 gives rank 4.
        assertEquals(4, current.rpgUserReport.rpgRank);

        UserReport onlyHistory = player(3, 1, 0);
        onlyHistory.historyReport = true;
        UserReport[] historyList = {onlyHistory};
        BattleReport allHistory = report(Rule.GENERAL_PVE01, historyList);
        RPGCaculator.calculate(allHistory);
        assertSame(historyList, allHistory.userReportList);
    }

    @Test
    void healthConditionsCutRewardsAndBuffs() {
        UserReport tired = player(1, 1, 12);
        tired.rpgUserReport.rpgUserHealthCondition = RpgUserHealthCondition.TIRED.VALUE;
        tired.buffEffectRatioMap = new HashMap<>();
        tired.buffEffectRatioMap.put(BuffEffect.SUIT_ADD_RPG_EXP.val(), 0.5f);
        UserReport ill = player(2, 1, 12);
        ill.rpgUserReport.rpgUserHealthCondition = RpgUserHealthCondition.ILL.VALUE;
        RPGCaculator.calculate(report(Rule.GENERAL_PVE01, tired, ill));
        // A tired player keeps its rank and one crystal but loses exp and silver, and its 0.5 exp
        // buff adds nothing to the 0.
        assertArrayEquals(new int[]{5, 0, 0, 1}, rewards(tired));
        assertArrayEquals(new int[]{5, 0, 50, 0}, rewards(ill));

        UserReport tiredTrial = player(1, 1, 12);
        tiredTrial.rpgUserReport.rpgUserHealthCondition = RpgUserHealthCondition.TIRED.VALUE;
        RPGCaculator.calculate(report(Rule.GENERAL_PVE2000, tiredTrial));
        // In trial mode a tired player still gets 300 exp, where normal mode gave 0.
        assertEquals(300, tiredTrial.rpgUserReport.exp);
    }

    @Test
    void buffsAddShareOfBaseThenVipScalesExp() {
        UserReport u = player(1, 1, 12);
        u.rpgUserReport.isRpgVip = true;
        u.buffEffectRatioMap = new HashMap<>();
        u.buffEffectRatioMap.put(BuffEffect.SUIT_ADD_RPG_EXP.val(), 0.1f);
        u.buffEffectRatioMap.put(BuffEffect.UNITY_BATTLE_ADD_RPG_EXP.val(), 0.2f);
        u.buffEffectRatioMap.put(BuffEffect.SUIT_ADD_RPG_SILVER.val(), 0.25f);
        RPGCaculator.calculate(report(Rule.GENERAL_PVE01, u));

        // (1200 + 100) * 1.05; the Unity buff needs a Unity login.
        assertEquals(1365, u.rpgUserReport.exp);
        // The VIP part of 65 is 5 % of 1300 and is also reported separately.
        assertEquals(65, u.rpgUserReport.rpgVipAdditionExp);
        // The silver buff adds 0.25 of the base 1000 to the rank-scaled 1200.
        assertEquals(1200 + 250, u.rpgUserReport.silver);
        assertEquals(Integer.valueOf(100), u.buffEffectValueMap.get(BuffEffect.SUIT_ADD_RPG_EXP.val()));
        assertNull(u.buffEffectValueMap.get(BuffEffect.UNITY_BATTLE_ADD_RPG_EXP.val()));

        UserReport unity = player(1, 1, 12);
        unity.loginUnity = true;
        unity.buffEffectRatioMap = new HashMap<>();
        unity.buffEffectRatioMap.put(BuffEffect.UNITY_BATTLE_ADD_RPG_EXP.val(), 0.2f);
        RPGCaculator.calculate(report(Rule.GENERAL_PVE01, unity));
        assertEquals(1400, unity.rpgUserReport.exp);
    }

    @Test
    void trialScalesExpByWavesAndUsesVipRatio() {
        UserReport winner = player(1, 1, 0);   // 30 + 60 + 0 = 90: rank 5
        winner.rpgUserReport.vipAddRpgExpRatio = 0.1f;
        UserReport loser = player(4, 2, 0);
        BattleReport report = report(Rule.GENERAL_PVE2000, winner, loser);
        report.currentRpgWave = 3;
        report.totalRpgWave = 5;
        RPGCaculator.calculate(report);
        // 1000 * 3/5 * 1.2 = 720, then * 1.1
        assertArrayEquals(new int[]{5, 792, 1000, 4}, rewards(winner));
        assertEquals(72, winner.rpgUserReport.rpgVipAdditionExp);
        // The loser's score of 15 + 0 + 0 = 15 gives rank 1 and no rewards.
        assertArrayEquals(new int[]{1, 0, 0, 0}, rewards(loser));
    }

    @Test
    void eliteRewardsByRankWithoutVip() {
        UserReport u = player(1, 1, 12);
        u.rpgUserReport.isRpgVip = true;
        RPGCaculator.calculate(report(Rule.GENERAL_PVE1000, u));
        // Elite mode ignores isRpgVip, so exp stays at 1200 instead of 1260.
        assertArrayEquals(new int[]{5, 1200, 1200, 4}, rewards(u));
    }

    /**
     * Runs one rank-5 player through the given race type at the given wave, checks that no
     * crystals are given and that exp equals silver, and returns the exp.
     */
    static int awakeningExp(int raceType, int wave) {
        UserReport u = player(1, 1, 12);   // rank 5: factor 1.2
        BattleReport report = report(raceType, u);
        report.currentRpgWave = wave;
        RPGCaculator.calculate(report);
        assertEquals(0, u.rpgUserReport.rpgCrystal);
        assertEquals(u.rpgUserReport.exp, u.rpgUserReport.silver);
        return u.rpgUserReport.exp;
    }

    @Test
    void awakeningUsesWaveTableOfItsRaceType() {
        // The expected exp is 1200 times a factor that depends on both race type and wave, here
        // 0.5, 0, 0.2 or 1.
        assertEquals(600, awakeningExp(13000, 2));
        assertEquals(0, awakeningExp(13000, 4));
        assertEquals(240, awakeningExp(13001, 4));
        assertEquals(1200, awakeningExp(13001, 7));
        assertEquals(1200, awakeningExp(13002, 3));
        assertEquals(600, awakeningExp(13003, 3));
        assertEquals(1200, awakeningExp(13003, 4));
        assertEquals(0, awakeningExp(13004, 4));
    }

    @Test
    void multipleRpgGivesLosersNothingAndWinnersVip() {
        UserReport winner = player(1, 1, 12);
        winner.rpgUserReport.isRpgVip = true;
        UserReport loser = player(4, 2, 31);
        RPGCaculator.calculate(report(Rule.GENERAL_PVE6000, winner, loser));
        // The VIP winner gets 1200 * 1.05 = 1260 exp, while silver stays at 1200.
        assertArrayEquals(new int[]{5, 1260, 1200, 4}, rewards(winner));
        assertArrayEquals(new int[]{2, 0, 0, 0}, rewards(loser));
    }

    @Test
    void modesWithoutRewards() {
        for (int raceType : new int[]{Rule.RPG_MYSTERY, Rule.H5RPG_LEVEL_START, Rule.GENERAL_PVE4000, Rule.RPG_GROUP}) {
            UserReport u = player(1, 1, 12);
            u.rpgUserReport.exp = 99;
            RPGCaculator.calculate(report(raceType, u));
            // Rank is still computed as 5, but the preset exp of 99 is cleared to 0 and nothing is
            // given.
            assertArrayEquals(new int[]{5, 0, 0, 0}, rewards(u), "raceType " + raceType);
        }
    }

    @Test
    void lastDefenderRanksByTeamOnly() {
        UserReport winner = player(4, 1, 0);   // score 75 would be rank 4
        UserReport loser = player(1, 2, 31);
        RPGCaculator.calculate(report(Rule.RPG_LAST_DEFENDER, winner, loser));
        assertArrayEquals(new int[]{5, 0, 0, 0}, rewards(winner));
        // The loser's 30 + 0 + 40 = 70 lies between the 60 and 75 boundaries, so its rank 3
        // matches its score; only the winner's rank shows the team rule.
        assertArrayEquals(new int[]{3, 0, 0, 0}, rewards(loser));
        assertEquals(3, loser.pveRank);
    }
}

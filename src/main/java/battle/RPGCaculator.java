/*
 * Works out the RPG rewards (experience, silver and crystals) for each player in a finished battle
 * by changing the players' UserReport objects in place. calculate first adds up makeDamage per
 * team over every report, history reports included, and clears all bonus fields on history
 * reports. It then scores each remaining player from ace placement, survival time and assists, and
 * maps that score to a rank from 1 to 5. The room's race type picks one base-reward routine, and
 * most win paths then add the buff bonuses and the VIP experience bonus. The rank-to-multiplier
 * tables are public so other code can read the same values.
 */
package battle;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import netdata.BattleReport;
import netdata.BuffEffect;
import netdata.UserReport;
import netdata.roomdata.RpgUserHealthCondition;
import netdata.roomdata.Rule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state apart from the logger, and every method is static, so concurrent calls only share
 * the BattleReport and UserReport objects they are passed.
 */
public class RPGCaculator {
    public final static Logger Logger = LoggerFactory.getLogger(RPGCaculator.class);

    /**
     * Expects a non-null userReportList; an empty array returns at once with nothing changed.
     */
    public static void calculate(BattleReport battleReport) {
        if (battleReport.userReportList.length <= 0) {
            return;
        }
        Vector<UserReport> vUserReport = new Vector<>();
        // Maps a team id to the sum of its members' makeDamage, so history reports still count
        // toward their team's total damage.
        Map<Integer, Long> teamDamages = new HashMap<>();
        for (UserReport userReport : battleReport.userReportList) {
            // The first report seen for a team finds no entry, so its running total starts from
            // zero.
            Long oldScore = teamDamages.get(userReport.team);
            if (oldScore == null) {
                oldScore = 0l;
            }

            oldScore += userReport.makeDamage;
            teamDamages.put(userReport.team, oldScore);
            if (userReport.historyReport) {
                // 历史战报不发放任何加成
                userReport.baseExp = 0;
                userReport.baseGp = 0;
                userReport.battleAddExp = 0;
                userReport.battleAddGp = 0;
                userReport.heroWeaponAddExp = 0;
                // lobbyAttachData may be null; when it is, there is no legend weapon bonus to
                // clear.
                if (userReport.lobbyAttachData != null) {
                    userReport.lobbyAttachData.legendWeaponAddExp = 0;
                }
                userReport.heroWeaponAddGp = 0;
                userReport.teamAndFriendAddExp = 0;
                userReport.primaryExpCardAddExp = 0;
                userReport.primaryGpCardAddGp = 0;
                userReport.advancedExpCardAddExp = 0;
                userReport.advancedGpCardAddGp = 0;
                userReport.decorationAddExp = 0;
                userReport.decorationAddGp = 0;
                userReport.warriorMedalAddExp = 0;
            } else {
                vUserReport.add(userReport);
            }
        }
        if (vUserReport.size() <= 0) {
            return;
        }

        // 只对非历史战报计算，结束后恢复原列表
        UserReport[] originUserReportList = battleReport.userReportList;
        // During the loop the report lists only non-history entries; the end of the method puts
        // the full list back. If every report is history, the early return above leaves the list
        // unchanged.
        battleReport.userReportList = vUserReport.toArray(new UserReport[vUserReport.size()]);
        // This starting value is replaced on every pass at the first line of the loop, because a
        // win is decided per player by comparing winTeam with that player's own team.
        boolean isWin = battleReport.winTeam == 1;
        int currentRpgWave = battleReport.currentRpgWave;
        for (int i = 0; i < battleReport.userReportList.length; i++) {
            UserReport u = battleReport.userReportList[i];
            isWin = battleReport.winTeam == u.team;
            // Every non-history report's team was put into teamDamages in the first loop, so this
            // reads the whole team's damage, including damage from history teammates.
            u.teamDamage = teamDamages.get(u.team) == null ? 0 : teamDamages.get(u.team);
            u.rpgUserReport.teamDamageScore = u.teamDamage;
            u.rpgUserReport.damageScore = u.makeDamage;
            // Example: an ace player (30) on the winning side who survived 200 seconds (60) and
            // made 12 assists (15) scores 105, and getRpgRank turns that into rank 5.
            int score = getScore(battleReport, u, isWin);
            int rpgRank = getRpgRank(score);
            u.rpgUserReport.rpgRank = rpgRank;
            u.pveRank = rpgRank;
            // The race-type checks run in this order and the first one that matches wins, so a
            // type that fits several predicates gets the earliest branch.
            if (Rule.isRPGShiLian(battleReport.roomData.raceType)) {
                if (!isWin) {
                    getEmptyReport(u);
                } else {
                    getShiLianBaseReport(u, isWin, score, rpgRank, currentRpgWave, battleReport.totalRpgWave);
                    calcRewardBuff(u);
                }
                // Only this trial branch passes the report's own vipAddRpgExpRatio. The multiple
                // and default branches pass 0, and the Jy and JueXing branches never add VIP
                // experience.
                rpgVipExp(u, isWin, u.rpgUserReport.vipAddRpgExpRatio);
            } else if (Rule.isRPGJy(battleReport.roomData.raceType)) {
                if (!isWin) {
                    getEmptyReport(u);
                } else {
                    getJyBaseReport(u, isWin, score, rpgRank);
                    calcRewardBuff(u);
                }
            } else if (Rule.isRPGJueXing(battleReport.roomData.raceType)) {
                // A JueXing race type outside these four keeps rage at 0, so its healthy winners
                // get no experience or silver. Example: for PVE3001 at wave 5, getJuexing2 gives
                // 0.5; at rank 4 (×1.0) rage is 0.5, and a base of 1000 experience becomes 500.
                double rage = 0;
                if (battleReport.roomData.raceType == Rule.GENERAL_PVE3000) {
                    rage = getJuexing1(currentRpgWave);
                } else if (battleReport.roomData.raceType == Rule.GENERAL_PVE3001) {
                    rage = getJuexing2(currentRpgWave);
                } else if (battleReport.roomData.raceType == Rule.GENERAL_PVE3002) {
                    rage = getJuexing1(currentRpgWave);
                } else if (battleReport.roomData.raceType == Rule.GENERAL_PVE3003) {
                    rage = getJuexing4(currentRpgWave);
                }
                if (!isWin) {
                    getEmptyReport(u);
                } else {
                    getJueXingBaceReport(u, isWin, score, rage * getExpByRank(rpgRank), rpgRank, currentRpgWave);
                    calcRewardBuff(u);
                }
            } else if (Rule.isRPGEndless(battleReport.roomData.raceType)) {
                // Endless and group rooms get zero rewards whatever the result; the score and rank
                // are still stored above.
                getEndlessBaceReport(u, isWin, score, rpgRank, currentRpgWave);
            } else if (Rule.RPG_GROUP == battleReport.roomData.raceType) {
                getRpgGroupReport(u, isWin, score, rpgRank, currentRpgWave);
            } else if (Rule.isMultipleRpg(battleReport.roomData.raceType)) {
                getMultipleBaseReport(u, isWin, score, rpgRank);
                if (isWin) {
                    calcRewardBuff(u);
                }
                rpgVipExp(u, isWin, 0);
            } else if (Rule.isRpgMyStery(battleReport.roomData.raceType)) {
                // 秘境不奖励
                getEmptyReport(u);
            } else if (Rule.isRpgLastDefender(battleReport.roomData.raceType)) {
                isWin = battleReport.winTeam == u.team;
                // 不奖励
                getEmptyReport(u);
                // Last-defender rooms replace the score-based rank with a fixed one: 5 for the
                // winning team and 3 otherwise.
                rpgRank = isWin ? 5 : 3;
                u.rpgUserReport.rpgRank = rpgRank;
                u.pveRank = rpgRank;
            } else if (Rule.isH5Rpg(battleReport.roomData.raceType)) {
            	// h5不奖励
            	getEmptyReport(u);
            } else {
                if (!isWin) {
                    getEmptyReport(u);
                } else {
                    getNormalBaseReport(u, isWin, score, rpgRank);
                    calcRewardBuff(u);
                }
                rpgVipExp(u, isWin, 0);
            }
        }
        battleReport.userReportList = originUserReportList;
    }

    /**
     * A loss returns without touching exp or rpgVipAdditionExp. The bonus is worked out from exp
     * before exp is overwritten, so these two lines must stay in this order. Example: a non-VIP
     * player with exp 1000 and ratio 0.25 gets an addition of 250 and exp 1250; Math.ceil rounds
     * any fractional result up.
     */
    private static void rpgVipExp(UserReport u, boolean isWin, float vipAddRpgExpRatio) {
        if (!isWin) {
            return;
        }
        float rpgVip = 0;
        if (!u.rpgUserReport.isRpgVip) {
            rpgVip = 0.0f;
        } else {
            rpgVip = 0.05f;
        }
        //vipAddRpgExpRatio为VIP经验加成比例
        float addRage = rpgVip + vipAddRpgExpRatio;
        u.rpgUserReport.rpgVipAdditionExp = (int) Math.ceil(u.rpgUserReport.exp * addRage);
        
        //VIP的额外加成也要算到基础上
        u.rpgUserReport.exp = (int) Math.ceil(u.rpgUserReport.exp * (1 + addRage));
    }

    /**
     * A healthy player gets the base value times the rank multiplier, truncated by the int cast;
     * for example a base of 1000 at rank 3 gives 800. A health condition that matches none of the
     * three branches leaves the previous values in place.
     */
    private static void getNormalBaseReport(UserReport u, boolean isWin, int score, int rpgRank) {
        if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            u.rpgUserReport.exp = (int) (u.rpgBaseExp * (isWin ? getExpByRank(rpgRank) : 0.35));
            u.rpgUserReport.silver = (int) (u.rpgBaseSilver * (isWin ? getSilverByRank(rpgRank) : 0.35));
            u.rpgUserReport.rpgCrystal = isWin ? getCrystalByRank(rpgRank) : 1;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.TIRED.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = 0;
            u.rpgUserReport.rpgCrystal = isWin ? 1 : 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.ILL.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = isWin ? 50 : 0;
            u.rpgUserReport.rpgCrystal = 0;
        }
    }

    /**
     * calculate calls this for losers as well, and a healthy loser gets zero in all three fields.
     * A healthy winner at rank 5 gets 1.2 times the base experience and silver plus 4 crystals.
     */
    private static void getMultipleBaseReport(UserReport u, boolean isWin, int score, int rpgRank) {
        if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            u.rpgUserReport.exp = (int) (u.rpgBaseExp * (isWin ? getExpByRank(rpgRank) : 0));
            u.rpgUserReport.silver = (int) (u.rpgBaseSilver * (isWin ? getSilverByRank(rpgRank) : 0));
            u.rpgUserReport.rpgCrystal = isWin ? getCrystalByRank(rpgRank) : 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.TIRED.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = 0;
            u.rpgUserReport.rpgCrystal = isWin ? 1 : 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.ILL.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = isWin ? 50 : 0;
            u.rpgUserReport.rpgCrystal = 0;
        }
    }

    /**
     * Uses the same formulas as getNormalBaseReport: rank-scaled values when healthy, fixed small
     * amounts when tired or ill.
     */
    private static void getJyBaseReport(UserReport u, boolean isWin, int score, int rpgRank) {
        if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            u.rpgUserReport.exp = (int) (u.rpgBaseExp * (isWin ? getExpByRank(rpgRank) : 0.35));
            u.rpgUserReport.silver = (int) (u.rpgBaseSilver * (isWin ? getSilverByRank(rpgRank) : 0.35));
            u.rpgUserReport.rpgCrystal = isWin ? getCrystalByRank(rpgRank) : 1;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.TIRED.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = 0;
            u.rpgUserReport.rpgCrystal = isWin ? 1 : 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.ILL.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = isWin ? 50 : 0;
            u.rpgUserReport.rpgCrystal = 0;
        }
    }

    /**
     * Experience is first scaled by the share of waves reached and then by the rank multiplier,
     * with a truncation after each step. Example: base 1000 at wave 3 of 5 gives 600, and rank 4
     * (×1.0) keeps 600. Silver is always the full base and crystals always 4, whatever the rank.
     * If totalWave is 0 the double division gives Infinity, or NaN at wave 0, which the int cast
     * turns into Integer.MAX_VALUE or 0.
     */
    private static void getShiLianBaseReport(UserReport u, boolean isWin, int score, int rpgRank, int currentRpgWave, int totalWave) {
        if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            u.rpgUserReport.exp = (int) (u.rpgBaseExp * ((currentRpgWave + 0.0) / totalWave));
            u.rpgUserReport.exp = (int) (isWin ? getExpByRank(rpgRank) * u.rpgUserReport.exp : u.rpgUserReport.exp);
            u.rpgUserReport.silver = u.rpgBaseSilver;
            u.rpgUserReport.rpgCrystal = 4;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.TIRED.VALUE) {
            u.rpgUserReport.exp = isWin ? 300 : 0;
            u.rpgUserReport.silver = 0;
            u.rpgUserReport.rpgCrystal = 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.ILL.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = isWin ? 50 : 0;
            u.rpgUserReport.rpgCrystal = 0;
        }
    }

    /**
     * Clears only experience, silver and crystals; rpgVipAdditionExp and the buff maps keep
     * whatever they already held.
     */
    private static void getEmptyReport(UserReport u) {
        u.rpgUserReport.exp = 0;
        u.rpgUserReport.silver = 0;
        u.rpgUserReport.rpgCrystal = 0;
    }


    /**
     * Its extra parameters are ignored; the result is always zero rewards.
     */
    private static void getEndlessBaceReport(UserReport u, boolean isWin, int score, int rpgRank, int currentRpgWave) {
        u.rpgUserReport.exp = 0;
        u.rpgUserReport.silver = 0;
        u.rpgUserReport.rpgCrystal = 0;
    }

    /**
     * Its extra parameters are ignored; the result is always zero rewards.
     */
    private static void getRpgGroupReport(UserReport u, boolean isWin, int score, int rpgRank, int currentRpgWave) {
        u.rpgUserReport.exp = 0;
        u.rpgUserReport.silver = 0;
        u.rpgUserReport.rpgCrystal = 0;
    }

    /**
     * The rage passed in already includes the rank multiplier, so it is applied to the base only
     * once here. Crystals are 0 even for a healthy player.
     */
    private static void getJueXingBaceReport(UserReport u, boolean isWin, int score, double rage, int rpgRank, int currentRpgWave) {
        if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            u.rpgUserReport.exp = (int) (u.rpgBaseExp * rage);
            u.rpgUserReport.silver = (int) (u.rpgBaseSilver * rage);
            u.rpgUserReport.rpgCrystal = 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.TIRED.VALUE) {
            u.rpgUserReport.exp = isWin ? 300 : 0;
            u.rpgUserReport.silver = 0;
            u.rpgUserReport.rpgCrystal = 0;
        } else if (u.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.ILL.VALUE) {
            u.rpgUserReport.exp = 0;
            u.rpgUserReport.silver = isWin ? 50 : 0;
            u.rpgUserReport.rpgCrystal = 0;
        }
    }

    /**
     * Buffs apply only to healthy players. They must run after the base routine, because that
     * routine assigns exp and silver with plain assignment, which would wipe out any earlier
     * additions.
     */
    private static void calcRewardBuff(UserReport userReport) {
        if (userReport.rpgUserReport.rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            addRpgExpForBuff(userReport);
            addRpgSilverForBuff(userReport);
        }
    }

    /**
     * Each buff adds round(rpgBaseExp × ratio), worked out from the unscaled base and not from the
     * rank-scaled exp. Example: base 1000 with a suit ratio of 0.1 adds 100. The unity-battle buff
     * counts only when loginUnity is set. buffEffectValueMap must be non-null whenever a listed
     * buff is present in the ratio map.
     */
    private static void addRpgExpForBuff(UserReport userReport) {
        if (userReport.rpgBaseExp <= 0) {
            return;
        }
        int[] buffs = {BuffEffect.SUIT_ADD_RPG_EXP.val(), BuffEffect.MICRO_CLIENT_ADD_RPG_EXP.val(), BuffEffect.UNITY_BATTLE_ADD_RPG_EXP.val()};
        if (userReport.buffEffectRatioMap == null || userReport.buffEffectRatioMap.isEmpty()) {
            return;
        }

        for (int buffType : buffs) {
            if (buffType == BuffEffect.UNITY_BATTLE_ADD_RPG_EXP.val() && !userReport.loginUnity) {
                continue;
            }
            if (userReport.buffEffectRatioMap.containsKey(buffType)) {
                float ratio = userReport.buffEffectRatioMap.get(buffType).floatValue();
                int val = Math.round(userReport.rpgBaseExp * ratio);
                userReport.buffEffectValueMap.put(buffType, val);
                userReport.rpgUserReport.exp += val;
            }
        }
    }

    /**
     * Only the suit buff raises silver. It adds round(rpgBaseSilver × ratio) and records that
     * amount in buffEffectValueMap.
     */
    private static void addRpgSilverForBuff(UserReport userReport) {
        if (userReport.rpgBaseSilver <= 0) {
            return;
        }
        int[] buffs = {BuffEffect.SUIT_ADD_RPG_SILVER.val()};
        if (userReport.buffEffectRatioMap == null || userReport.buffEffectRatioMap.isEmpty()) {
            return;
        }

        for (int buffType : buffs) {
            if (userReport.buffEffectRatioMap.containsKey(buffType)) {
                float ratio = userReport.buffEffectRatioMap.get(buffType).floatValue();
                int val = Math.round(userReport.rpgBaseSilver * ratio);
                userReport.buffEffectValueMap.put(buffType, val);
                userReport.rpgUserReport.silver += val;
            }
        }
    }

    /**
     * Waves 1, 2 and 3 give 0.2, 0.5 and 1. Any other wave, including 0 and anything above 3,
     * gives 0.
     */
    private static double getJuexing1(int currentRpgWave) {
        double rage = 0;
        if (currentRpgWave == 1) {
            rage = 0.2;
        } else if (currentRpgWave == 2) {
            rage = 0.5;
        } else if (currentRpgWave == 3) {
            rage = 1;
        }
        return rage;
    }

    /**
     * Wave 1 or below gives 0, waves 2–4 give 0.2, waves 5–6 give 0.5, and wave 7 or above gives
     * 1.
     */
    private static double getJuexing2(int currentRpgWave) {
        if (currentRpgWave <= 1) {
            return 0;
        } else if (currentRpgWave <= 4) {
            return 0.2;
        } else if (currentRpgWave <= 6) {
            return 0.5;
        } else if (currentRpgWave >= 7) {
            return 1;
        }
        return 0;
    }

    /**
     * Wave 1 or below gives 0, wave 2 gives 0.2, wave 3 gives 0.5, and wave 4 or above gives 1.
     */
    private static double getJuexing4(int currentRpgWave) {
        if (currentRpgWave <= 1) {
            return 0;
        } else if (currentRpgWave <= 2) {
            return 0.2;
        } else if (currentRpgWave <= 3) {
            return 0.5;
        } else if (currentRpgWave >= 4) {
            return 1;
        }
        return 0;
    }

    /**
     * The ace ids are checked in order, so a player matching more than one gets the best
     * placement. Placements 1, 2 and 3 earn 30, 20 and 18 points, and everyone else earns 15.
     */
    private static int getRankingScore(BattleReport battleReport, UserReport u) {
        // 1 个人排名
        int rankNum = 0;
        if (battleReport.aceCharacterId == u.characterId) {
            rankNum = 1;
        } else if (battleReport.ace2CharacterId == u.characterId) {
            rankNum = 2;
        } else if (battleReport.ace3CharacterId == u.characterId) {
            rankNum = 3;
        } else {
            rankNum = 4;
        }
        Logger.info("rankNum:" + rankNum);
        if (rankNum == 1) {
            return 30;
        } else if (rankNum == 2) {
            return 20;
        } else if (rankNum == 3) {
            return 18;
        } else {
            return 15;
        }
    }

    /**
     * The time difference is multiplied by 0.001 before the thresholds are checked, so a
     * difference of 200000 gives 200 and scores 60. A loss or a scaled time under 30 scores 0, and
     * the maximum is 80.
     */
    private static int getScoreByTime(BattleReport battleReport, UserReport u, boolean isWin) {
        if (!isWin) {
            return 0;
        }
        // 2 整场存活时间
        double time = (battleReport.rpgTime - battleReport.battleTime) * 0.001;
        Logger.info("rpgTime:" + battleReport.rpgTime + " battleTime:" + battleReport.battleTime);
        if (time >= 300) {
            return 80;
        } else if (time >= 240) {
            return 70;
        } else if (time >= 180) {
            return 60;
        } else if (time >= 150) {
            return 55;
        } else if (time >= 120) {
            return 50;
        } else if (time >= 90) {
            return 45;
        } else if (time >= 60) {
            return 40;
        } else if (time >= 30) {
            return 30;
        }
        return 0;
    }

    /**
     * The thresholds are strict: 30 assists score 25 and 31 score 40, while 0 or 1 assist scores
     * nothing.
     */
    private static int getScoreByAss(BattleReport battleReport, UserReport u) {
        // 3 助攻数
        int assistNum = u.rpgUserReport.assistNum;
        if (assistNum > 30) {
            return 40;
        } else if (assistNum > 20) {
            return 25;
        } else if (assistNum > 10) {
            return 15;
        } else if (assistNum > 5) {
            return 10;
        } else if (assistNum > 1) {
            return 5;
        } else {
            return 0;
        }
    }

    /**
     * The total runs from 15 (a non-ace player who lost with at most one assist, giving rank 1) up
     * to 150 (30 + 80 + 40).
     */
    public static int getScore(BattleReport battleReport, UserReport u, boolean isWin) {
        // 1 个人排名
        int score1 = getRankingScore(battleReport, u);
        // 2 整场存活时间
        int score2 = getScoreByTime(battleReport, u, isWin);
        // 3 助攻数
        int score3 = getScoreByAss(battleReport, u);
        // 总评分
        int score = score1 + score2 + score3;
        Logger.info("roomId {} playerCid{} battle score1={} score2={} score3={}",
                battleReport.roomData.roomId, u.characterId, score1, score2, score3);
        return score;
    }

    /**
     * Ranks 1 and 2 share 0.5, and any value outside 2–5 also falls through to 0.5.
     */
    public static double getSilverByRank(int rpgRank) {
        if (rpgRank == 5) {
            return 1.2;
        } else if (rpgRank == 4) {
            return 1.0;
        } else if (rpgRank == 3) {
            return 0.8;
        } else if (rpgRank == 2) {
            return 0.5;
        } else {
            return 0.5;
        }
    }

    /**
     * The lower bounds are inclusive, so a score of 75 gives rank 4 and 74 gives rank 3.
     */
    public static int getRpgRank(int score) {
        if (score >= 90) {
            return 5;
        } else if (score >= 75) {
            return 4;
        } else if (score >= 60) {
            return 3;
        } else if (score >= 50) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Uses the same multipliers as getSilverByRank, so experience and silver scale alike for a
     * given rank.
     */
    public static double getExpByRank(int rpgRank) {
        if (rpgRank == 5) {
            return 1.2;
        } else if (rpgRank == 4) {
            return 1.0;
        } else if (rpgRank == 3) {
            return 0.8;
        } else if (rpgRank == 2) {
            return 0.5;
        } else {
            return 0.5;
        }
    }

    /**
     * Ranks 2 and 3 both give 2 crystals, and any rank outside 2–5 gives 1.
     */
    public static int getCrystalByRank(int rpgRank) {
        if (rpgRank == 5) {
            return 4;
        } else if (rpgRank == 4) {
            return 3;
        } else if (rpgRank == 3) {
            return 2;
        } else if (rpgRank == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * A healthy player gets 6 with RPG VIP and 3 without, and every other health condition gets 1.
     */
    public static int getRpgTaskAddValueByHealthCondition(int rpgUserHealthCondition, boolean isRpgVip) {
        if (rpgUserHealthCondition == RpgUserHealthCondition.HEALTHY.VALUE) {
            return isRpgVip ? 6 : 3;
        } else if (rpgUserHealthCondition == RpgUserHealthCondition.TIRED.VALUE) {
            return 1;
        } else {
            return 1;
        }
    }
}

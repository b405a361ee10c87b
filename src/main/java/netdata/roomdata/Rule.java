/*
 * Maps the numeric race-type codes of game modes to named constants and answers classification
 * questions about a code through static predicates that take an int. Most predicates are flat
 * equality chains or numeric ranges, and the broader ones are built from narrower ones: isRPG
 * combines isRPGPvp, isNormalRpg and isMultipleRpg, and isNormalRpg in turn combines the per-range
 * checks. Besides yes/no tests, the class maps a code to a battle-server data id, to a list of
 * battle-server type names and to the race and sub-race types used in logs. It also evaluates
 * comma-separated config filters in which negative numbers stand for whole categories. Every
 * method is static and keeps no state between calls, so the methods can be called in any order.
 */
package netdata.roomdata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import netdata.GameServerTypeEnum;
import netdata.RoomData;

/**
 * 模式（raceType）定义及模式分类判断
 */
@SuppressWarnings("JavadocTagContinuationIndentation")
public class Rule {
    /** 爆炸 */
    public static final int EXPLODE = 2;

    /** 群战 */
    public static final int GROUP = 3;

    /** 魔 */
    public static final int SPECIAL_GROUP = 4;

    /** 个人 */
    public static final int PERSONAL = 5;

    /** 生化 */
    public static final int BIOCHEMICAL = 6;

    /** 巨神*/
    public static final int HEROCRAFT = 7;

    /** 娱乐爆炸*/
    public static final int RECREATION_EXPLODE = 8;

    /** 夺枪*/
    public static final int KING_OF_GUN = 9;

    /** 团队夺枪*/
    public static final int GROUP_KING_OF_GUN = 10;

    /** 团队回血战*/
    public static final int GROUP_RECHARGE = 32;

    /** 娱乐群*/
    public static final int RECREATION_GROUP = 11;

    /** 拯救*/
    public static final int DEATH_MATCH = 12;

    /** 拯救爆炸*/
    public static final int DEATH_EXPLODE = 13;

    /** 终极生化 */
    public static final int FINAL_BIOCHEMICAL = 14;

    /** 刀战 */
    public static final int BLADE = 15;

    /** 超级生化*/
    public static final int SUPER_BIOCHEMICAL = 16;

    /** 幽灵生化 */
    public static final int GHOST_BIOCHEMICAL = 17;

    /** 大头*/
    public static final int BIG_HEAD = 19;

    /** 觉醒生化 */
    public static final int BIO_AWAKE = 20;

    /** 爆头团队*/
    public static final int HEADKILL_GROUP = 21;

    /** 娱乐团队2 */
    public static final int RECREATION2_GROUP = 22;

    /** 幽灵爆炸 */
    public static final int GHOST_EXPLODE = 23;

    /** 英雄群战 */
    public static final int GROUP_HERO = 24;

    /** 躲猫猫 */
    public static final int PEEKABOO = 25;

    /** 驻点 */
    public static final int BLADE_STRONGHOLD = 26;

    /** 黄金爆炸 */
    public static final int EXPLODE_GOLD = 27;

    /** 全能挑战 */
    public static final int ALL_ROUND_CHALLENGE = 160;

    /** 塔防 */
    public static final int TD = 1001;

    /** 泰坦实验室 */
    public static final int TITAN_LABORATORY = 1002;

    /** 死亡风暴 */
    public static final int DIE_STRIKE = 1003;

    /** 电脑房群战*/
    public static final int BOT_GROUP = 2003;

    /** 电脑房刀战 */
    public static final int BOT_KNIFE = 2041;

    /** 电脑房大头 */
    public static final int BOT_BIG_HEAD = 2019;

    /** 生化海啸 */
    public static final int BIOCHEMICAL_TIDE = 28;

    /** 机甲 */
    public static final int MECHWARRIOR = 29;

    /** 跳跳抢枪 */
    public static final int JUMP = 30;

    /** 远古神庙 */
    public static final int LOST_TEMPLE = 1004;

    /** 机甲生化 */
    public static final int BIOCHEMICAL_MECH_WARRIOR = 31;

    /** 生化1.5 */
    public static final int BIOCHEMICAL2 = 33;

    /** 废墟之地 */
    public static final int LOST_GRAVE = 1005;

    /** 抢鸡总动员*/
    public static final int ROB_CHICKEN = 34;

    /** 大头刀战 */
    public static final int BIG_HEAD_KNIFE = 35;

    /** 大头狙击*/
    public static final int BIG_HEAD_SNIPER = 36;

    /** 抢鸡总动员(群战)*/
    public static final int ROB_CHICKEN_GROUP = 37;

    /** 逃生规则*/
    public static final int ESCAPE = 38;

    /** 智能炸弹*/
    public static final int INTELLIGENCE = 39;

    /** 练习场-大头*/
    public static final int BIG_HEAD_NEWBIE = 50;

    /** 火箭炮*/
    public static final int ROCKET = 60;

    /** 自定义火力全开*/
    public static final int EXPLODE_FAIR = 61;

    /** 灭团战(群战)*/
    public static final int ANNIHILATE = 62;

    /** 无限重生*/
    public static final int UNLIMIT_RELIVE = 63;

    /** 神器争夺战*/
    public static final int WEAPON_MASTER = 64;

    /** 疯狂大乱斗刀战*/
    public static final int MAD_BLADE = 65;

    /** 疯狂大乱斗炸弹 */
    public static final int MAD_EXPLODE = 66;

    /** 疯狂大乱斗英雄群战 */
    public static final int MAD_GROUP = 67;

    /** 疯狂大乱斗终级生化角色 */
    public static final int MAD_FINAL_BIOCHEMICAL = 68;

    /** 疯狂大乱斗生化模式 */
    public static final int MAD_BIOCHEMICAL = 69;

    /** 极限挑战(群战)*/
    public static final int ULTIMATE_CHALLENGE_GROUP = 70;

    /** 挑战PVE */
    public static final int CHALLENGE_PVE = 80;

    /** 机甲2 */
    public static final int H5_MECHWARRIOR = 81;

    /** 枪战 */
    public static final int H5_GUN_FIGHT = 82;

    /**
     * Unlike the surrounding codes this field is not final, so an assignment to it at run time
     * changes the value that every reader of the class sees.
     */
    public static int BIOCHEMICAL_Z = 134;// 哺乳种族

    /** 地图测试 */
    public static final int MAP_TEST = 2000;
    /** 模式测试 */
    public static final int Rule_TEST = 2001;

    /** 测试武器*/
    public static final  int TEST_WEAPON_UNITY = 2002;

    /**
     * Because this code is Integer.MAX_VALUE it lies above every boundary in the class, so isNew
     * (raceType >= GUOZHAN) returns true for it, while the bounded RPG and H5 ranges do not
     * include it.
     */
    public static final int TEST_RULE = Integer.MAX_VALUE;

    /**
     * This is the inclusive lower bound of the ordinary RPG block: isRPGNormal accepts 10000 up to
     * but not including GENERAL_PVE1000 (11000), and getNormalZhang counts chapters from this
     * base.
     */
    public static final int GENERAL_PVE00 = 10000;
    public static final int GENERAL_PVE01 = 10001;
    public static final int GENERAL_PVE02 = 10002;
    public static final int GENERAL_PVE03 = 10003;
    public static final int GENERAL_PVE04 = 10004;
    public static final int GENERAL_PVE05 = 10005;
    public static final int GENERAL_PVE06 = 10006;
    public static final int GENERAL_PVE07 = 10007;
    public static final int GENERAL_PVE08 = 10008;
    public static final int GENERAL_PVE09 = 10009;
    public static final int GENERAL_PVE10 = 10010;
    public static final int GENERAL_PVE11 = 10011;
    public static final int GENERAL_PVE12 = 10012;
    public static final int GENERAL_PVE13 = 10013;
    public static final int GENERAL_PVE14 = 10014;
    public static final int GENERAL_PVE15 = 10015;
    public static final int GENERAL_PVE16 = 10016;
    public static final int GENERAL_PVE17 = 10017;
    public static final int GENERAL_PVE18 = 10018;
    public static final int GENERAL_PVE19 = 10019;
    public static final int GENERAL_PVE20 = 10020;
    public static final int GENERAL_PVE21 = 10021;
    public static final int GENERAL_PVE22 = 10022;
    public static final int GENERAL_PVE23 = 10023;
    public static final int GENERAL_PVE24 = 10024;
    public static final int GENERAL_PVE25 = 10025;
    public static final int GENERAL_PVE26 = 10026;
    public static final int GENERAL_PVE27 = 10027;
    public static final int GENERAL_PVE28 = 10028;
    public static final int GENERAL_PVE29 = 10029;
    public static final int GENERAL_PVE30 = 10030;
    public static final int GENERAL_PVE31 = 10031;
    public static final int GENERAL_PVE32 = 10032;
    public static final int GENERAL_PVE33 = 10033;
    public static final int GENERAL_PVE34 = 10034;
    public static final int GENERAL_PVE35 = 10035;
    public static final int GENERAL_PVE36 = 10036;
    public static final int GENERAL_PVE37 = 10037;
    public static final int GENERAL_PVE38 = 10038;
    public static final int GENERAL_PVE39 = 10039;
    public static final int GENERAL_PVE40 = 10040;
    public static final int GENERAL_PVE41 = 10041;
    public static final int GENERAL_PVE42 = 10042;
    public static final int GENERAL_PVE43 = 10043;
    public static final int GENERAL_PVE44 = 10044;
    public static final int GENERAL_PVE45 = 10045;
    public static final int GENERAL_PVE46 = 10046;
    public static final int GENERAL_PVE47 = 10047;
    public static final int GENERAL_PVE48 = 10048;
    public static final int GENERAL_PVE49 = 10049;
    public static final int GENERAL_PVE50 = 10050;
    public static final int GENERAL_PVE51 = 10051;
    public static final int GENERAL_PVE52 = 10052;
    public static final int GENERAL_PVE53 = 10053;
    public static final int GENERAL_PVE54 = 10054;
    public static final int GENERAL_PVE55 = 10055;
    public static final int GENERAL_PVE56 = 10056;
    public static final int GENERAL_PVE57 = 10057;
    public static final int GENERAL_PVE58 = 10058;
    public static final int GENERAL_PVE59 = 10059;
    public static final int GENERAL_PVE60 = 10060;
    /**
     * 11000 closes the ordinary range and opens the elite range of isRPGJy, which runs up to but
     * not including 12000.
     */
    public static final int GENERAL_PVE1000 = 11000;
    public static final int GENERAL_PVE1001 = 11001;
    public static final int GENERAL_PVE1002 = 11002;
    public static final int GENERAL_PVE1003 = 11003;
    public static final int GENERAL_PVE1004 = 11004;
    public static final int GENERAL_PVE1005 = 11005;
    /**
     * isRPGShiLian accepts 12000 through 12999, with GENERAL_PVE3000 as its exclusive upper bound.
     */
    public static final int GENERAL_PVE2000 = 12000;
    public static final int GENERAL_PVE2001 = 12001;
    public static final int GENERAL_PVE2002 = 12002;
    public static final int GENERAL_PVE2003 = 12003;
    public static final int GENERAL_PVE2004 = 12004;
    public static final int GENERAL_PVE2005 = 12005;
    public static final int GENERAL_PVE2006 = 12006;
    public static final int GENERAL_PVE2007 = 12007;
    public static final int GENERAL_PVE2008 = 12008;
    public static final int GENERAL_PVE2009 = 12009;
    /**
     * isRPGJueXing accepts 13000 through 13999.
     */
    public static final int GENERAL_PVE3000 = 13000;
    public static final int GENERAL_PVE3001 = 13001;
    public static final int GENERAL_PVE3002 = 13002;
    public static final int GENERAL_PVE3003 = 13003;
    public static final int GENERAL_PVE3004 = 13004;
    public static final int GENERAL_PVE3005 = 13005;
    /**
     * isRPGSingleEndless accepts 14000 through 14499, and getRpgBattleServerDataId folds every
     * code in that range to 14000.
     */
    public static final int GENERAL_PVE4000 = 14000;
    public static final int GENERAL_PVE4001 = 14001;
    public static final int GENERAL_PVE4002 = 14002;
    public static final int GENERAL_PVE4003 = 14003;
    public static final int GENERAL_PVE4004 = 14004;
    public static final int GENERAL_PVE4005 = 14005;
    public static final int GENERAL_PVE4006 = 14006;
    public static final int GENERAL_PVE4007 = 14007;
    public static final int GENERAL_PVE4008 = 14008;
    public static final int GENERAL_PVE4009 = 14009;
    /**
     * Both 15007 and 15008 lie inside the 15000 to 15499 span that isKingScuffle accepts, and
     * isH5Rpg and isRPGPvp also test each of them by name.
     */
    public static final int RPG_GROUP_ANNIHILATION = 15007;
    public static final int RPG_LOOT = 15008;
    /**
     * 14500 opens the group range of isRPGGroupEndless, which stops just below RPG_GROUP (15000);
     * getRpgBattleServerDataId maps that whole range to 14500.
     */
    public static final int GENERAL_PVE4500 = 14500;
    public static final int GENERAL_PVE4501 = 14501;
    public static final int GENERAL_PVE4502 = 14502;
    public static final int GENERAL_PVE4503 = 14503;
    public static final int GENERAL_PVE4504 = 14504;
    public static final int GENERAL_PVE4505 = 14505;
    public static final int GENERAL_PVE4506 = 14506;
    public static final int GENERAL_PVE4507 = 14507;
    public static final int GENERAL_PVE4508 = 14508;
    public static final int GENERAL_PVE4509 = 14509;
    /**
     * 16000 is the inclusive lower bound of isMultipleRpg, whose range ends just below RPG_MYSTERY
     * (17000), so 16304 below is a multiplayer RPG code.
     */
    public static final int GENERAL_PVE6000 = 16000;
    public static final int GENERAL_PVE6001 = 16001;
    public static final int CHONGFANSHILUOZHICHENG = 16304;
    /**
     * No equality or range test in this class matches 18023, so isRPG returns false for it and
     * getRpgBattleServerDataId returns it unchanged.
     */
    public static final int RPG_HERO_FIGHTING = 18023;
    /**
     * 19999 is the only code isRPGTestRule accepts; it lies outside 10000 to 10999, so
     * getNormalZhang returns -1 for it.
     */
    public static final int GENERAL_PVE9999 = 19999;
    /**
     * 107000 is listed in isUsingFreeGameRuleImp, and because it stays below GUOZHAN (110002)
     * isNew returns false for it.
     */
    public static final int FALLOUT = 107000;
    /**
     * The codes from 100 to 120 are tested one by one by name; no predicate here checks them as a
     * range.
     */
    public static final int FREE = 100;
    public static final int FREE_SURVIVE = 101;
    public static final int FREE_SURVIVE_GROUP = 102;
    public static final int FREE_PUSHCAR = 103;
    public static final int FREE_PUSHCAR_BIO = 104;
    public static final int FREE_GUN_KING_P = 105;
    public static final int FREE_GUN_KING_G = 106;
    public static final int FREE_NARROW_ROAD = 109;
    public static final int FREE_PIT = 110;
    public static final int FREE_TIT_FOR_TAT = 111;
    public static final int BIG_HEAD_BAYONET = 112;
    public static final int BulletStorm = 113;
    public static final int MECHWARRIOR2 = 114;
    public static final int VARIATION_MONSTER = 115;
    public static final int ULTIMATE_CHALLENGE = 116;
    public static final int BIOCHEMICAL_3 = 117;
    public static final int FINAL_BIOCHEMICAL_3 = 118;
    public static final int H5_VARIATION_MONSTER = 120;
    /**
     * 999999999 is above GUOZHAN, so isNew returns true for it, and isUsingFreeGameRuleImp lists
     * it by name.
     */
    public static final int TEST_WEAPON = 999999999;
    /**
     * 15000 is the exclusive upper end of the group range and the inclusive start of the 15000 to
     * 15499 span of isKingScuffle; isRPGPvp and isRPGPvpGroup test it directly.
     */
    public static final int RPG_GROUP = 15000;
    public static final int RPG_SURVIVE = 15001;
    public static final int RPG_MINER = 15002;
    public static final int RPG_KILL_IMMORTAL = 15003;
    public static final int RPG_KILL_GOD = 15004;
    public static final int RPG_KILL_OTHER = 15005;
    public static final int RPG_SURVIVAL_PVP = 15006;
    public static final int RPG_DUEL = 15012;
    /**
     * isRPGPvp includes 20000 through isRpgLastDefender, yet the -5 config flag of
     * validityTypeOnce leaves it out and the -10 flag selects it on its own.
     */
    public static final int RPG_LAST_DEFENDER = 20000;
    /**
     * 17000 is both the exclusive upper end of isMultipleRpg and the inclusive start of
     * isRpgMyStery, which stops below 17499.
     */
    public static final int RPG_MYSTERY = 17000;
    public static final int RPG_NINJIA_MARK = 17003;
    /**
     * isRpgAbyss accepts 17500 through 17999 inclusive, and the -9 config flag selects that range.
     */
    public static final int RPG_ABYSS = 17500;
    public static final int RPG_KING_TREASURY = 18000;
    public static final int RPG_NEW_YEAR = 18001;
    public static final int RPG_TEAM_RACE = 18002;
    /**
     * isZhongjiezhe compares against this code, which makes 18004 part of isNormalRpg and
     * therefore of isRPG.
     */
    public static final int RPG_18004 = 18004;
    public static final int RPG_GUO_QIN_RACE = 18009;
    public static final int RPG_2022_NEW_YEAD_SINGLE = 18030;
    public static final int RPG_2022_NEW_YEAD_MUL = 18031;
    /**
     * isNew accepts this value and anything larger, which takes in all the H5 RPG, duel-arena, H5
     * abyss and new-year ranges below, as well as TEST_WEAPON and TEST_RULE.
     */
    public static final int GUOZHAN = 110002;
    /**
     * isH5Rpg accepts START through END with both ends inclusive; the 1080001 to 1080100 range of
     * isJuedouchang already lies inside it.
     */
    public static final int H5RPG_LEVEL_START = 1000000;
    public static final int H5RPG_LEVEL_1000001 = 1000001;
    public static final int H5RPG_LEVEL_1000004 = 1000004;
    public static final int H5RPG_LEVEL_1000005 = 1000005;
    public static final int H5RPG_LEVEL_1000006 = 1000006;
    public static final int H5RPG_LEVEL_END = 1100000;
    /**
     * isXinNianHuoDong accepts START through END inclusive, so the numbered constants 2 to 5 are
     * covered by that range without being tested by name.
     */
    public static final int H5RPG_XIN_NIAN_HUODONG_START = 10300001;
    public static final int H5RPG_XIN_NIAN_HUODONG_2 = 10300002;
    public static final int H5RPG_XIN_NIAN_HUODONG_3 = 10300003;
    public static final int H5RPG_XIN_NIAN_HUODONG_4 = 10300004;
    public static final int H5RPG_XIN_NIAN_HUODONG_5 = 10300005;
    public static final int H5RPG_XIN_NIAN_HUODONG_END = 10400000;

    //所有PVE模式
    public static final Set<Integer> PveRules = Collections
            .unmodifiableSet(new HashSet<>(Arrays.asList(
                    TD, TITAN_LABORATORY, DIE_STRIKE, LOST_TEMPLE, LOST_GRAVE)));

    /** 普通级别*/
    public static final int PVE_LEVEL_NORMAL = 1;

    /** 困难级别*/
    public static final int PVE_LEVEL_HARD = 2;

    /** 噩梦级别*/
    public static final int PVE_LEVEL_NIGHTMARE = 3;

    /**
     * Returns true for 14 codes, which include HEROCRAFT and ESCAPE as well as the codes with
     * biochemical names; FREE_PUSHCAR_BIO (104) is not among them. maxHowitzerRule, isH5Pvp and
     * isCompetitiveMode all build on this list, so a change here changes their answers too.
     */
    public static boolean isBioRule(int raceType) {
        if (BIOCHEMICAL == raceType || MAD_BIOCHEMICAL == raceType || HEROCRAFT == raceType
                || FINAL_BIOCHEMICAL == raceType || BIOCHEMICAL_3 == raceType
                || FINAL_BIOCHEMICAL_3 == raceType || MAD_FINAL_BIOCHEMICAL == raceType
                || SUPER_BIOCHEMICAL == raceType || GHOST_BIOCHEMICAL == raceType
                || BIO_AWAKE == raceType || BIOCHEMICAL_TIDE == raceType
                || BIOCHEMICAL_MECH_WARRIOR == raceType || BIOCHEMICAL2 == raceType
                || ESCAPE == raceType) {
            return true;
        }
        return false;
    }

    /** 生化3、终极生化3 */
    public static boolean isBioEvolution(int raceType) {
        // Both codes accepted here also return true from isBioRule, so this picks out a subset of
        // the biochemical modes.
        if (BIOCHEMICAL_3 == raceType || FINAL_BIOCHEMICAL_3 == raceType) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for the seven codes of isExplodeRule plus INTELLIGENCE (39), giving eight codes
     * in all.
     */
    public static boolean hasMultipleBomb(int raceType) {
        if (isExplodeRule(raceType) || INTELLIGENCE == raceType) {
            return true;
        }
        return false;
    }

    /**
     * 是否检测爆炸武器对hitbox的碰撞
     * @param raceType
     * @return
     */
    public static boolean traceHitboxBomb(int raceType) {
        // Returns true for the ordinary RPG family of isNormalRpg and for the 16000 to 16999
        // multiplayer range; PvP codes such as RPG_LOOT (15008) fall in neither set and return
        // false.
        if (isNormalRpg(raceType) || isMultipleRpg(raceType)) {
            return true;
        }
        return false;
    }

    /**
     * isRPG alone misses most H5 codes, so callers that need both families use this union;
     * RPG_LOOT and RPG_GROUP_ANNIHILATION are matched by both halves.
     */
    public static boolean isRPGAndH5(int raceType) {
        return isRPG(raceType) || isH5Rpg(raceType);
    }

    public static boolean isRPG(int raceType) {
        // Joins the PvP codes, the ordinary RPG ranges, the single RPG survive code, the 16000 to
        // 16999 multiplayer range and a few single codes, including TEST_WEAPON_UNITY (2002),
        // which lies in no RPG range. H5 codes other than 15007 and 15008 are not included, so
        // 1000001, for example, returns false.
        if (isRPGPvp(raceType) || isNormalRpg(raceType) || isRpgSurvive(raceType)
                || isMultipleRpg(raceType) || RPG_ABYSS == raceType
                || RPG_KING_TREASURY == raceType || RPG_18004 == raceType
                || TEST_WEAPON_UNITY == raceType || isGuoQinRace(raceType)) {
            return true;
        }
        return false;
    }

    /**
     * Works as a deny list: any code that is listed returns false, and everything else returns
     * true, unknown codes included. The H5 clause is the one place where a range enters: every
     * isH5Rpg code returns false except 15008 and 15007, which the two negations let through. The
     * gun-fight and H5 abyss helpers add 82 and 10107500 to 10107600 to the list.
     */
    public static boolean isUsingFreeGameRuleImp(int raceType) {
        // 以下模式不使用免费游戏规则实现
        if (EXPLODE == raceType || MAD_EXPLODE == raceType || GROUP == raceType
                || MAD_GROUP == raceType || SPECIAL_GROUP == raceType || PERSONAL == raceType
                || BIOCHEMICAL == raceType || BIOCHEMICAL_3 == raceType
                || MAD_BIOCHEMICAL == raceType || HEROCRAFT == raceType
                || RECREATION_EXPLODE == raceType || KING_OF_GUN == raceType
                || GROUP_KING_OF_GUN == raceType || GROUP_RECHARGE == raceType
                || RECREATION_GROUP == raceType || DEATH_MATCH == raceType
                || DEATH_EXPLODE == raceType || MAD_FINAL_BIOCHEMICAL == raceType
                || FINAL_BIOCHEMICAL == raceType || FINAL_BIOCHEMICAL_3 == raceType
                || BLADE == raceType || MAD_BLADE == raceType
                || SUPER_BIOCHEMICAL == raceType || GHOST_BIOCHEMICAL == raceType
                || BIG_HEAD == raceType || BIG_HEAD_NEWBIE == raceType || BIO_AWAKE == raceType
                || HEADKILL_GROUP == raceType || RECREATION2_GROUP == raceType
                || GHOST_EXPLODE == raceType || GROUP_HERO == raceType || PEEKABOO == raceType
                || BLADE_STRONGHOLD == raceType || EXPLODE_GOLD == raceType
                || TD == raceType || TITAN_LABORATORY == raceType || DIE_STRIKE == raceType
                || BOT_GROUP == raceType || BOT_KNIFE == raceType || BOT_BIG_HEAD == raceType
                || BIOCHEMICAL_TIDE == raceType || MECHWARRIOR == raceType || JUMP == raceType
                || LOST_TEMPLE == raceType || BIOCHEMICAL_MECH_WARRIOR == raceType
                || BIOCHEMICAL2 == raceType || LOST_GRAVE == raceType || ROB_CHICKEN == raceType
                || BIG_HEAD_KNIFE == raceType || MAD_BLADE == raceType || BIG_HEAD_SNIPER == raceType
                || ROB_CHICKEN_GROUP == raceType || ESCAPE == raceType || INTELLIGENCE == raceType
                || ROCKET == raceType || EXPLODE_FAIR == raceType || ANNIHILATE == raceType
                || UNLIMIT_RELIVE == raceType || WEAPON_MASTER == raceType
                || GENERAL_PVE00 == raceType || GENERAL_PVE01 == raceType
                || GENERAL_PVE02 == raceType || GENERAL_PVE03 == raceType
                || GENERAL_PVE04 == raceType || GENERAL_PVE05 == raceType
                || GENERAL_PVE06 == raceType || GENERAL_PVE07 == raceType
                || GENERAL_PVE08 == raceType || GENERAL_PVE09 == raceType
                || GENERAL_PVE10 == raceType || GENERAL_PVE11 == raceType
                || GENERAL_PVE12 == raceType || GENERAL_PVE13 == raceType
                || GENERAL_PVE14 == raceType || GENERAL_PVE15 == raceType
                || GENERAL_PVE16 == raceType || GENERAL_PVE17 == raceType
                || GENERAL_PVE18 == raceType || GENERAL_PVE19 == raceType
                || GENERAL_PVE20 == raceType || GENERAL_PVE24 == raceType
                || GENERAL_PVE25 == raceType || GENERAL_PVE26 == raceType
                || GENERAL_PVE27 == raceType || GENERAL_PVE28 == raceType
                || GENERAL_PVE1000 == raceType || GENERAL_PVE1001 == raceType
                || GENERAL_PVE2000 == raceType || GENERAL_PVE2001 == raceType
                || GENERAL_PVE2002 == raceType || GENERAL_PVE2003 == raceType
                || GENERAL_PVE2004 == raceType
                || GENERAL_PVE3000 == raceType || GENERAL_PVE3001 == raceType
                || GENERAL_PVE4000 == raceType || GENERAL_PVE4001 == raceType
                || GENERAL_PVE4002 == raceType || GENERAL_PVE4003 == raceType
                || GENERAL_PVE4004 == raceType || GENERAL_PVE4005 == raceType
                || GENERAL_PVE4006 == raceType || GENERAL_PVE4007 == raceType
                || GENERAL_PVE4008 == raceType || GENERAL_PVE4009 == raceType
                || GENERAL_PVE4500 == raceType || GENERAL_PVE4501 == raceType
                || GENERAL_PVE4502 == raceType || GENERAL_PVE4503 == raceType
                || GENERAL_PVE4504 == raceType || GENERAL_PVE4505 == raceType
                || GENERAL_PVE4506 == raceType || GENERAL_PVE4507 == raceType
                || GENERAL_PVE4508 == raceType || GENERAL_PVE4509 == raceType
                || GENERAL_PVE6000 == raceType || GENERAL_PVE9999 == raceType
                || FALLOUT == raceType || FREE == raceType || FREE_SURVIVE == raceType
                || FREE_SURVIVE_GROUP == raceType || FREE_PUSHCAR == raceType
                || FREE_PUSHCAR_BIO == raceType || FREE_GUN_KING_P == raceType
                || FREE_GUN_KING_G == raceType || FREE_NARROW_ROAD == raceType
                || FREE_PIT == raceType || FREE_TIT_FOR_TAT == raceType
                || BIG_HEAD_BAYONET == raceType || TEST_WEAPON == raceType
                || RPG_GROUP == raceType || RPG_MINER == raceType
                || RPG_KILL_IMMORTAL == raceType || RPG_SURVIVE == raceType
                || 1 == raceType || EXPLODE == raceType || GROUP == raceType
                || MAP_TEST == raceType || BulletStorm == raceType || MECHWARRIOR2 == raceType
                || RPG_KILL_GOD == raceType || Rule_TEST == raceType
                || VARIATION_MONSTER == raceType || ULTIMATE_CHALLENGE == raceType
                || TEST_WEAPON_UNITY == raceType || TEST_RULE == raceType
                || ULTIMATE_CHALLENGE_GROUP == raceType || CHALLENGE_PVE == raceType
                || H5_MECHWARRIOR == raceType || H5_VARIATION_MONSTER == raceType
                || (isH5Rpg(raceType) && !isRPGLoot(raceType) && !isRPGPvpAnnihilation(raceType))
                || isGunFight(raceType) || isH5RpgAbyss(raceType)
                || ALL_ROUND_CHALLENGE == raceType) {
            // Every listed code reaches this line, including the literal 1, which has no named
            // constant in this class.
            return false;
        }

        // Codes that are not listed end here; for example GENERAL_PVE21 (10021), RPG_KILL_OTHER
        // (15005) and RPG_LOOT (15008) all return true.
        return true;
    }

    /**
     * 常规RPG
     * @param raceType
     * @return
     */
    public static boolean isNormalRpg(int raceType) {
        // Combines the elite, trial, awakening, endless, mystery and abyss ranges with the
        // ordinary range and four single codes (18000, 18001, 18004, 18009) plus the 19999 test
        // code. The PvP codes from 15000 to 15499 and the multiplayer range from 16000 to 16999
        // are not part of it.
        if (isRPGNormal(raceType) || isRPGJy(raceType) || isRPGShiLian(raceType)
                || isRPGJueXing(raceType) || isRPGTestRule(raceType) || isRPGEndless(raceType)
                || isKingTreasury(raceType) || isNewYear(raceType) || isRpgMyStery(raceType)
                || isRpgAbyss(raceType) || isZhongjiezhe(raceType) || isGuoQinRace(raceType)) {
            return true;
        }
        return false;
    }

    /** 神秘*/
    public static boolean isRpgMyStery(int raceType) {
        // The lower bound is inclusive and the upper bound exclusive, so 17000 through 17498
        // match.
        if (raceType >= RPG_MYSTERY && raceType < 17499) {
            return true;
        }
        return false;
    }

    /**
     * RPG测试模式
     * @param raceType
     * @return
     */
    public static boolean isRPGTestRule(int raceType) {
        // Only 19999 matches; isNormalRpg picks this code up through this check.
        return GENERAL_PVE9999 == raceType;
    }

    /**
     * 常规RPG 10000 ~ 10999
     *
     * @param raceType
     * @return
     */
    public static boolean isRPGNormal(int raceType) {
        // The check is half-open: 10999 matches and 11000 does not.
        if (raceType >= GENERAL_PVE00 && raceType < GENERAL_PVE1000) {
            return true;
        }
        return false;
    }

    /**
     * 常规RPG所属章节，每10个模式为一章，从1开始；非常规RPG返回-1
     */
    public static int getNormalZhang(int raceType) {
        // Codes outside the ordinary range return -1, which never equals the chapter numbers 1 to
        // 5 that validityTypeOnce compares against.
        if (!isRPGNormal(raceType))
            return -1;
        // Each chapter holds ten consecutive codes counted from 1: for 10035 the offset is 35,
        // integer division by 10 gives 3 and the result is chapter 4. Across 10000 to 10999 the
        // chapters run from 1 to 100.
        int res = raceType - GENERAL_PVE00;
        res /= 10;
        return res + 1;
    }

    /**
     * RPG 精英 11000 ~ 11999
     *
     * @param raceType
     * @return
     */
    public static boolean isRPGJy(int raceType) {
        // The check is half-open, so 11999 matches and 12000 falls to isRPGShiLian instead.
        if (raceType >= GENERAL_PVE1000 && raceType < GENERAL_PVE2000) {
            return true;
        }
        return false;
    }

    /** 试炼*/
    public static boolean isRPGShiLian(int raceType) {
        if (raceType >= GENERAL_PVE2000 && raceType < GENERAL_PVE3000) {
            return true;
        }
        return false;
    }

    /**
     * 觉醒
     * @param raceType
     * @return
     */
    public static boolean isRPGJueXing(int raceType) {
        if (raceType >= GENERAL_PVE3000 && raceType < GENERAL_PVE4000) {
            return true;
        }
        return false;
    }

    /**
     * 多人RPG
     * @param raceType
     * @return
     */
    public static boolean isMultipleRpg(int raceType) {
        // The check is half-open, so 16999 is the last matching code and 17000 belongs to
        // isRpgMyStery.
        if (raceType >= GENERAL_PVE6000 && raceType < RPG_MYSTERY) {
            return true;
        }
        return false;
    }

    /**
     * 决斗场
     * @param raceType
     * @return
     */
    public static boolean isJuedouchang(int raceType) {
        // Both ends are inclusive; this whole range also satisfies the level range of isH5Rpg, and
        // the -14 config flag selects it.
        if (raceType >= 1080001 && raceType <= 1080100) {
            return true;
        }
        return false;
    }

    /**
     * isNormalRpg calls this check, so 18000 counts as an ordinary RPG code besides being named
     * directly in isRPG.
     */
    @SuppressWarnings("unused")
    public static boolean isKingTreasury(int raceType) {
        if (RPG_KING_TREASURY == raceType) {
        	return true;
        }
        return false;
    }

    /**
     * 18001 enters isNormalRpg, and through it isRPG, only by way of this check.
     */
    @SuppressWarnings("unused")
    public static boolean isNewYear(int raceType) {
        if (RPG_NEW_YEAR == raceType) {
        	return true;
        }
        return false;
    }

    /**
     * 18002 reaches isRPGPvp, and through it isRPG, by way of this check.
     */
    @SuppressWarnings("unused")
    public static boolean isTeamRace(int raceType) {
        if (RPG_TEAM_RACE == raceType) {
        	return true;
        }
        return false;
    }

    /**
     * 无底洞
     * @param raceType
     * @return
     */
    public static boolean isRPGEndless(int raceType) {
        // The single and group ranges together cover 14000 through 14999 with no gap;
        // taskIsValidWhenDisconnect returns false for every code that passes here.
        if (isRPGSingleEndless(raceType) || isRPGGroupEndless(raceType)) {
            return true;
        }
        return false;
    }

    /**
     * 单人无底洞
     * @param raceType
     * @return
     */
    public static boolean isRPGSingleEndless(int raceType) {
        // The check is half-open, so 14499 matches and 14500 belongs to the group range.
        if (raceType >= GENERAL_PVE4000 && raceType < GENERAL_PVE4500) {
            return true;
        }
        return false;
    }

    /**
     * 组队无底洞
     * @param raceType
     * @return
     */
    public static boolean isRPGGroupEndless(int raceType) {
        // The check is half-open against RPG_GROUP, so 14999 matches and 15000 does not.
        if (raceType >= GENERAL_PVE4500 && raceType < RPG_GROUP) {
            return true;
        }
        return false;
    }

    /**
     * pvp
     * @param raceType
     * @return
     */
    public static boolean isRPGPvp(int raceType) {
        // Mixes the exact codes 15000 to 15004 with helper checks that add 15008, 15007, 15005,
        // 20000, 18002 and 15006. RPG_DUEL (15012) is not among the codes this check accepts.
        if (raceType == RPG_GROUP || raceType == RPG_SURVIVE || raceType == RPG_MINER || raceType == RPG_KILL_IMMORTAL
                || raceType == RPG_KILL_GOD || isRPGLoot(raceType) || isRPGPvpAnnihilation(raceType)
                || isKillOther(raceType) || isRpgLastDefender(raceType) || isTeamRace(raceType) || isSurvivalPvp(raceType)) {
            return true;
        }
        return false;
    }

    /**
     * 金银铜模式
     * @param raceType
     * @return
     */
    public static boolean isRPGPvpGroup(int raceType) {
        // Unlike isRPGPvp, this matches 15000 alone; isLuanDouEventAdd relies on it.
        if (raceType == RPG_GROUP) {
            return true;
        }
        return false;
    }

    /**
     * 战利品模式
     * @param raceType
     * @return
     */
    public static boolean isRPGLoot(int raceType) {
        // Only 15008 matches, and it counts both as H5 RPG and as RPG PvP.
        return raceType == RPG_LOOT;
    }

    /**
     * 团队歼灭
     * @param raceType
     * @return
     */
    public static boolean isRPGPvpAnnihilation(int raceType) {
        // Only 15007 matches; like RPG_LOOT it satisfies both isH5Rpg and isRPGPvp.
        if (raceType == RPG_GROUP_ANNIHILATION) {
            return true;
        }
        return false;
    }

    /**
     * 淘金活动
     * @param raceType
     * @return
     */
    public static boolean isRPGMINER(int raceType) {
        // Only 15002 matches; isLuanDouEventAdd uses this check.
        if (raceType == RPG_MINER) {
            return true;
        }
        return false;
    }

    /**
     * 诛仙
     * @param raceType
     * @return
     */
    public static boolean isKillImmortal(int raceType) {
        if (raceType == RPG_KILL_IMMORTAL) {
            return true;
        }
        return false;
    }

    /**
     * 弑神
     * @param raceType
     * @return
     */
    public static boolean isKillGod(int raceType) {
        // Only 15004 matches; healLimit combines it with the team number.
        if (raceType == RPG_KILL_GOD) {
            return true;
        }
        return false;
    }

    /**
     * 圣魔决斗
     * @param raceType
     * @return
     */
    public static boolean isKillOther(int raceType) {
        // Only 15005 matches; it feeds both isRPGPvp and isLuanDouEventAdd.
        if (raceType == RPG_KILL_OTHER) {
            return true;
        }
        return false;
    }

    /** 生存pvp */
    public static boolean isSurvivalPvp(int raceType) {
        // Only 15006 matches; healLimit applies to it whatever the team.
        if (raceType == RPG_SURVIVAL_PVP) {
            return true;
        }
        return false;
    }

    /** 生存*/
    public static boolean isRpgSurvive(int raceType) {
        // Only 15001 matches; isRPG, isSigleBattleReport and isLuanDouEventAdd all use it.
        if (raceType == RPG_SURVIVE) {
            return true;
        }
        return false;
    }

    /** 深渊*/
    public static boolean isRpgAbyss(int raceType) {
        // Both ends are inclusive here, unlike isRpgMyStery just below, whose upper bound is
        // exclusive.
        if (raceType >= RPG_ABYSS && raceType <= 17999) {
            return true;
        }
        return false;
    }

    /**
     * 战场所对应的静态数据ID
     *
     * @param raceType
     * @return
     */
    public static int getRpgBattleServerDataId(int raceType) {
        // Collapses whole ranges onto one shared id and passes every other code through. For
        // example, 14237 gives 14000, 14600 gives 14500, 18905 gives 18901, and 10035 or 15000
        // come back unchanged.
        if (raceType >= GENERAL_PVE4000 && raceType < GENERAL_PVE4500) {
            return GENERAL_PVE4000;
        } else if (raceType >= GENERAL_PVE4500 && raceType < RPG_GROUP) {
            return GENERAL_PVE4500;
        } else if (raceType >= 18901 && raceType <= 18910) {
			return 18901;
        } else {
            return raceType;
        }

    }

    /**
     * Exactly seven codes match; hasMultipleBomb and isCompetitiveMode build on this list.
     */
    public static boolean isExplodeRule(int raceType) {
        if (EXPLODE == raceType || EXPLODE_FAIR == raceType || MAD_EXPLODE == raceType
                || EXPLODE_GOLD == raceType || RECREATION_EXPLODE == raceType
                || DEATH_EXPLODE == raceType || GHOST_EXPLODE == raceType) {
            return true;
        }

        return false;
    }

    /**
     * 是否可以最多使用榴弹
     */
    public static boolean maxHowitzerRule(int raceType) {
        // Returns true for the 14 codes of isBioRule, the five PveRules codes and every code that
        // isRPG accepts; H5-only codes such as 1000001 return false.
        if (isBioRule(raceType) || isPve(raceType) || isRPG(raceType)) {
            return true;
        }

        return false;
    }

    /**
     * 不需要组队
     * @param raceType
     * @return
     */
    @SuppressWarnings("unused")
    public static boolean isNoTeamRule(int raceType) {
        // Three codes match, one each from the king-of-gun, personal and free gun-king families;
        // none of them appears in hasCamp.
        if (KING_OF_GUN == raceType || PERSONAL == raceType || FREE_GUN_KING_P == raceType) {
            return true;
        }
        return false;
    }

    /**
     * 终结者
     * @param raceType
     * @return
     */
    @SuppressWarnings("unused")
    public static boolean isZhongjiezhe(int raceType) {
        if (RPG_18004 == raceType) {
        	return true;
        }
        return false;
    }

    public static boolean isPve(int raceType) {
        // The int is autoboxed and looked up in PveRules, so this returns true for exactly those
        // five codes.
        return PveRules.contains(raceType);
    }

    /**
     * 是否可由战友救援
     * @param raceType
     * @return
     */
    public static boolean isSaveBymate(int raceType) {
        // Five codes match: the two DEATH codes and the three blade codes. isDeathRule accepts the
        // same five plus GHOST_EXPLODE.
        if (DEATH_MATCH == raceType || DEATH_EXPLODE == raceType || BLADE == raceType
                || MAD_BLADE == raceType || BLADE_STRONGHOLD == raceType) {
            return true;
        }
        return false;
    }

    public static boolean isMechWarrior(int raceType) {
        // Four codes match; because BIOCHEMICAL_MECH_WARRIOR is among them, this overlaps
        // isBioRule.
        return MECHWARRIOR == raceType
                || BIOCHEMICAL_MECH_WARRIOR == raceType
                || MECHWARRIOR2 == raceType
                || H5_MECHWARRIOR == raceType;
    }

    public static boolean isBot(int raceType) {
        // Three codes match; all three also return true from hasCamp, and BOT_BIG_HEAD also from
        // isGeneralBigHead.
        if (BOT_GROUP == raceType || BOT_BIG_HEAD == raceType || BOT_KNIFE == raceType) {
            return true;
        }

        return false;
    }

    /**
     * 是否分阵营
     */
    public static boolean hasCamp(int raceType) {
        // Returns true only for the codes listed, team-based PvP modes from the explode, group,
        // blade, big-head, mech, bot and free families. Biochemical, PVE and RPG codes are absent,
        // as are PERSONAL and KING_OF_GUN, which isNoTeamRule lists.
        if (EXPLODE == raceType || MAD_EXPLODE == raceType || EXPLODE_GOLD == raceType
                || GROUP == raceType || MAD_GROUP == raceType || SPECIAL_GROUP == raceType
                || RECREATION_EXPLODE == raceType || GROUP_KING_OF_GUN == raceType
                || GROUP_RECHARGE == raceType || RECREATION_GROUP == raceType
                || DEATH_MATCH == raceType || DEATH_EXPLODE == raceType
                || BLADE == raceType || MAD_BLADE == raceType || BLADE_STRONGHOLD == raceType
                || BIG_HEAD == raceType || BIG_HEAD_NEWBIE == raceType
                || BIG_HEAD_KNIFE == raceType || MAD_BLADE == raceType || BIG_HEAD_SNIPER == raceType
                || HEADKILL_GROUP == raceType || RECREATION2_GROUP == raceType
                || GHOST_EXPLODE == raceType || GROUP_HERO == raceType
                || MECHWARRIOR == raceType || H5_MECHWARRIOR == raceType
                || BOT_GROUP == raceType || BOT_KNIFE == raceType || BOT_BIG_HEAD == raceType
                || INTELLIGENCE == raceType
                || EXPLODE_FAIR == raceType
                || UNLIMIT_RELIVE == raceType
                || FREE_PUSHCAR == raceType
                || FREE_PUSHCAR_BIO == raceType
                || WEAPON_MASTER == raceType
                || FREE_GUN_KING_G == raceType
                || FREE_PIT == raceType
                || FREE_NARROW_ROAD == raceType
                || FREE_TIT_FOR_TAT == raceType
        ) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    public static List<String> getBattleServerTypeList(int raceType) {
        // A new list is built on each call, so callers may modify the result without affecting
        // other callers.
        List<String> typeList = new ArrayList<>();
        // The order of the branches decides overlaps: PVE is tested first, PEEKABOO and ESCAPE
        // before isRPG, and isRPG last. H5 codes that isRPG rejects, such as 1000001, therefore
        // fall to the default PVP and DMM pair.
        if (isPve(raceType)) {
            typeList.add(GameServerTypeEnum.PVE.getValue());
        } else if (raceType == PEEKABOO) {
            typeList.add(GameServerTypeEnum.DMM.getValue());
            typeList.add(GameServerTypeEnum.PVP.getValue());
        } else if (raceType == ESCAPE) {
            typeList.add(GameServerTypeEnum.TEST.getValue());
            typeList.add(GameServerTypeEnum.PVP.getValue());
        } else if (isRPG(raceType)) {
            // In the RPG branch the literal "RPG_TEST" comes before the enum value, so list order
            // puts it first.
            typeList.add("RPG_TEST");
            typeList.add(GameServerTypeEnum.RPG.getValue());
        } else {
            typeList.add(GameServerTypeEnum.PVP.getValue());
            typeList.add(GameServerTypeEnum.DMM.getValue());
        }
        return typeList;
    }


    public static boolean isPeekABooRule(int raceType) {
        if (PEEKABOO == raceType) {
            return true;
        }
        return false;
    }

    public static int getLogRaceType(int raceType, int subRaceType) {
        // 日志中部分模式按其他模式统计
        int ret = raceType;
        // SPECIAL_GROUP with any sub-type other than pistol headshot, as well as GROUP_RECHARGE
        // and GROUP_HERO, are logged as GROUP; for example SPECIAL_GROUP (4) with any other
        // sub-type is logged as 3.
        if ((SPECIAL_GROUP == raceType && subRaceType != SpecialSubRaceType.WEAPONTYPE_PISTOL_HEADSHOT)
                || GROUP_RECHARGE == raceType
                || GROUP_HERO == raceType) {
            ret = GROUP;
        }

        // This condition never overlaps the previous one, so the order of the two blocks does not
        // matter. SPECIAL_GROUP with pistol headshot, or PERSONAL with all-headshot, is logged as
        // HEADKILL_GROUP (21); PERSONAL with any other sub-type keeps 5.
        if ((SPECIAL_GROUP == raceType && subRaceType == SpecialSubRaceType.WEAPONTYPE_PISTOL_HEADSHOT)
                || (PERSONAL == raceType && subRaceType == PersonalSubRaceType.ALL_HEADSHOT)
                ) {
            ret = HEADKILL_GROUP;
        }

        // RECREATION2_GROUP (22) is logged as RECREATION_GROUP (11).
        if (RECREATION2_GROUP == raceType) {
            ret = RECREATION_GROUP;
        }
        return ret;
    }

    /**
     * Mirrors getLogRaceType case by case: whenever that method remaps the race type, the sub-type
     * here becomes 0, and in all other cases it passes through unchanged. A caller logging both
     * values should call the two methods with the same arguments.
     */
    public static int getLogSubRaceType(int raceType, int subRaceType) {
        // 与getLogRaceType对应，合并统计的模式子类型记为0
        int ret = subRaceType;
        if ((SPECIAL_GROUP == raceType && subRaceType != SpecialSubRaceType.WEAPONTYPE_PISTOL_HEADSHOT)
                || GROUP_RECHARGE == raceType
                || GROUP_HERO == raceType) {
            ret = 0;
        }
        if ((SPECIAL_GROUP == raceType && subRaceType == SpecialSubRaceType.WEAPONTYPE_PISTOL_HEADSHOT)
                || (PERSONAL == raceType && subRaceType == PersonalSubRaceType.ALL_HEADSHOT)
                ) {
            ret = 0;
        }

        if (RECREATION2_GROUP == raceType) {
            ret = 0;
        }
        return ret;
    }

    public static boolean isJump(int raceType) {
        return JUMP == raceType;
    }

    /** 可以关闭跳跳模式的规则*/
    public static boolean isCanClosedSpackDuckJump(int raceType) {
        // 跳跳抢枪
        if (JUMP == raceType) {
            // JUMP is the only code that qualifies, so this returns the same result as isJump.
            return true;
        }
        return false;
    }

    /**
     * Three codes match; BIG_HEAD_KNIFE is not one of them, although isKnifeRule accepts it.
     */
    public static boolean isBlade(int rule) {
        if (BLADE == rule || BLADE_STRONGHOLD == rule || MAD_BLADE == rule) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    public static boolean isDeathRule(int rule) {
        // isDeathRule reuses the blade check for three of its codes and adds the three listed
        // below, six codes in total.
        if (isBlade(rule)) {
            return true;
        }

        if (DEATH_MATCH == rule || DEATH_EXPLODE == rule || GHOST_EXPLODE == rule) {
            return true;
        }

        return false;
    }

    /**
     * 大头模式
     * @param raceType
     * @return
     */
    public static boolean isGeneralBigHead(int raceType) {
        // Six codes match, among them the bot, newbie, knife, sniper and bayonet variants of big
        // head; isH5Pvp and isCompetitiveMode reuse this list.
        if (BIG_HEAD == raceType ||
            BIG_HEAD_NEWBIE == raceType ||
            BIG_HEAD_KNIFE == raceType ||
            BIG_HEAD_SNIPER == raceType ||
            BOT_BIG_HEAD == raceType ||
			BIG_HEAD_BAYONET == raceType
        ) {
			return true;
		}
        return false;
    }

    /**
     * 是否小组赛模式
     * @param raceType
     * @return
     */
    public static boolean isGroupModel(int raceType) {
        // Nine codes match; isGeneralTeam lists the same nine in a different order, so the two
        // methods return identical results.
        return GROUP == raceType || DEATH_MATCH == raceType || ANNIHILATE == raceType
                || RECREATION_GROUP == raceType || GROUP_RECHARGE == raceType
                || HEADKILL_GROUP == raceType || RECREATION2_GROUP == raceType
                || GROUP_HERO == raceType || BOT_GROUP == raceType;
    }

    /**
     * 阵营战模式
     * @param raceType
     * @return
     */
    public static boolean isGeneralTeam(int raceType) {
        // Accepts exactly the set that isGroupModel accepts.
        if (GROUP == raceType ||
            GROUP_RECHARGE == raceType ||
            GROUP_HERO == raceType ||
            BOT_GROUP == raceType ||
            HEADKILL_GROUP == raceType ||
            RECREATION_GROUP == raceType ||
            RECREATION2_GROUP == raceType ||
            DEATH_MATCH == raceType ||
            ANNIHILATE == raceType) {
            return true;
        }
        return false;
    }

        /**
     * 复仇天使模式
     * @param raceType
     * @return
     */
    public static boolean isRpgLastDefender(int raceType) {
        // Only 20000 matches; isRPGPvp, isLuanDouEventAdd and the -5 and -10 config flags depend
        // on it.
        if (RPG_LAST_DEFENDER == raceType) {
            return true;
        }
        return false;
    }

    /**
     * 死亡模式以外的模式返回true
     * @return
     */
	public static boolean isPlayerPlayerDrakEffectHideBody(int raceType) {
		// This negates isDeathRule: it returns false for the three blade codes, DEATH_MATCH,
		// DEATH_EXPLODE and GHOST_EXPLODE, and true for every other code.
		return !isDeathRule(raceType);
	}

    /**
     * 是否允许Alt观战，目前均不允许
     * @param roomData
     * @return
     */
    public static boolean enableAltObserve(RoomData roomData){
        // The roomData argument is never read, so any value, null included, gives false.
        return false;
    }

    /**
     * 极限挑战
     * @param raceType
     * @return
     */
    public static boolean isUltimateChallenge(int raceType) {
        // Two codes match, the personal challenge (116) and its group variant (70).
        if (ULTIMATE_CHALLENGE == raceType) {
            return true;
        }
        //群战
        if (ULTIMATE_CHALLENGE_GROUP == raceType) {
            return true;
        }
        return false;
    }


    @SuppressWarnings("unused")
    public static boolean isGuoQinRace(int raceType) {
        // Only 18009 matches; both isNormalRpg and isRPG check it.
        if (RPG_GUO_QIN_RACE == raceType) {
            return true;
        }
        return false;
    }

    /**
     * 校验config表raceType 类型
     * @param configStr
     * @param raceTypeJudge
     * @return
     */
    public static boolean validityType(String configStr, int raceTypeJudge) {
        // The config string is split on commas and each piece is parsed as an int, so a piece that
        // is not a plain integer, such as one with surrounding spaces, makes Integer.parseInt
        // throw NumberFormatException, and a null string throws NullPointerException. The method
        // returns true at the first matching piece: for "-2,15000" with 15000, -2 fails because
        // isPve(15000) is false, then 15000 matches exactly.
        String[] typeValues = configStr.split("\\,");
        for (int i = 0; i < typeValues.length; i++) {
            String typeValue = typeValues[i];
            int typeValueInt = Integer.parseInt(typeValue);
            if (validityTypeOnce(typeValueInt, raceTypeJudge)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each negative value names a category and each non-negative value names a single code. -1
     * matches any code; the other flags return true only when their category test passes, and
     * otherwise fall through to the final exact comparison.
     */
    public static boolean validityTypeOnce(int typeValueInt, int raceTypeJudge) {
        if (typeValueInt == -1) {
            return true;
        }
        //PVE标
        if (typeValueInt == -2 && isPve(raceTypeJudge)) {
            return true;
        }
        //RPG标
        if (typeValueInt == -3 && isRPG(raceTypeJudge)) {
            return true;
        }
        //其他标
        if (typeValueInt == -4) {
            // -4 matches exactly seven classic codes: EXPLODE, GROUP, EXPLODE_GOLD, SPECIAL_GROUP,
            // PERSONAL, BIG_HEAD and BIG_HEAD_NEWBIE.
            if (EXPLODE == raceTypeJudge) {
                return true;
            }
            if (GROUP == raceTypeJudge) {
                return true;
            }
            if (EXPLODE_GOLD == raceTypeJudge) {
                return true;
            }
            if (SPECIAL_GROUP == raceTypeJudge) {
                return true;
            }
            if (PERSONAL == raceTypeJudge) {
                return true;
            }
            if (BIG_HEAD == raceTypeJudge) {
                return true;
            }
            if (BIG_HEAD_NEWBIE == raceTypeJudge) {
                return true;
            }
        }
        //pvp标
        if (typeValueInt == -5 && isRPGPvp(raceTypeJudge) && !isRpgLastDefender(raceTypeJudge)) {
            return true;
        }
        //精英标
        if (typeValueInt == -6 && isRPGJy(raceTypeJudge)) {
            return true;
        }
        //试炼标
        if (typeValueInt == -7 && isRPGShiLian(raceTypeJudge)) {
            return true;
        }
        //觉醒标
        if (typeValueInt == -8 && isRPGJueXing(raceTypeJudge)) {
            return true;
        }
        //深渊标
        if (typeValueInt == -9 && isRpgAbyss(raceTypeJudge)) {
            return true;
        }
        //复仇天使
        if (typeValueInt == -10 && isRpgLastDefender(raceTypeJudge)) {
            return true;
        }
        //无底洞
        if (typeValueInt == -11 && isRPGSingleEndless(raceTypeJudge)) {
            return true;
        }
        // -12 selects the group endless range, 14500 to 14999, while -11 above selects 14000 to
        // 14499.
        if (typeValueInt == -12 && isRPGGroupEndless(raceTypeJudge)) {
            return true;
        }
        //神秘
        if (typeValueInt == -13 && isRpgMyStery(raceTypeJudge)) {
            return true;
        }
        //决斗场
        if (typeValueInt == -14 && isJuedouchang(raceTypeJudge)) {
            return true;
        }
        if (typeValueInt == -14 && isJuedouchang(raceTypeJudge)) {
            return true;
        }


        // -21 to -25 select ordinary RPG chapters 1 to 5 through getNormalZhang. For example, -23
        // with 10027 matches, because 27 / 10 + 1 = 3; codes outside 10000 to 10999 give -1 and
        // never match.
        if (typeValueInt == -21 && getNormalZhang(raceTypeJudge) == 1) {
            return true;
        }
        if (typeValueInt == -22 && getNormalZhang(raceTypeJudge) == 2) {
            return true;
        }
        if (typeValueInt == -23 && getNormalZhang(raceTypeJudge) == 3) {
            return true;
        }
        if (typeValueInt == -24 && getNormalZhang(raceTypeJudge) == 4) {
            return true;
        }
        if (typeValueInt == -25 && getNormalZhang(raceTypeJudge) == 5) {
            return true;
        }
        // Any value without a matching category ends here, so a positive entry such as 15000
        // matches only that same code.
        return typeValueInt == raceTypeJudge;
    }

    /**
     * 无底洞模式下断线时任务无效，其他模式有效
     * @param raceType
     * @return
     */
    public static boolean taskIsValidWhenDisconnect(int raceType) {
        // Every code from 14000 to 14999 returns false, and all other codes return true.
        if (isRPGEndless(raceType)) {
            return false;
        }
        return true;
    }

    // 是否H5 RPG模式
    public static boolean isH5Rpg(int raceType) {
        // The two 2022 new-year codes (18030, 18031), the PvP codes 15008 and 15007 and the H5
        // abyss range are tested before the level range. The duel-arena check is already covered
        // by the final range, so the result would be the same without it.
        if (is2022NewYearSingle(raceType) || is2022NewYearMul(raceType)) {
            return true;
        }
        if (isH5RpgAbyss(raceType)) {
            return true;
        }
        if (isXinNianHuoDong(raceType)) {
            return true;
        }
        if (isRPGLoot(raceType)) {
            return true;
        }
        if (isRPGPvpAnnihilation(raceType)) {
            return true;
        }
        if (isJuedouchang(raceType)) {
            return true;
        }

        // Both bounds are inclusive, so 1000000 and 1100000 both match.
        return (raceType >= H5RPG_LEVEL_START && raceType <= H5RPG_LEVEL_END);
    }

    public static boolean isH5Pvp(int raceType) {
        // Returns true for the 14 isBioRule codes, the six big-head codes and nine other single
        // codes, among them the H5 mech, variation-monster and gun-fight codes and
        // ALL_ROUND_CHALLENGE.
        if (EXPLODE == raceType) {
            return true;
        }

        if (GROUP == raceType) {
            return true;
        }

        if (RECREATION2_GROUP == raceType) {
            return true;
        }

        if (isBioRule(raceType)) {
            return true;
        }

        if (H5_MECHWARRIOR == raceType) {
            return true;
        }

        if (EXPLODE_GOLD == raceType) {
            return true;
        }

        if (SPECIAL_GROUP == raceType) {
            return true;
        }

        if (PERSONAL == raceType) {
            return true;
        }

        if (isGeneralBigHead(raceType)) {
            return true;
        }

        if (H5_VARIATION_MONSTER == raceType) {
            return true;
        }

        if (H5_GUN_FIGHT == raceType) {
            return true;
        }

        if (ALL_ROUND_CHALLENGE == raceType) {
            return true;
        }

        return false;
    }

    public static boolean isH5RpgTower(int raceType) {
        // Only 1000001 matches, a code inside the H5 level range.
        return H5RPG_LEVEL_1000001 == raceType;
    }

    public static boolean isKnifeRule(int raceType, int subRaceType) {
        // BLADE, BIG_HEAD_KNIFE and BLADE_STRONGHOLD qualify whatever their sub-type;
        // SPECIAL_GROUP and PERSONAL qualify only with their knife sub-type, and every other race
        // type ignores subRaceType. MAD_BLADE is not among the codes this check accepts.
        if (BLADE == raceType || BIG_HEAD_KNIFE == raceType ||
            BLADE_STRONGHOLD == raceType ||
                isPersonalKnife(raceType,subRaceType) ||
                isSpecialKnife(raceType,subRaceType)) {
            return true;
        }
        return false;
    }

    public static boolean isSpecialKnife(int raceType, int subRaceType) {
        // The sub-type constant comes from SpecialSubRaceType, while isPersonalKnife uses
        // PersonalSubRaceType, so the two knife sub-types are compared within their own race type.
        return SPECIAL_GROUP == raceType && SpecialSubRaceType.WEAPONTYPE_KNIFE == subRaceType;
    }

    public static boolean isPersonalKnife(int raceType, int subRaceType) {
        return PERSONAL == raceType && PersonalSubRaceType.WEAPONTYPE_KNIFE == subRaceType;
    }

    public static boolean isGunFight(int raceType) {
        // Only 82 matches; isUsingFreeGameRuleImp uses this check to list the code.
        return H5_GUN_FIGHT == raceType;
    }

    /**
     * 是否竞技模式
     * @param raceType
     * @param subRaceType
     * @return
     */
    public static boolean isCompetitiveMode(int raceType, int subRaceType) {
        // This is the union of the group, explode, biochemical, big-head, knife, blade and bot
        // families with seven single codes, so a change to any of those helper lists changes this
        // answer. For example, PERSONAL counts only with its knife sub-type, through isKnifeRule.
        return isGroupModel(raceType)
                || isExplodeRule(raceType)
                || isBioRule(raceType)
                || Rule.isGeneralBigHead(raceType)
                || Rule.isKnifeRule(raceType, subRaceType)
                || isBlade(raceType)
                || isBot(raceType)
                || MECHWARRIOR == raceType
                || MECHWARRIOR2 == raceType
                || KING_OF_GUN == raceType
                || isPeekABooRule(raceType)
                || ROCKET == raceType
                || Rule.isJump(raceType)
                || FREE_SURVIVE == raceType
                || FREE_SURVIVE_GROUP == raceType
                ;
    }

    /**
     * 是否世界事件增加计数
     */
    public static boolean isLuanDouEventAdd(int raceType) {
        // Returns true for 20000, 15012 and eight PvP checks, which together cover 15005, 15004,
        // 15001, 15000, 15008, 15006, 15002 and 15007. RPG_KILL_IMMORTAL (15003) and RPG_TEAM_RACE
        // (18002) are not among them.
        if (isRpgLastDefender(raceType)) {
            return true;
        }

        if (isDuel(raceType)) {
            return true;
        }

        return isKillOther(raceType)
                || isKillGod(raceType)
                || isRpgSurvive(raceType)
                || isRPGPvpGroup(raceType)
                || isRPGLoot(raceType)
                || isSurvivalPvp(raceType)
                || isRPGMINER(raceType)
                || isRPGPvpAnnihilation(raceType);
    }

    /** 决斗*/
    public static boolean isDuel(int raceType ){
        // Only 15012 matches, a code that isKingScuffle also accepts.
        return RPG_DUEL == raceType;
    }
    /**
     * 乱斗
     */
    public static boolean isKingScuffle(int raceType) {
        // Both ends are inclusive, so every code from 15000 through 15499 matches, including
        // 15007, 15008 and 15012.
        if (raceType >= RPG_GROUP && raceType <= 15499) {
            return true;
        }
        return false;
    }
    /**
     * 疯狂RPG，目前均不是
     */
    public static boolean isCrazeRpg(int raceType) {
        // Returns false for every input; the argument is not read.
        return false;
    }
    /**
     * 是否限制回血
     */
    public static boolean healLimit(int team, int raceType) {
        // Healing is limited for team 2 in the kill-god mode, and for every team in survival PvP
        // and in duel. For example, team 1 in 15004 gives false, while team 1 in 15012 gives true.
        return (team == 2 && isKillGod(raceType))
                || RPG_SURVIVAL_PVP == raceType || isDuel(raceType);
    }
    /**
     * 单人方式玩法战报 统计伤害/承受伤害
     */
    @SuppressWarnings("unused")
    public static boolean isSigleBattleReport(int raceType) {
        // Three single-player codes and the two 2022 new-year codes give true, five codes in all.
        if (RPG_GROUP_ANNIHILATION == raceType) {
            return true;
        }
        if (RPG_SURVIVE == raceType) {
            return true;
        }
        if (is2022NewYearMul(raceType) || is2022NewYearSingle(raceType)) {
            return true;
        }
        return false;
    }

    /**
     * 2022新年活动单人副本
     */
    @SuppressWarnings("unused")
    public static boolean is2022NewYearSingle(int raceType) {
        return raceType == RPG_2022_NEW_YEAD_SINGLE;
    }

    /** 新玩法*/
    public static boolean isNew(int raceType) {
        // This is a single lower-bound test, so every code from 110002 upward counts as new,
        // including the test codes and all H5 ranges.
        return raceType >= GUOZHAN;
    }

    @SuppressWarnings("unused")
    public static boolean is2022NewYearMul(int raceType) {
        return raceType == RPG_2022_NEW_YEAD_MUL;
    }

    /**
     * 判断H5深渊活动
     * @param raceType
     * @return
     */
    public static boolean isH5RpgAbyss(int raceType) {
        // Both ends are inclusive; isH5Rpg and isUsingFreeGameRuleImp both call this check.
        if (raceType >= 10107500 && raceType <= 10107600) {
            return true;
        }
        return false;
    }
    /**
     * 新年活动
     */
    public static boolean isXinNianHuoDong(int raceType) {
        // Both ends are inclusive; isH5Rpg calls this check for the new-year range.
        if (raceType >= H5RPG_XIN_NIAN_HUODONG_START && raceType <= H5RPG_XIN_NIAN_HUODONG_END) {
            return true;
        }
        return false;
    }
}

/*
 * Lists buff effects by int value, each with an isNumerator flag that defaults to true. Most
 * effects from 15 onward set the flag to false, while SUIT_ADD_GAME_COIN keeps the default.
 * valueOf(int) maps a stored int back to a constant by linear scan and falls back to UNKNOWN.
 * Middle types sit MIDDLE_TYPE_BASE above their base values.
 */
package netdata;

public enum BuffEffect {
    UNKNOWN(0),
    SUIT_ADD_PVP_EXP(1),
    SUIT_ADD_RPG_EXP(2),
    SUIT_ADD_GP(3),
    SUIT_ADD_RPG_SILVER(4),
    MICRO_CLIENT_ADD_PVP_EXP(5),
    MICRO_CLIENT_ADD_RPG_EXP(6),
    MICRO_CLIENT_ADD_WHITE_CRYSTAL(7),
    //用户使用unity登陆客户端
    UNITY_BATTLE_ADD_PVP_EXP(8),
    UNITY_BATTLE_ADD_RPG_EXP(9),
    UNITY_BATTLE_ADD_WHITE_CRYSTAL(10),
    MICRO_LEVEL_ADD_RPG_EXP(11),
    SUIT_RIDER_SLING_SHOT_SKILL(12),
    SUIT_RIDER_SWORD_SKILL(13),
    SUIT_RIDER_GRENADE_SKILL(14),
    //帕拉武器额外伤害
    PAILA_ADD_DAMAGE(15, false),
    //伊莉亚法器降低技能CD
    YILIYA_REDUCE_COST(16, false),
    //用户登录得到游戏币
    SUIT_ADD_GAME_COIN(17),
    //角色庆典buff
    CELEBRATE01_BIO_1(100, false),
    CELEBRATE01_BIO_2(101, false),
    CELEBRATE01_BIG_1(102, false),
    CELEBRATE01_BIG_2(103, false),
    CELEBRATE01_CLASS_1(104, false),
    CELEBRATE01_CHALL_1(105, false),
    CELEBRATE01_CHALL_2(106, false),
    CELEBRATE01_ADVAN_1(107, false),
    CELEBRATE01_ADVAN_2(108, false),
    CELEBRATE01_ADVAN_3(109, false),
    CELEBRATE01_ADVAN_4(110, false),
    CELEBRATE01_ADVAN_5(111, false),
    CELEBRATE01_ADVAN_6(112, false),
    //九周年纪念
    NINTH_ANNIVERSARY_BATTLE_BADGE(113, false),
    BIO_PASS_GUOFENG_SKILL(120, false),


    SPELL_ADD_NUMBER(114, false),
    SPELL_ADD_PERCENT(115, false),


    /**
     * Adds 1000000 to the base value, so MIDDLE_SPELL_ADD_NUMBER is 1000114 and
     * MIDDLE_SPELL_ADD_PERCENT is 1000115. The class-qualified name is used because the constant
     * is declared further down.
     */
    MIDDLE_SPELL_ADD_NUMBER(SPELL_ADD_NUMBER.val() + BuffEffect.MIDDLE_TYPE_BASE, false),
    MIDDLE_SPELL_ADD_PERCENT(SPELL_ADD_PERCENT.val() + BuffEffect.MIDDLE_TYPE_BASE, false)


;
    private final int value;
    private final boolean isNumerator;

    BuffEffect(int value) {
        this.value = value;
        this.isNumerator = true;
    }

    BuffEffect(int value, boolean isNumerator) {
        this.value = value;
        this.isNumerator = isNumerator;
    }

    public int val() {
        return value;
    }

    public boolean isNumerator() {
        return isNumerator;
    }

    /**
     * Scans the constants in declaration order and returns the first match; any value no constant
     * uses gives UNKNOWN. For example, 120 gives BIO_PASS_GUOFENG_SKILL and 18 gives UNKNOWN.
     */
    public static BuffEffect valueOf(int value) {
        for (BuffEffect buffEffect : values()) {
            if (buffEffect.val() == value) {
                return buffEffect;
            }
        }
        return UNKNOWN;
    }


    public static final int MIDDLE_TYPE_BASE = 1000_000;

    /**
     * Uses the same offset as the MIDDLE_ constants; getMiddleType(114) returns 1000114, which
     * valueOf maps to MIDDLE_SPELL_ADD_NUMBER.
     */
    public static int getMiddleType(int beforeType) {
        return beforeType + MIDDLE_TYPE_BASE;
    }


}

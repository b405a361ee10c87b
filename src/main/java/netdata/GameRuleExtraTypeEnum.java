package netdata;

/**
 * Kinds of bonus, used as inner keys of weaponDamageRage.
 */
public enum GameRuleExtraTypeEnum {
    //针对武器类型的伤害加成
    WEAPON_DAMAGE_RAGE,
    //乱斗AP加成
    LUANDOU_AP_ADD,
    //伤害减免
    DAMAGE_REDUCE,
    //伤害加成
    DAMAGE_BOUNS,
    //最大血量加成
    MAX_HP_ADD,
    //移动速度
    SPEED_UP


}

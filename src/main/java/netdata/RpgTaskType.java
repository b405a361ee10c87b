package netdata;

/**
 * Task type codes, grouped by hundreds: 1xx battle, 2xx equipment, 3xx storage and shop, 4xx team,
 * 5xx lobby, 6xx chip lab, 7xx body, and 8xx medal and invite. Values are plain ints with no enum
 * check, so a new code must differ from every existing one or the two task kinds would be handled
 * as one. Gaps such as 604 are unused.
 */
public class RpgTaskType {
	/**
	 * BATTLE BEGIN
	 */
	/**
	 * 通用结束任务
	 */
	public final static int BATTLE_END = 100;
	/**
	 * 战斗中击杀玩家
	 */
	public final static int BATTLE_KILL = 101;
	/**
	 * 战斗中杀怪
	 */
	public final static int BATTLE_KILL_ENTITY = 102;
	/**
	 * 战斗中特殊事件
	 */
	public final static int BATTLE_EVENT = 103;
	/**
	 * 战斗结束PVP类型
	 */
	public final static int BATTLE_END_PVP = 104;
	/**
	 * 战斗中使用物品
	 */
	public final static int BATTLE_USING_ITEM = 105;
	/**
	 * 战斗中进行地图指定区域，是初始值，确保在正常游戏时该值要大于0 value=param1
	 */
	public final static int BATTLE_END_INFO = 106;
	/**
	 * 限时杀BOSS
	 */
	public static final int KILL_BOSS_IN_TIME = 107;
	/**
	 * 首次杀BOSS时没有被地图技能命中
	 */
	public static final int KILL_BOSS_WITHOUT_HIT_BY_SKILL = 108;

	/**
	 * 触发某些事件,例如某个能量水晶先手
	 */
	public static final int BATTLE_PARA_EVENT = 109;
	/**
	 * 比较某些类型数据
	 */
	public static final int COMPARE_EVENT = 110;
	/**
	 * 获得某种攻击方式的伤害
	 */
	public static final int DAMAGE_EVENT_TYPE = 111;
	/**
	 * 获取某个KEY的伤害计数
	 */
	public static final int DAMAGE_EVENT_KEY = 112;
	/**
	 * 获取在同一次攻击中命中次数
	 */
	public static final int DAMAGE_HIT = 113;
	/**
	 * 双杀
	 */
	public static final int DOUBLE_KILL = 114;
	/**
	 * 最多连击数
	 */
	public static final int MAX_KILL = 115;
	
	/**
	 * This is the last battle code so far. The next group starts at 201, so battle codes can grow
	 * up to 199 without running into it.
	 */
	public static final int BATTLE_H5_EVENT = 116;
	
	/*
	 * WEAPON CAREER BEGIN
	 */
	/**
	 * 装备升级
	 */
	public final static int EQUIPMENT_LV = 201;
	/**
	 * 装备升星
	 */
	public final static int EQUIPMENT_SLV = 202;
	/**
	 * 装备升晶
	 */
	public final static int EQUIPMENT_XLV = 203;

	/**
	 * BAG BEGIN
	 */
	/**
	 * 获得物品
	 */
	public final static int STORAGE_COUNT = 301;
	/**
	 * 与商店交易
	 */
	public final static int RPG_SHOP_DEAL = 302;
	/**
	 * 购买物品数量
	 */
	public final static int RPG_SHOP_BUY_ITEM = 303;
	/**
	 * 已拥有物品数量
	 */
	public final static int STORAGE_OBTAINED = 304;
	/**
	 * 手中持有修为货币
	 */
	public final static int MONEY_OBTAINED = 305;
	
	/**
	 * TEAM BEGIN
	 */
	public final static int STORAGE_EXCHANGE = 401;
	/**
	 * LOBBY BEGIN
	 */
	/**
	 * 使用RPG BONUS
	 */
	public final static int RPG_BONUS = 501;
	/**
	 * 已经获得Rpg等级 
	 */
	public final static int RPG_LEVEL = 502;

	/**
	 * CHIP LAB BEGIN
	 */
	/**
	 * 已经通过的CHIP LAB（用户拥有的芯片数量）
	 */
	public final static int CHIP_LAB_LEVEL = 601;
	/**
	 * 更新芯片 MONEY
	 */
	public final static int UPDATE_CHIP_LAB_BY_GOLD = 602;
	/**
	 * 更新芯片 ITEM
	 */
	public final static int UPDATE_CHIP_LAB_BY_ITEM = 603;
	/**
	 * 购买 CHIP LAB ITEM
	 */
	public final static int CHIP_LAB_DEAL = 605;
	
	/**
	 * 洗牌
	 */
	public final static int REFRESH_CHIP_LAB = 606;
	
	/**
	 * BODY BEGIN
	 */
	/**
	 * 等级提升
	 */
	public final static int BODY_LV = 701;
	

	/*
	 * ----------------------新手战神表徽 begin--------------------------
	 */
	/**
	 * 本周
	 * 
	 */
	public final static int WARRIOR_MEDAL_CURRENT_WEEK = 801;

	/**
	 * 注册登陆
	 */
	public final static int WARRIOR_MEDAL_LOGIN = 802;
	/**
	 * 累计在线时长
	 */		
	public final static int WARRIOR_MEDAL_ONLINE_TIME = 803;
	/**
	 * 累计战斗时长
	 */
	public final static int WARRIOR_MEDAL_BATTLE_TIME = 804;
	/**
	 * 累计使用陷阱塔
	 */
	public final static int WARRIOR_MEDAL_USE_TRAP_ITEM = 805;
	/**
	 * 累计使用城防、灵活塔
	 */
	public final static int WARRIOR_MEDAL_USE_DEFENSE_ITEM = 806;
	/**
	 * 成为领地抢夺王者
	 */
	public final static int WARRIOR_MEDAL_REACH_LAND_KING = 807;
	/**
	 * 已完成的任务本周完成
	 */
	public final static int WARRIOR_MEDAL_COMPLETED_TASKS = 808;
	/**
	 * 微任务（完成1个微任务）本周完成
	 */
	public final static int WARRIOR_MEDAL_MICRO_TASKS = 809;
	/*
	 * ----------------------新手战神表徽 end--------------------------
	 */

	/**
	 * 拉人
	 */
	public final static int INVITE_FRIEND_BATTLE = 810;


}

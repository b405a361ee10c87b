/*
 * Collects fixed item keys, all built with category TYPE, and offers a reverse lookup from a bare
 * template id to the matching constant. The lookup returns the same static instances declared here
 * rather than new objects. Because their fields are public, any change a caller makes alters the
 * key seen by every other user.
 */
package netdata;

public class ItemsID {
	/**
	 * Category shared by every constant below. getTypeIdByItemId switches only on the template id
	 * and never takes this value as input.
	 */
	public static final int TYPE = 3; //道具	
	public static final ItemTypeId FREE_FU_HUO_BI_TID = new ItemTypeId(TYPE, 6571); //免费复活币tid

	public static final ItemTypeId FU_HUO_BI_TID = new ItemTypeId(TYPE, 126); //复活币tid

	public static final ItemTypeId BIOCHEMICALSERUM_TID = new ItemTypeId(TYPE, 836); //生化血清tid
	public static final ItemTypeId BIO_DEATH_TID = new ItemTypeId(TYPE, 814); //生化死光tid
	public static final ItemTypeId ANTIDOTE_TID = new ItemTypeId(TYPE, 837); // 解药tid
	public static final ItemTypeId KINFEKILLRELIVE_TID = new ItemTypeId(TYPE, 838); // 生化归来道具tid
	public static final ItemTypeId ROCKETBOMB1NUM_TID = new ItemTypeId(TYPE, 850); // 免费一号装备tid
	public static final ItemTypeId ROCKETBOMB2NUM_TID = new ItemTypeId(TYPE, 851); //免费二号装备tid
	public static final ItemTypeId ROCKETBOMB3NUM_TID = new ItemTypeId(TYPE, 1047); //免费三号装备tid
	public static final ItemTypeId ROCKETBOMB4NUM_TID = new ItemTypeId(TYPE, 1048); //免费四号装备tid
	public static final ItemTypeId SYNTHETIC_REMEDY_TID = new ItemTypeId(TYPE, 1055); //合成药剂tid
	public static final ItemTypeId ROCKETBOMB0NUM_TID = new ItemTypeId(TYPE, 856); //免费0号装备tid
	public static final ItemTypeId BIOADDBLOOD_TID = new ItemTypeId(TYPE, 885); //生化植入tid
	public static final ItemTypeId JUSTICEBOMB_TID = new ItemTypeId(TYPE, 886); //神之恩赐tid
	public static final ItemTypeId FIRESEED = new ItemTypeId(TYPE, 5205); //火种
	public static final ItemTypeId PIGCARD = new ItemTypeId(TYPE, 944); // 萌物、猪
	public static final ItemTypeId CATCARD = new ItemTypeId(TYPE, 945); // 萌物、猫

	public static final ItemTypeId BIO_SKILL_UPGRADE = new ItemTypeId(TYPE, 987);//生化技能升级道具

	public static final ItemTypeId HAN_SHUANG_SUIPIAN_TID = new ItemTypeId(TYPE, 10028); //憾雾碎片


	public static final ItemTypeId FIRESEED2 = new ItemTypeId(TYPE, 7214);//烈焰之种
	public static final ItemTypeId FIRESEED3 = new ItemTypeId(TYPE, 7215);//冰冻之种
	public static final ItemTypeId NEWYEAR2022_LUEDUO = new ItemTypeId(TYPE, 1114);//2022新年活动 荔枝的奶油居然被你偷了

	/**
	 * Returns the constant declared with the given tid, and only 13 ids have a case. Any other
	 * value returns null, including the tids of constants above that have no case here, such as
	 * 1055 or 886, so callers must check for null. For example, 850 returns ROCKETBOMB1NUM_TID and
	 * 999 returns null.
	 */
	public static ItemTypeId getTypeIdByItemId(int itemId) {
		switch(itemId) {
			case 126: return FU_HUO_BI_TID;
			case 814: return BIO_DEATH_TID;
			case 836: return BIOCHEMICALSERUM_TID;
			case 837: return ANTIDOTE_TID;
			case 838: return KINFEKILLRELIVE_TID;
			case 850: return ROCKETBOMB1NUM_TID;
			case 851: return ROCKETBOMB2NUM_TID;
			case 856: return ROCKETBOMB0NUM_TID;
			case 885: return BIOADDBLOOD_TID;
			case 1047: return ROCKETBOMB3NUM_TID;
			case 1048: return ROCKETBOMB4NUM_TID;
			case 987: return BIO_SKILL_UPGRADE;
			case 5205: return FIRESEED;
			
			default: return null;
		}
	}
}

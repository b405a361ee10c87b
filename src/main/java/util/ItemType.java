/*
 * Integer codes for item categories. The numbers run from 1 to 10, then 12 and 13, and no constant
 * takes 11.
 */
package util;

/**
 * 道具类型常量类
 *
 */
public class ItemType {
	
	/** 武器道具（有等级） */
	public static final int WEAPON  = 1;
	
	/** 衣服道具 */
	public static final int AVATAR = 2;
	
	/** 普通道具（无等级） */
	public static final int ITEM =3;
	
	/** 礼包道具 */
	public static final int PACK = 4;
	
	/** 随机礼包道具 */
	public static final int RANDOM_PACK = 5;
	
	/** 武器碎片 */
	public static final int CHIP = 6;

	/** 随机重量礼包道具 */
	public static final int RANDOM_WEIGHT_PACK = 7;

	/** 武器皮肤 */
	public static final int SKIN = 8;

	/** 武器皮肤箱 */
	public static final int SKIN_BOX = 9;

	/** 可选礼包道具 */
	public static final int OPTIONAL_PACK =10;

	/** 碎片大礼包道具 */
	public static final int CHIP_BAG =12;

	public static final int CHIP_NEW =13;
}

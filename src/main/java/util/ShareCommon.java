/*
 * Shared server constants and two enums whose numeric codes are given explicitly. PartTypeEnum
 * values equal ordinal plus 1, and RouletteItemEnum values equal the ordinal.
 */
package util;

/**
 * 服务器共享常量。不要写变量，只能是常量。
 *
 */
public class ShareCommon {

	public static final int AVATAR_BAG_CAPACITY = 2;
	
	///音乐播放器配备数量
	public static final int SOUND_EQUIP_MAX = 8; 

	public enum PartTypeEnum {
		PART_HEAD(1),
		PART_BAG(2),
		PART_WAIST(3),
		PART_WING(4),
		PART_SOUND(5);

		final int value;

		PartTypeEnum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum RouletteItemEnum {
		PART_AVATAR_SOUND(0),// 配饰或者音乐
		PART_SPRAY(1),       // 喷漆
		PART_ACTION(2),      // 动作
		PART_FIGHT_SOUND(3); // 战斗音乐

		final int value;

		RouletteItemEnum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}


}

/*
 * Bot weapon kinds as single-bit flags, so several combine with OR.
 */
package netdata.roomdata;

/**
 * 机器人所拥有的武器种类
 *
 * 
 */
public class BotWeapon {
	
	public static final int RIFLE = 0x00000001;//1
	public static final int SNIPER = 0x00000002;//2
	public static final int PISTOL = 0x00000004;//4
}

package netdata.roomdata;

/**
 * 机器人的难度设定
 *
 * 
 */
public class BotLevel {
	
	/**难度等级 - 新手 */
	public static final int ROOKIE = 1;
	
	/**难度等级 - 普通 */
	public static final int NORMAL = 2;
	
	/**难度等级 - 困难 */
	public static final int HARD = 3;
	
	/**难度等级 - 疯狂 */
	public static final int CRAZY = 4;	
}

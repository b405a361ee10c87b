package netdata.roomdata;

/**
 * 获胜的条件
 * 
 *
 */
public class WinCondition {
	
	/**分数满足条件后胜利*/
	public static final int SCORE = 1;
	
	/**时间满足条件后胜利 */
	public static final int TIME = 2;
	
	
}

package netdata;

/**
 * Key codes run from 1 to 6, so a new key needs a number not already used.
 */
public class UserBattleServerDataConst {

	/**
	 * 复活时间 value 为最后复活时间戳
	 */
	public final static int reliveTime = 1;
	
	/**
	 * 额外次数, 延时次数, value为使用的次数
	 */
	public final static int extraCount = 2;
	
	/**
	 * 阶段超时时间
	 */
	public final static int sectionOvertime = 3;
	
	/**
	 * 引导中的阶段
	 */
	public final static int useingTime = 4;
	
	/**
	 * 重登录的参数
	 */
	public final static int record1 = 5;
	public final static int record2 = 6;
}

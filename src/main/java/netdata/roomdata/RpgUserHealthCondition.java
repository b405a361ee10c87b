/*
 * Health states, each carrying an explicit VALUE code from 1 to 3.
 */
package netdata.roomdata;

/**
 * <p>RPG中的用户健康状态
 */
public enum RpgUserHealthCondition {
	/**健康 */
	HEALTHY(1),
	/**劳累 */
	TIRED(2),
	/**生病 */
	ILL(3);
	
	public final int VALUE;
	RpgUserHealthCondition(int i) {
		this.VALUE = i;
	}
}

/*
 * Tracks progress of one mission counter: the id, type, limit and parameters are fixed at
 * construction, and only nowValue changes, starting at 0.
 */
package netdata;

import java.io.Serializable;

public class RpgCounterData implements Serializable {
	private static final long serialVersionUID = 3889010496135213737L;
	public final int missionId;
	public final int type;
	public final int maxValue;
	public int nowValue = 0;
	public final String[] parmes;

	/**
	 * Takes maxValue before type, unlike the field order, and keeps the given array itself rather
	 * than a copy.
	 */
	public RpgCounterData(int missionId, int maxValue, int type, String[] parmes) {
		this.missionId = missionId;
		this.maxValue = maxValue;
		this.parmes = parmes;
		this.type = type;
	}
}

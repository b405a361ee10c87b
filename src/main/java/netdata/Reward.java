/*
 * Pairs a map of amounts keyed by integer with a pack id. The constructor and setter keep the
 * caller's map itself, so later edits to that map show up here.
 */
package netdata;

import java.io.Serializable;
import java.util.Map;

public class Reward implements Serializable {
	private Map<Integer, Long> moneyMap;
	private int packId;

	public Reward() {
	}

	public Reward(Map<Integer, Long> moneyMap, int packId) {
		this.moneyMap = moneyMap;
		this.packId = packId;
	}

	public Map<Integer, Long> getMoneyMap() {
		return moneyMap;
	}

	public void setMoneyMap(Map<Integer, Long> moneyMap) {
		this.moneyMap = moneyMap;
	}

	public int getPackId() {
		return packId;
	}

	public void setPackId(int packId) {
		this.packId = packId;
	}

}

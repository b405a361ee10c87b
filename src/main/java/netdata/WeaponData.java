/*
 * Describes one owned weapon: its template and storage ids, wear, skin, upgrade state and attached
 * slots. getDurable buckets the continuous durable value into three tiers. setWeaponSlotDataMap
 * stores a slot map and returns its score straight away. calculationWeaponSlotScore computes that
 * score from each slot's value weighted by a quality coefficient from CommonFunc.
 */
package netdata;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import netdata.proprestrains.PropRestrain;

import util.CommonFunc;

public class WeaponData implements Serializable {

	private static final long serialVersionUID = -3751093651805694584L;
	
	public int tid;
	public long storageId = 0L;
	public int quenchId;
	public int worn;
	public String codeName = null;
	public double durable = 1.0;
	public boolean permanent = false;
	public String skinName;
	public int upgradeLevel = 0;
	public int lobbyWeaponlevel = 0; // 枪械大厅等级
	public Map<Integer, Integer> upgradeBufferMap;
	public PropRestrain propRestrain;
	public ConcurrentHashMap<Integer, WeaponSlotBean> weaponSlotDataMap;

	public WeaponData() {
	}

	public WeaponData(String codeName) {
		this.codeName = codeName;
	}

	/**
	 * A durable of 1.0 or more gives 3, from 0.5 up to just below 1.0 gives 2, and anything lower,
	 * including negatives, gives 1. A fresh instance starts at 1.0, so it reports 3.
	 */
	public int getDurable() {
		if (this.durable >= 1.0) {
			return 3;
		}
		if (this.durable >= 0.5) {
			return 2;
		}
		return 1;
	}

	public int setWeaponSlotDataMap(ConcurrentHashMap<Integer, WeaponSlotBean> weaponSlotDataMap) {
		// A null map leaves the current map in place and returns 0 rather than the existing score.
		if (weaponSlotDataMap == null) {
			return 0;
		}

		this.weaponSlotDataMap = weaponSlotDataMap;
		return calculationWeaponSlotScore();
	}

	public int calculationWeaponSlotScore() {
		int weaponSlotTotalScore = 0;
		if (this.weaponSlotDataMap == null || this.weaponSlotDataMap.isEmpty()) {
			return weaponSlotTotalScore;
		}

		for (Map.Entry<Integer, WeaponSlotBean> s : this.weaponSlotDataMap.entrySet()) {
			double qualityRatio = CommonFunc.getWeaponSlotQualityModulus(s.getValue().quality);
			// The cast truncates after each slot, so fractions do not carry over. Two slots of
			// value 10 with coefficient 1.25 give (int)12.5 = 12, then (int)(12 + 12.5) = 24, not
			// 25.
			weaponSlotTotalScore = (int) (weaponSlotTotalScore + s.getValue().getSlotValue() * qualityRatio);
		}

		return weaponSlotTotalScore;
	}
	
	public String getSkinName() {
		return skinName;
	}
}

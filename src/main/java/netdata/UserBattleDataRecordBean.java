/*
 * Per-player battle record holding room, bag use, costs, per-weapon data, bonfire values and extra
 * string data. clean() zeroes the crystal time and both costs and empties the weapon and items
 * maps if they exist. It keeps roomId, bagUsed, rpgXpSkillEnergy, addBonfireExp and lobbyData.
 */
package netdata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserBattleDataRecordBean implements Serializable {
	
	public long roomId;
	
	public int[] bagUsed;
	
	public int whiteCrystalStayTime;
	
	public int costGp;
	
	public Map<Long, Map<Integer, long[]>> allWeaponBattleDataMap;
	
	public int costRpgSilver;

	/**
	 * 篝火积攒
	 */
	public int rpgXpSkillEnergy;
	/**
	 * 篝火阶段经验加成
	 */
	public int addBonfireExp;

	/**
	 * 其他可存储数据
	 */
	public Map<String, String> lobbyData = new HashMap<>();
	public Map<ItemTypeId,Integer> items;

	public void clean() {
		this.whiteCrystalStayTime = 0;
		this.costGp = 0;
		this.costRpgSilver = 0;
		if(allWeaponBattleDataMap != null)
			this.allWeaponBattleDataMap.clear();
		if(this.items != null)
			this.items.clear();
	}
}

/*
 * Holds one user's root avatar with its parts, sounds and talent ids, plus runtime-only flags.
 * Parts are keyed by equip type and sounds by position in concurrent maps, and lookups by storage
 * id, part id or sound tid scan those maps in full. equipFlag is a bit set with one bit per index,
 * and equals and hashCode use only uid and rootAvatarId.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import util.ShareCommon;

public class RootAvatarData implements Serializable {
	/**
	 * Transient fields such as avatarEquipmentMap, equipFlag and isDirty are not written by Java
	 * serialization. After deserializing they hold defaults, so avatarEquipmentMap is null rather
	 * than an empty map.
	 */
	private static final long serialVersionUID = -1861135686049572978L;

	public RootAvatarData(){}

	/**用户Id*/
	public int uid;
	/**根形象Id*/
	public int rootAvatarId;
	/**根形象数据库自增Id*/
	public long storageId;
	/**动态形象皮肤数据库自增Id*/
	public long storageSkinId;
	/**根形象身份类型*/
	public String career = "";
	/**根形象皮肤身份类型*/
	public String careerSkin = "";
	/**根形象等级*/
	public int avatarLv = 0;
	/**永久时效时间*/
	public long expiredTime = 0;
	/**形象部件*/
	public ConcurrentHashMap<Integer, AvatarPartData> avatarPartDataMap = new ConcurrentHashMap<>();
	/**形象语音*/
	public ConcurrentHashMap<Integer, AvatarConfigData> rootAvatarSoundMap = new ConcurrentHashMap<>();
	/**形象装备安装*/
	public transient Map<Integer, Long> avatarEquipmentMap = new ConcurrentHashMap<>();
	/**形象基因Id*/
	public List<Integer> avatarTalentList = new ArrayList<>();
	/**幸运值*/
	public int luckyScore;
	/**变异技能*/
	public List<VariantSkillBean> variantSkillList;
	/**rootAvatarSkin base26 是否激活穿着*/
	public transient int equipFlag = 0;
	/**weapon的到期时间*/
	public transient long time=0;
	/**自增得到的组别*/
	public transient int group;
	/**是否脏数据*/
	public transient volatile boolean isDirty = false;
	/**是否音效脏数据*/
	public transient volatile boolean isSoundDirty = false;

	
	/**
	 * Sets only rootAvatarId and leaves the part, sound and talent collections empty.
	 */
	public RootAvatarData(int defaultAvatar){
		this.rootAvatarId = defaultAvatar;
		this.avatarPartDataMap.clear();
		this.rootAvatarSoundMap.clear();
		this.avatarTalentList.clear();
	}
	
	/** 设置穿戴标记*/
	public void setRootAvatarEquipFlag(int index){		
		// Sets the bit at index; for example, index 1 on a flag of 0 gives 2. Unlike
		// unloadEquipFlag, it does not set isDirty. Java masks the shift count to five bits, so
		// index 32 acts as 0.
		this.equipFlag |= 1 << index;
	}
	/** 卸下穿戴标记*/
	public void unloadEquipFlag(int index){
		// Clears only the bit at index, for example index 0 on 3 leaves 2, and marks the avatar
		// dirty.
		this.equipFlag &= ~(1 << index);
		this.isDirty = true;
	}
	/** 保存配件*/
	public void addAvatarPartData(AvatarPartData avatarPartData){
		// Keyed by the part's equipType, so a second part of the same type replaces the first.
		this.avatarPartDataMap.put(avatarPartData.equipType, avatarPartData);
	}
	
	public AvatarPartData getAvatarPartDataByType(int type){
		return  this.avatarPartDataMap.get(type);
	}
	
	/**
	 * Checks only bits 0 and 1: a flag of 3 gives [0, 1] and 2 gives [1]. A zero or negative flag
	 * (bit 31 set) returns an empty list.
	 */
	public List<Integer> getBagIndex() {
		List<Integer> indexList = new ArrayList<>();
		if (this.equipFlag > 0) {		
			for (int i = 0; i < 2; i++) {
				if ((this.equipFlag & 1 << i) > 0) {					
					indexList.add(i);
				}
			}
		}
		return indexList;
	}
	
	/** storageId 获取配件*/
	public AvatarPartData getAvatarPartDataById(long storageId) {
		// Keeps scanning after a match, so when several parts share a storage id the last one in
		// map order wins. Returns null if none match.
		AvatarPartData avatarPartData = null;
		for (Map.Entry<Integer, AvatarPartData> item : this.avatarPartDataMap.entrySet()) {
			if (item.getValue().avatarPartStorageId == storageId) {
				avatarPartData = item.getValue();
			}
		}
		return avatarPartData;
	}
	
	/** tid唯一性判定配件是否存在*/
	public AvatarPartData canAvatarPartByTid(int avatarPartId) {
		// Returns the first part with that template id in map iteration order, or null.
		for (Map.Entry<Integer, AvatarPartData> item : this.avatarPartDataMap.entrySet()) {
			if (item.getValue().avatarPartId == avatarPartId) {
				return item.getValue();
			}
		}
		return null;
	}
	
	/** 获取所有配件身份类型*/
	public List<String> getAvatarPartCareer() {
		List<String> list = new ArrayList<>();
		for (Map.Entry<Integer, AvatarPartData> item : this.avatarPartDataMap.entrySet()) {
			// Skips the wing slot and any part whose storage id is 0.
			if (item.getKey() != ShareCommon.PartTypeEnum.PART_WING.getValue() 
					&& item.getValue().avatarPartStorageId != 0) {
				list.add(item.getValue().avatarPartCodeName);
			}			
		}
		return list;
	}
	
	/** 获取当前所有配件累积身份经验*/
	public int getAvartarPartExp() {
		int addTotalExp = 0;
		// Unlike getAvatarPartCareer, no part is skipped here, including the wing and parts with
		// storage id 0.
		for (Map.Entry<Integer, AvatarPartData> item : this.avatarPartDataMap.entrySet()) {
			addTotalExp += item.getValue().backDecorationExp;
		}
		
		return addTotalExp;
	}
	
	/** 获取当前所有配件累积遗产*/
	public int getAvartarPartGp() {
		int addTotalGp = 0;
		for (Map.Entry<Integer, AvatarPartData> item : this.avatarPartDataMap.entrySet()) {
			addTotalGp += item.getValue().backDecorationGp;
		}
		
		return addTotalGp;
	}
	
	/** 保存音频*/
	public void addAvatarSound(int position, AvatarConfigData avatarConfigData) {
		this.rootAvatarSoundMap.put(position, avatarConfigData);
	}
	
	public AvatarConfigData getAvatarSoundData(int tid) {
		for (Map.Entry<Integer, AvatarConfigData> item : this.rootAvatarSoundMap.entrySet()) {
			if (item.getValue().tid == tid) {
				return item.getValue();
			}
		}
		return null;
	}

	/** 删除用于技能天赋的实例*/
	public void removeAvatarTalentSkill(int skillId) {
		// Removes every occurrence of skillId, since addAvatarTalentSkill allows duplicates. The
		// comparison unboxes each element, so a null entry would throw.
		Iterator<Integer> it = avatarTalentList.iterator();
		while (it.hasNext()) {
			if (skillId == it.next()) {
				it.remove();
			}
		}
	}
	/** 添加用于技能天赋的实例*/
	public void addAvatarTalentSkill(int skillId) {
		this.avatarTalentList.add(skillId);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		RootAvatarData that = (RootAvatarData) o;
		// Identity rests on uid and rootAvatarId alone, so changing either while the object is in
		// a hash set or used as a map key loses it.
		return uid == that.uid &&
				rootAvatarId == that.rootAvatarId;
	}

	@Override
	public int hashCode() {

		return Objects.hash(uid, rootAvatarId);
	}
}

/*
 * Holds one character's battle attributes as public mutable fields with fixed starting values, and
 * hands them to battle code through IBattlePropTable getters, most of which return the field
 * unchanged. setFromUserPropData overwrites a subset of the stats from a UserPropData and returns
 * this. Other code, such as UserTreasurePropData, then adds bonuses onto the same fields. Calling
 * setFromUserPropData after those additions overwrites hp, sa, ap and mp and discards the bonuses,
 * so copying has to come first. Skill and talent collections sit beside the numbers, and
 * tryGetFieldByName reads an int field whose name is only known at run time.
 */
package netdata;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class UserRpgData implements Serializable, IBattlePropTable {
	private static final long serialVersionUID = -5691670431839140181L;

	/**
	 * Shared instance built with every field at its declared default. The fields are public and
	 * mutable, so a write through DEFAULT, including a call to setFromUserPropData on it, is seen
	 * by every other holder of it.
	 */
	public static final UserRpgData DEFAULT = new UserRpgData();
	public int lv = 100;			//等级
	public int hp = 100;			//血量
	public int hpRecover = 0;		//恢复血量
	public int sp = 0;				//采取防御 射击 剑魂量 的数量
	public double spRecover = 0;	//恢复剑魂量
	public int speed = 0;			//速度
	public int jump = 0;			//跳高
	public int ap = 0;				//攻击力
	@Deprecated
	public int mp = 0;				//轻武器攻击力
	@Deprecated
	public float aArmorDrr = 0.0f;	//物理护甲减伤率
	@Deprecated
	public float mArmorDrr = 0.0f;	//魔法护甲减伤率
	@Deprecated
	public float aDrr = 0.0f;		//物理伤害减免
	@Deprecated
	public float mDrr = 0.0f;		//特殊伤害减免
	@Deprecated
	public float adRate = 0.0f;		//物理闪避概率
	@Deprecated
	public float mdRate = 0.0f;		//特殊闪避概率
	/**
	 * aCrit and mCrit start at 1000.0f rather than zero like the other deprecated rates, and their
	 * getters return that value unchanged.
	 */
	@Deprecated
	public float aCrit = 1000.0f;	//物理暴击伤害率
	@Deprecated
	public float acRate = 0.0f;		//物理暴击概率
	@Deprecated
	public float mCrit = 1000.0f;	//魔法暴击伤害率
	@Deprecated
	public float mcRate = 0.0f;		//魔法暴击概率
	@Deprecated
	public int healIntensity = 0;	//治疗强度(百分比,0~100之间有效)
	@Deprecated
	public float gunHealAddRatio = 0.0f;	//枪械治疗加成(百分比,0~100之间有效)
	
	@Deprecated
	public float snipingCrit = 0f;//暴击率  枪械
	
	@Deprecated
	public float shotgunCrit = 0f;//暴击率  枪械
	
	@Deprecated
	public float rifleCrit = 0f;//暴击率  枪械
	
	@Deprecated
	public float machineCrit = 0f;//暴击率  枪械
	
	@Deprecated
	public float pistolCrit = 0f;//暴击率  枪械
	
	@Deprecated
	public float clsCrit = 0f;//暴击率  枪械
	
	public float adrrNum = 0.0f;//最终物理伤害减免
	public float mdrrNum = 0.0f;//最终魔法伤害减免
	public float adrrNumBreak = 0.0f;//穿透
	public float mdrrNumBreak = 0.0f;//穿透
	public float toughness = 0.0f;//双抗穿
	public int aBlock = 0;//物理硬直率
	public int mBlock = 0;//魔法硬直率
	public int allBlock = 0;//全部硬直率
	public int sa = 0; //攻击砍和射的次数的概率
	public int saCD = 0; //攻击砍和射的CD
	public float saRecover = 0; //攻击砍和射的恢复速度
	
	//属性ID--系别
	public int electric_lv= 0;		//电
	public int electric_relv= 0;	//电
	public int chaos_lv= 0;			//混沌
	public int chaos_relv= 0;		//混沌
	public int blast_lv= 0;			//爆炸
	public int blast_relv= 0;		//爆炸
	public int lightning_lv= 0;		//雷
	public int lightning_relv= 0;	//雷
	public int frozen_lv= 0;		//冰冻
	public int frozen_relv= 0;		//冰冻
	public float snipingDamagerAddPersent = 0f;  //狙击枪攻击伤害增加比例
	public float shotgunDamagerAddPersent = 0f;  //霰弹枪攻击伤害增加比例
	public float rifleDamagerAddPersent = 0f;  //步枪攻击伤害增加比例
	public float machineDamagerAddPersent = 0f;  //机枪攻击伤害增加比例
	public float pistolDamagerAddPersent = 0f;  //手枪攻击伤害增加比例
	public float clsDamagerAddPersent = 0f;  //近战攻击伤害增加比例
	public float bomDamagerAddPersent = 0f;  //爆炸类攻击伤害增加比例
	
	public int fpMax = 0; 		//人偶
	public float fpRecover = 5; //人偶恢复速度 
	
	public float wujin_damagerAddPer = 0;//无尽对攻击加成百分比
	
	
	@Override
	public int getLv() {
		return lv;
	}

	@Override
	public int getHp() {
		return hp;
	}

	@Override
	public int getHpRecover() {
		return hpRecover;
	}

	@Override
	public int getSp() {
		return sp;
	}

	@Override
	public double getSpRecover() {
		return spRecover;
	}

	@Override
	public int getSpeed() {
		return speed;
	}

	@Override
	public int getJump() {
		return jump;
	}

	@Override
	public int getAp() {
		return ap;
	}

	@Override
	public int getMp() {
		return mp;
	}

	@Override
	public float getaArmorDrr() {
		return aArmorDrr;
	}

	@Override
	public float getmArmorDrr() {
		return mArmorDrr;
	}

	@Override
	public float getaDrr() {
		return aDrr;
	}

	@Override
	public float getmDrr() {
		return mDrr;
	}

	@Override
	public float getAdRate() {
		return adRate;
	}

	@Override
	public float getMdRate() {
		return mdRate;
	}
	
	@Override
	public float getaCrit() {
		return aCrit;
	}

	@Override
	public float getAcRate() {
		return acRate;
	}

	@Override
	public float getmCrit() {
		return mCrit;
	}

	@Override
	public float getMcRate() {
		return mcRate;
	}
	
	@Override
	public int getHealIntensity() {
		return healIntensity;
	}
	
	@Override
	public float getGunHealAddRatio() {
		return gunHealAddRatio;
	}
	
	@Override
	public float getSnipingCrit() {
		return snipingCrit;
	}

	@Override
	public float getShotgunCrit() {
		return shotgunCrit;
	}

	@Override
	public float getRifleCrit() {
		return rifleCrit;
	}

	@Override
	public float getMachineCrit() {
		return machineCrit;
	}

	@Override
	public float getPistolCrit() {
		return pistolCrit;
	}

	@Override
	public float getClsCrit() {
		return clsCrit;
	}

	/**
	 * These four fields have no getters here. buffHitRate, buffResistRate and buffTimeDecRate are
	 * int, so tryGetFieldByName can read them by name; poyin is float and cannot be read that way.
	 */
	public float poyin = 0;
	public int buffHitRate = 100;
	public int buffResistRate = 0;
	public int buffTimeDecRate = 0;

	@Override
	public float getAdrrNum() {
		return adrrNum;
	}

	@Override
	public float getMdrrNum() {
		return mdrrNum;
	}

	@Override
	public float getAdrrNumBreak() {
		return adrrNumBreak;
	}

	@Override
	public float getMdrrNumBreak() {
		return mdrrNumBreak;
	}

	@Override
	public float getToughness() {
		return toughness;
	}
	
	@Override
	public int getaBlock() {
		return aBlock;
	}

	@Override
	public int getmBlock() {
		return mBlock;
	}

	@Override
	public int getAllBlock() {
		return allBlock;
	}

	@Override
	public int getSa() {
		return sa;
	}

	/**
	 * The reported cooldown is the stored saCD plus a fixed 5000, and the field holds only the
	 * extra part. The default 0 reports 5000, and a stored 1200 reports 6200.
	 */
	@Override
	public int getSaCD() {
		return saCD + 5000;
	}

	@Override
	public float getSaRecover() {
		return saRecover;
	}

	@Override
	public int getElectric_lv() {
		return this.electric_lv;
	}

	@Override
	public int getElectric_relv() {
		return this.electric_relv;
	}

	@Override
	public int getChaos_lv() {
		return this.chaos_lv;
	}

	@Override
	public int getChaos_relv() {
		return this.chaos_relv;
	}

	@Override
	public int getBlast_lv() {
		return this.blast_lv;
	}

	@Override
	public int getBlast_relv() {
		return this.blast_relv;
	}

	@Override
	public int getLightning_lv() {
		return this.lightning_lv;
	}

	@Override
	public int getLightning_relv() {
		return this.lightning_relv;
	}

	@Override
	public int getFrozen_lv() {
		return this.frozen_lv;
	}

	@Override
	public int getFrozen_relv() {
		return this.frozen_relv;
	}

	@Override
	public float getSnipingDamagerAddPersent() {
		return this.snipingDamagerAddPersent;
	}

	@Override
	public float getShotgunDamagerAddPersent() {
		return this.shotgunDamagerAddPersent;
	}

	@Override
	public float getRifleDamagerAddPersent() {
		return this.rifleDamagerAddPersent;
	}

	@Override
	public float getMachineDamagerAddPersent() {
		return this.machineDamagerAddPersent;
	}

	@Override
	public float getPistolDamagerAddPersent() {
		return this.pistolDamagerAddPersent;
	}

	@Override
	public float getClsDamagerAddPersent() {
		return this.clsDamagerAddPersent;
	}

	@Override
	public float getBomDamagerAddPersent() {
		return bomDamagerAddPersent;
	}
	
	@Override
	public int getFpMax() {
		return this.fpMax;
	}
	
	@Override
	public float getFpRecover() {
		return this.fpRecover;
	}
	
	// 通过反射按名称读取int类型的公有属性，失败时返回0
	public int tryGetFieldByName(String fieldName){
		Field field = null;
		int n = 0;
		try {
			// getField finds only public fields, including inherited ones, and throws
			// NullPointerException for a null name. getInt reads int fields and also widens byte,
			// short and char. A float or double field such as adrrNum makes it throw
			// IllegalArgumentException, which is not caught and reaches the caller. Only
			// NoSuchFieldException and IllegalAccessException are caught: the stack trace is
			// printed and n, still 0, is returned. So on a fresh instance "lv" gives 100, an
			// unknown name gives 0, and a 0 result cannot tell a missing name from a field holding
			// 0.
			field = this.getClass().getField(fieldName);
			n = field.getInt(this);
			return n;
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return n;
	}
	
	/**************************
	 * rpg装备属性
	 **************************/
	public RpgXpSkillBean rpgXpSkillBean;
	public String args;//xml typeId~uid~level_value
	public int fpInitial = 500;	//人偶初始怒气值
	public int getFpInitial() {
		return fpInitial;
	}
	/**
	 * customRole 技能
	 *     key  技能武器uid
	 *     vlue 武器技能数据这里每增加一条代表技能存在一次，技能的使用次数以技能实例为准
	 */
	public ConcurrentHashMap<Long, Vector<RpgWeaponSkillInfo>> weaponSkillInfoMap = new ConcurrentHashMap<>();
	/**
	 * setFromUserPropData replaces this Vector and the talent list below with the instances held
	 * by UserPropData, so the empty collections created here are then dropped.
	 */
	public Vector<RpgWeaponSkillInfo> userSkillList = new Vector<>(); // 用户学习的技能 含被动技能
	public List<Integer> talentIdList = new ArrayList<>(); 
	
	/**
	 * Overwrites hp, hpRecover, sa, saRecover, ap, mp, sp, spRecover, the crit and reduction stats
	 * and the per-gun attack values, and returns this for chaining. lv, speed, jump, element
	 * levels, damage bonuses and all other fields keep their current values. A null userPropData
	 * throws NullPointerException at the first read.
	 */
	public UserRpgData setFromUserPropData(UserPropData userPropData){
		this.hp= (int)userPropData.hp;							//血量
		this.hpRecover= (int)userPropData.hpRecover;			//恢复血量
		this.sa= (int)userPropData.sa;							//攻击砍和射的次数的概率
		this.saRecover= userPropData.saRecover;					//攻击砍和射的恢复速度
		this.ap= userPropData.ap;								//攻击力
		this.mp= userPropData.ap;								//轻武器攻击力
		this.sp= userPropData.sp;						//采取防御、射击、剑魂量 的数量
		this.spRecover= userPropData.spRecover;				//恢复剑魂量
		this.spRate= userPropData.spRate;					//采取防御、射击、剑魂量 添加比率
		this.crit= userPropData.crit;					//暴击系数
		this.cRate= userPropData.cRate;					//暴击概率
		this.allDrr= userPropData.allDrr;					//降低敌人拦地率（此数需乘以怪物减免率）
		this.rifleAp		= userPropData.rifleAp;
		this.machineAp		= userPropData.machineAp;
		this.shotgunAp		= userPropData.shotgunAp;
		this.snipingAp		= userPropData.snipingAp;
		this.submachineAp	= userPropData.submachineAp;
		// Assigns the list references themselves, so afterwards this object and userPropData share
		// the same userSkillList and talentIdList, and a change made through either is seen by
		// both.
		this.userSkillList 	= userPropData.userSkillList;
		this.talentIdList   = userPropData.talentIdList;
		return this;
	}

	public float spRate;
	public float crit;
	public float cRate;
	public float allDrr;
	public int rifleAp;
	public int machineAp;
	public int shotgunAp;
	public int snipingAp;
	public int submachineAp;
	
	public float getSpRate() {
		return spRate;
	}

	public float getCrit() {
		return crit;
	}

	public float getcRate() {
		return cRate;
	}

	public float getAllDrr() {
		return allDrr;
	}
	
	public int getRifleAp() {
		return rifleAp;
	}

	public int getMachineAp() {
		return machineAp;
	}

	public int getShotgunAp() {
		return shotgunAp;
	}

	public int getSnipingAp() {
		return snipingAp;
	}

	public int getSubmachineAp() {
		return submachineAp;
	}
}

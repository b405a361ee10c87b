/*
 * Tracks progress toward one goal: an immutable id and target plus a mutable current count, with
 * isMax reporting whether the count has reached the target. The static constants are integer codes
 * grouped into numeric bands: PvE codes from 1 to 431, RPG codes from 5001 to 5010, PvP codes from
 * 11101 to 11134, and 150001 and 150002 for the bullet pool. The constants carry no behaviour here
 * and are only declared as values.
 */
package netdata;

import java.io.Serializable;

public class UserPveReport implements Serializable {
	/**
	 * Codes in this band skip 3 and are not contiguous, so do not derive one code from its
	 * neighbours by arithmetic.
	 */
	public static final int PVE_KNIFE_KILL_PAOXIAO   = 1;
	public static final int PVE_DOUBLE_KILL          = 2;
	public static final int PVE_TEN_KILL             = 4;
	public static final int PVE_HEAD_KILL_MEIYIN     = 5;

	public static final int PVE_SNIPE_KILL            = 11;
	public static final int PVE_SHOTGUN_KILL          = 12;
	public static final int PVE_RIFLE_KILL            = 13;
	public static final int PVE_SUBMACHINERIFE_KILL   = 14;
	public static final int PVE_MACHINEGUN_KILL       = 15;
    public static final int PVE_KNIFE_KILL            = 16;
    public static final int PVE_HANDGUN_KILL          = 17;
    public static final int PVE_GRENADE_KILL          = 18;

	public static final int PVE_KILLBOSS             = 21;
	
	public static final int PVE_MAX_KILL_STREAK = 34;  
	
	public static final int PVE_ASSIST_KILL = 35;

	public static final int PVE_KILLER_BANE		     = 101;
	public static final int PVE_KEY_MAN     	     = 102;
	public static final int PVE_RUN_ITS_COURSE	     = 103;
	public static final int PVE_COLLECTING_MANIA     = 104;
	public static final int PVE_STRIKE_KILL          = 105;
	public static final int PVE_BE_IN_GRAVE_DANGER   = 106;
	
	public static final int PVE_MAOXIAO_L_KILL         = 131;
	public static final int PVE_MUTANT_MEIYIN_KILL     = 132;
	public static final int PVE_MUTANT_GATLING_KILL    = 133;

	public static final int PVE_DEADLY_KILLER  = 201;
	public static final int PVE_BOSS05_KILLER  = 202;
	public static final int PVE_DOG_KILLER  	= 203;
	public static final int PVE_SHARPSHOOTER  	= 204;
	public static final int PVE_XUKONG_CHASER  = 205;

	public static final int PVE_COMBO  = 206;

	/**
	 * Declared out of numeric order, with 232 listed before 231, so scan the values rather than
	 * the positions when adding a code, to avoid duplicates.
	 */
	public static final int PVE_HARD_PAOXIAO_L_KILL   = 232;
	public static final int PVE_HARD_SELF_EXPLOSION_KILL = 231;
	public static final int PVE_MAD_ROAD_BLOCK_DESTORY   = 233;

	public static final int PVE_KILL_BOSS08        	= 302;
	public static final int PVE_SI_WANG_PU_XI     	= 301;
	public static final int PVE_LEI_QUAN_REN      	= 303;
	public static final int PVE_DAO_SHENG      		= 304;
	public static final int PVE_DUO_BI_QIU_GAO_SHOU = 305;
	
	public static final int PVE_KILL_AWP      		= 331;
	public static final int PVE_KILL_GATLING   	  	= 332;

	public static final int PVE_KILL_YOU_TI_ZHIZHU  = 401;
	public static final int PVE_KILL_BOSS10        	= 402;
	public static final int PVE_KILL_ZI_BAO_FEI_CHONG   		= 403;
	public static final int PVE_KILL_ZHI_ZHU_LUAN   			= 404;
	public static final int PVE_KILL_HEI_AN_XIQU      			= 405;

	public static final int PVE_KILL_GUNMAN_HEAD     			= 431;

	public static final int RPG_JI_SU_TU_XI           = 5001;
	public static final int RPG_HONG_TIAN_LEI         = 5002;
	public static final int RPG_JING_TIAN_YI_JI       = 5003;
	public static final int RPG_JING_YIN_ZHAN_SHI     = 5004;
	public static final int RPG_SHEN_QIANG_SHOU       = 5005;
	public static final int RPG_DAO_SHEN              = 5006;

	
	public static final int RPG_PUTONG_PINGJI         = 5007;
	public static final int RPG_KUNNAN_PINGJI         = 5008;
	public static final int RPG_EMENG_PINGJI          = 5009;

	public static final int RPG_KILL_HEAD			= 5010;
	
	/**
	 * The PvP codes are also out of order, with 11102, 11124 and 11125 listed further down, so
	 * check the whole band before choosing a new value.
	 */
	public static final int PVP_DOUBLEKILL         	= 11101;//2连杀
	public static final int PVP_GUN_KILL         	= 11103;//步枪击杀
	public static final int PVP_ALIVE_AFTERSECTION 	= 11104;//存活到最后
	public static final int PVP_SPRINT_KILL 		= 11105;//冲刺击杀
	public static final int PVP_BEKILLED 			= 11106;//死亡
	public static final int PVP_ISGOD_BATTLEEND		= 11111;//战斗结束无死亡
	public static final int PVP_VALID_BATTLE 		= 11121;//有效场次
	public static final int PVP_WIN_BATTLE			= 11122;//胜利场次
	public static final int PVP_KILL				= 11123;//击杀
	public static final int PVP_HEADSHOT_KILL		= 11102;  //爆头击杀
	public static final int PVP_ASSIST				= 11125;  //助攻
	public static final int PVP_ACCURATEKILL		= 11124;  //精准击杀(爆头 + 步枪/步抢击杀)
	
	public static final int PVP_RIFLE_MELEEATTACK_KILL     = 11131;//使用近身战技,步枪击杀
	public static final int PVP_SHOTGUN_MELEEATTACK_KILL   = 11132;//使用近身战技,步抢击杀
	public static final int PVP_PISTOL_MELEEATTACK_KILL    = 11133;//使用近身战技,手枪击杀
	public static final int PVP_KNIFE_MELEEATTACK_KILL     = 11134;//使用近身战技，匕首击杀

	
	public static final int RPG_MYSTERY_BULLET_TIME = 150001;//奖池子弹开启次数
	public static final int RPG_MYSTERY_BULLET_SCORE = 150002;//奖池子弹累计获得积分

	/**
	 * Prints only the three progress fields; the static constants never appear in the output.
	 */
	@Override
	public String toString() {
		return "UserPveReport [missionId=" + missionId + ", maxValue="
				+ maxValue + ", nowValue=" + nowValue + "]";
	}

	/**
	 * A fixed stream identifier, so serialized instances stay readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * missionId and maxValue are final, so an instance's goal cannot change after construction;
	 * only nowValue moves.
	 */
	public final int missionId;
	public final int maxValue;
	public int nowValue = 0;

	/**
	 * Takes the id, target and starting count as given, with no range checks; a starting count at
	 * or above maxValue makes isMax true at once.
	 */
	public UserPveReport(int id, int maxValue, int nowValue)
	{
		this.missionId = id;
		this.maxValue = maxValue;
		this.nowValue = nowValue;
	}
	
	/**
	 * Uses >=, so overshooting counts as reached: with maxValue 10, a nowValue of 12 gives true
	 * and 9 gives false, and a maxValue of 0 is reached even at a nowValue of 0.
	 */
	public boolean isMax()
	{
		return this.nowValue >= this.maxValue;
	}
}

/*
 * Collects what a player gained from one battle: currencies, experience, rank values, task
 * progress maps, event scores and a list of dropped items. Most fields are plain public values
 * that other code writes and reads. addItem, the only method, merges drops so that each item type
 * and id pair has a single entry in dropItemList. The RANK_* constants give a scale from D = 0 up
 * to SS = 5.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RpgUserReport implements Serializable{
	private static final long serialVersionUID = -7270744284202018447L;

	public int silver;//銀錢
	public int exp;//經驗值
	public int packId;//對應道具包的id, 0則說明對應null
	public int rpgCrystal;// rpg水晶
	public int assistNum;// 助攻次數
	public HashMap<Integer, RpgTaskProgressBean> rpgTaskProgressMap = new HashMap<>();
	public Map<Integer, RpgDailyTaskProgressBean> rpgDailyTaskProgressMap = new HashMap<>();
	public HashMap<Integer, RpgTaskProgressBean> rpgBountyTaskMap = new HashMap<Integer, RpgTaskProgressBean>();
	public HashMap<Long, Integer> rpgWeaponBattleExpMap = new HashMap<Long, Integer>();
	public int rpgUserHealthCondition;
	public int addBonfireExp; // 篝火排名对应的经验加成
	public int rpgOfflineExp;
	public int rpgOfflineExpLeft;
	public int rpgRank = 0;//rpg评级,给界面显示用
	public int curRiskRank = 0;//当前风险评级,给界面显示用
	public int rpgRiskRank = 0;//最高风险评级，给界面显示用
	/**
	 * Starts null, unlike the maps above, which are created empty, so it must be assigned before
	 * anything is added to it.
	 */
	public List<String> firstWinReward;
	public boolean isDailyFirstWin = false;
	public int firstBloodPackId;
	
	public static final int RANK_SS = 5;
	public static final int RANK_S = 4;
	public static final int RANK_A = 3;
	public static final int RANK_B = 2;
	public static final int RANK_C = 1;
	public static final int RANK_D = 0;

	public int obsidian;
	public int masteryCoin;
	public int kingScuffleScore;
	public int kingScuffleExtraScore = 0;
	public int kingScuffleCurExtraScore = 0;
	
	public boolean desperateFightFlag;
	
	public boolean isRpgVip;
	public float vipAddRpgExpRatio;
	public int rpgVipAdditionExp = 0;
	
	public double kingScuffleSa;
	public double kingScuffleEa;
	public double kingScuffleExtra;
	public boolean addedKingScuffleExtra;
	
	public int battleRewardWeightPackId;
	
	public int skinBoxId;
	
	public ArrayList<Integer> abyssRewardIndexList;
	/**
	 * 每一把单独值 得到的深渊 卡列表 
	 */
	public ArrayList<Integer> abyssCardRewards;
	public boolean abyssJumpLevelFlag = false;
	/**
	 * 获得的嘉年华奖励
	 */
	public int treasurePrize = 0;
	/**
	 * 获得的烟花
	 */
	public int firecracker = 0;
	/**
	 * 获得的嘉年华分数
	 */
	public long activityNewYearScore = 0L;
	
	public int rpgCoin = 0;
	
	// 团队输出积分(撑仓党专用)
	public long damageScore;
	public long teamDamageScore;
	
	public JoinBattleBagData joinBattleBagData;
	public TeamLeagueReportData teamLeagueReportData;
	public GuoQinReportData guoQinReportData;

	public ArrayList<DropItem> dropItemList = new ArrayList<DropItem>();
	
	/**
	 * Searches the list for an entry with the same id and type and appends a new DropItem only if
	 * none is found, then adds num to that entry. For example, addItem(1, 50, 2) followed by
	 * addItem(1, 50, 3) leaves one entry whose num has grown by 5, while addItem(2, 50, 1) creates
	 * a separate entry.
	 */
	public void addItem(int itemType, int itemId, int num) {
		DropItem dropItem = null;
		for(DropItem tmp : dropItemList) {
			if(tmp.tid == itemId && itemType == tmp.type) {
				dropItem = tmp;
				break;
			}
		}
		if(dropItem == null) {
			dropItem = new DropItem();
			dropItem.tid = itemId;
			dropItem.type = itemType;
			dropItemList.add(dropItem);
		}
		dropItem.num += num;
	}
}

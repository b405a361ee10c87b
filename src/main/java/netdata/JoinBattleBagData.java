/*
 * Carries the storage row ids and the mech avatar id chosen for joining a battle. These are plain
 * public fields that stay zero until set, in a Serializable holder with no behaviour.
 */
package netdata;

import java.io.Serializable;

public class JoinBattleBagData implements Serializable {
	private static final long serialVersionUID = -1559468697404089698L;

	public JoinBattleBagData() {
	}
	/**格斗根节点*/
	public long masterStorageId;
	/**射击根节点*/
	public long secondStorageId;
	/**休闲根节点*/
	public long closedStorageId;
	/**卡牌1*/
	public long bom1StorageId;
	/**卡牌2*/
	public long bom2StorageId;
	/**卡牌3*/
	public long bom3StorageId;
	/**机甲id*/
	public int rootAvatarId;
	/**机甲根节点*/
	public long dragoonId;
	/**战术武器*/
	public long tacticalWeaponId;
}

/*
 * Holds the seven weapon slots of one bag, a bag type fixed at construction and a stored score.
 * getWeaponList returns the slots in a fixed order. setWeaponSlotInfo and updateBagDataScore both
 * reset bagDataScore to 0 and sum over the non-null slots. The first hands each weapon its slot
 * map, looked up by storage id, and adds the returned score. The second adds each weapon's
 * recomputed slot score.
 */
package netdata;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bag is a container which keeps weapons.
 */
public class BagData implements Serializable {
    //pvp房间用于临时匹配的背包类型
    public static final int BAG_TYPE_PVP = 0;
    //用于保存全局记录
    public static final int BAG_TYPE_GLOBAL = 1;
    //rpg模式
    public static final int BAG_TYPE_RPG = 2;
    //模块系统
    public static final int BAG_TYPE_MODULE = 100;

    public WeaponData masterWeapon;
    public WeaponData secondaryWeapon;
    public WeaponData closedWeapon;
    public WeaponData bom1;
    public WeaponData bom2;
    public WeaponData bom3;

    public WeaponData tacticalWeapon;

    /**
     * Set only in a constructor; the no-argument constructor uses BAG_TYPE_PVP.
     */
    public final int bagType;
    public boolean isLocked;

    public BagData() {
        this(BAG_TYPE_PVP);
    }

    public BagData(int type) {
        this.bagType = type;
    }

    /**
     * Builds a new array on each call, in the order master, secondary, closed, bom1, bom2, bom3,
     * tactical; empty slots stay null.
     */
    public WeaponData[] getWeaponList() {
        WeaponData[] weaponList = new WeaponData[7];
        weaponList[0] = masterWeapon;
        weaponList[1] = secondaryWeapon;
        weaponList[2] = closedWeapon;
        weaponList[3] = bom1;
        weaponList[4] = bom2;
        weaponList[5] = bom3;
        weaponList[6] = tacticalWeapon;

        return weaponList;
    }

    /**
     * A weapon whose storage id has no entry in the map receives null from the lookup.
     * setWeaponSlotDataMap then decides what that weapon adds to the score.
     */
    public void setWeaponSlotInfo(ConcurrentHashMap<Long, ConcurrentHashMap<Integer, WeaponSlotBean>> allWeaponSlotMap) {
        bagDataScore = 0;
        WeaponData[] weaponList = getWeaponList();
        for (int i = 0; i < weaponList.length; i++) {
            WeaponData weaponData = weaponList[i];
            if (null == weaponData) {
                continue;
            }
            bagDataScore += weaponData.setWeaponSlotDataMap(allWeaponSlotMap.get(weaponData.storageId));
        }
    }

    public void updateBagDataScore() {
        bagDataScore = 0;
        WeaponData[] weaponList = getWeaponList();
        for (int i = 0; i < weaponList.length; i++) {
            WeaponData weaponData = weaponList[i];
            if (null == weaponData) {
                continue;
            }

            bagDataScore += weaponData.calculationWeaponSlotScore();
        }
    }

    public int getBagDataScore() {
        return bagDataScore;
    }

    public int bagDataScore = 0;
}

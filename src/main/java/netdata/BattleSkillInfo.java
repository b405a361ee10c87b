/*
 * Serializable holder of battle skill data: weapon skill lists keyed by a long id, the user's own
 * skill list, and talent ids. The first two use the synchronized ConcurrentHashMap and Vector
 * containers.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class BattleSkillInfo implements Serializable {
    private static final long serialVersionUID = -3318921272194122565L;
    public ConcurrentHashMap<Long, Vector<RpgWeaponSkillInfo>> weaponSkillInfoMap = new ConcurrentHashMap<>();
    public Vector<RpgWeaponSkillInfo> userSkillList = new Vector<>();
    public List<Integer> talentIdList = new ArrayList<>();
}

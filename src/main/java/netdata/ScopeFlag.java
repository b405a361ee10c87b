/*
 * Scope that a skill applies to, built through static factories. setCareer stores a copy of the
 * allowed careers with CAREER, while setBag and setWeapon store a weapon storage id with BAG or
 * WEAPON. A plain new ScopeFlag() means ALL, with no career list and a weaponStorageId of -1.
 * toString prints only the detail that matches the flag.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScopeFlag implements Serializable {

    private List<String> canUseCareerList;
    private ScopeEnum flag = ScopeEnum.ALL;

    /**
     * 限制工种
     * @param canUseCareerList
     * @return
     */
    public static ScopeFlag setCareer(List<String> canUseCareerList) {
        ScopeFlag scopeFlag = new ScopeFlag();
        // Because the list is copied, later changes to the caller's list do not reach this scope;
        // a null argument throws NullPointerException.
        scopeFlag.canUseCareerList = new ArrayList<>(canUseCareerList.size());
        scopeFlag.canUseCareerList.addAll(canUseCareerList);
        scopeFlag.flag = ScopeEnum.CAREER;
        return scopeFlag;
    }

    /**
     * Stays -1 for the ALL and CAREER scopes.
     */
    public long weaponStorageId = -1;

    public static ScopeFlag setBag(long weaponStorageId) {
        ScopeFlag scopeFlag = new ScopeFlag();
        scopeFlag.weaponStorageId = weaponStorageId;
        scopeFlag.flag = ScopeEnum.BAG;
        return scopeFlag;
    }

    public static ScopeFlag setWeapon(long weaponStorageId) {
        ScopeFlag scopeFlag = new ScopeFlag();
        scopeFlag.weaponStorageId = weaponStorageId;
        scopeFlag.flag = ScopeEnum.WEAPON;
        return scopeFlag;
    }

    public List<String> getCanUseCareerList() {
        return canUseCareerList;
    }

    public ScopeEnum getFlag() {
        return flag;
    }

    public long getWeaponStorageId() {
        return weaponStorageId;
    }

    @Override
    public String toString() {
        if(flag == ScopeEnum.WEAPON || flag == ScopeEnum.BAG)
            return "scope(" + flag + " weapon:" + weaponStorageId + ")";
        else if(flag == ScopeEnum.CAREER)
            return "scope(" + flag + " career:" + canUseCareerList+ ")";
        return "scope(" + flag + ")";
    }
}

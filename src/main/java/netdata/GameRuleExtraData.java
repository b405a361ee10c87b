/*
 * Maps each string key to a table of GameRuleExtraTypeEnum values, alongside a randomWeapon flag
 * that defaults to true.
 */
package netdata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GameRuleExtraData implements Serializable {
    public Map<String, Map<GameRuleExtraTypeEnum, Float>> weaponDamageRage = new HashMap<>();

    public boolean randomWeapon = true;

    public GameRuleExtraData() {
    }

    /**
     * Creates and stores the inner map for an unseen key, then replaces any earlier value for that
     * type; returns this for chaining.
     */
    public final GameRuleExtraData updateProp(String key, GameRuleExtraTypeEnum  type, float prop) {
        Map<GameRuleExtraTypeEnum, Float> floatMap = weaponDamageRage.getOrDefault(key, new HashMap<>());
        weaponDamageRage.putIfAbsent(key, floatMap);
        floatMap.put(type, prop);
        return this;
    }

}

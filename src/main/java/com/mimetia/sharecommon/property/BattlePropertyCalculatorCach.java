/*
 * Second per-scope memo in front of a BattlePropertyCalculator. Its map is transient and created
 * lazily, so it starts empty after deserialization. clearCache empties only this map, not the
 * calculator's own cache.
 */
package com.mimetia.sharecommon.property;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import netdata.UserData;
import netdata.UserRpgData;

public class BattlePropertyCalculatorCach  implements Serializable {

    private BattlePropertyCalculator calculator;
    private transient Map<PropertyScope, UserRpgData> cache;

    public BattlePropertyCalculator getCalculator() {
        return calculator;
    }

    public BattlePropertyCalculatorCach setCalculator(BattlePropertyCalculator calculator) {
        this.calculator = calculator;
        return this;
    }

    public UserRpgData getResult(UserData userData, PropertyScope scope) {
        return getResult(userData, scope, Collections.<String>emptySet());
    }

    public UserRpgData getResult(UserData userData, PropertyScope scope, Set<String> except) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        // A hit ignores except and userData, so the first call for each scope decides the stored
        // result.
        UserRpgData userRpgData = cache.get(scope);
        if (userRpgData != null) {
            return userRpgData;
        }
        // setCalculator must have been called before the first cache miss.
        userRpgData = calculator.getResult(userData, scope, except);
        cache.put(scope, userRpgData);
        return userRpgData;
    }

    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }
}

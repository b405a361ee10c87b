/*
 * Maps strike levels to the scores paired with them: level 2 pairs with 2000 and level 3 with
 * 20000.
 */
package netdata;

import java.util.HashMap;
import java.util.Map;

public class StrikeLevel {

    public static final int initLevel = 1;
    public static final int initScore = 0;
    public static final int middleLevel = 2;
    public static final int middleScore = 2000;
    public static final int highLevel = 3;
    public static final int highScore = 20000;

    public static final Map<Integer, Integer> strikeLevelToScoreMap = new HashMap<>();

    static {
        strikeLevelToScoreMap.put(middleLevel, middleScore);
        strikeLevelToScoreMap.put(highLevel, highScore);
    }

    /**
     * Only levels 2 and 3 are put into the map, so any other level returns -1, including initLevel
     * 1. For example, getScoreByLevel(3) is 20000 and getScoreByLevel(1) is -1.
     */
    public static int getScoreByLevel(int level) {
        Integer compareScore = strikeLevelToScoreMap.get(level);
        if (compareScore == null) {
            return -1;
        }
        return compareScore;
    }




}

/*
 * Difficulty parameters for a level, stored as integers in which 1000 means a factor of 1.0.
 * setDataFromMap adjusts them from a key-to-value map, copy duplicates them field by field, and
 * three getters turn the thousandth-scaled private values into floats.
 */
package netdata;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public class GameRuleDifficultyData implements Serializable {
    //地图怪物攻击力系数
    public int pveLevelDamageAdd = 1000;
    //地图怪物血量系数
    public int pveLevelHpAdd = 1000;
    public int pveLevelLvAdd = 0;
    //地图 怪物数量系数
    public int pveLevelNumAdd = 1000;
    //能否进入 修改背包
    public boolean canChangeBagInRoom = true;
    /**
     * Stored in thousandths like levelTime and playerProp; the default 1000 reads back as 1.0
     * through its getter.
     */
    private int createBotTimeInterval = 1000;
    private int levelTime = 1000;
    private int playerProp = 1000;
    private int bossLv = 0;
    /**
     * Stays -1 until key 4 in setDataFromMap or setGameRuleLv sets it.
     */
    private int gameRuleLv = -1;

    public GameRuleDifficultyData() {
    }

    /**
     * Every field is copied by hand, so a new field not listed here would keep its default value
     * in the copy.
     */
    public GameRuleDifficultyData copy() {
        GameRuleDifficultyData res = new GameRuleDifficultyData();
        res.pveLevelDamageAdd = pveLevelDamageAdd;
        res.pveLevelHpAdd = pveLevelHpAdd;
        res.pveLevelLvAdd = pveLevelLvAdd;
        res.pveLevelNumAdd = pveLevelNumAdd;
        res.canChangeBagInRoom = canChangeBagInRoom;
        res.createBotTimeInterval = createBotTimeInterval;
        res.levelTime = levelTime;
        res.playerProp = playerProp;
        res.bossLv = bossLv;
        res.gameRuleLv = gameRuleLv;
        return res;
    }

    @Override
    public String toString() {

        // gameRuleLv and the getter-less level add are printed from fields, while the three scaled
        // values print through their float getters.
        StringBuffer toRes = new StringBuffer();
        toRes.append("GameRuleDifficultyData-> pveLevelDamageAdd:" + pveLevelDamageAdd);
        toRes.append(" pveLevelHpAdd:" + pveLevelHpAdd);
        toRes.append(" pveLevelLvAdd:" + pveLevelLvAdd);
        toRes.append(" pveLevelNumAdd:" + pveLevelNumAdd);
        toRes.append(" canChangeBagInRoom:" + canChangeBagInRoom);
        toRes.append(" bossLv:" + bossLv);
        toRes.append(" createBotTimeInterval:" + getCreateBotTimeInterval());
        toRes.append(" levelTime:" + getLevelTime());
        toRes.append(" playerProp:" + getPlayerProp());
        return toRes.toString();
    }

    /**
     * 按属性类型键覆盖或累加难度参数
     *
     * @param sourceMap
     */
    public void setDataFromMap(Map<Integer, Integer> sourceMap) {
        Iterator<Map.Entry<Integer, Integer>> iterator = sourceMap.entrySet().iterator();
        while (iterator.hasNext()) {

            Map.Entry<Integer, Integer> next = iterator.next();
            // Keys outside 1 to 8 are ignored. Keys 2 and 3 add to the current value, key 1 scales
            // it, and the rest replace it.
            switch (next.getKey()) {

                case 1:
                    int size = next.getValue();
                    // Multiplies the HP factor by value/1000 in float math and truncates toward
                    // zero; 1000 with value 1500 gives 1500. Because this scales rather than adds,
                    // each call with key 1 compounds on the previous result.
                    pveLevelHpAdd = (int) (pveLevelHpAdd * 0.001f * (size * 0.001f) * 1000);
                    break;
                case 2:
                    pveLevelNumAdd += next.getValue();
                    break;
                case 3:
                    pveLevelDamageAdd += next.getValue();
                    break;

                case 4:
                    gameRuleLv = next.getValue();
                    break;



                case 5:
                    createBotTimeInterval = next.getValue();
                    break;

                case 6:
                    bossLv = next.getValue();
                    break;

                case 7:
                    playerProp = next.getValue();
                    break;

                case 8:
                    levelTime = next.getValue();
                    break;
            }

        }


    }

    /**
     * Converts thousandths to seconds-style floats; 2500 gives 2.5.
     */
    public final float getCreateBotTimeInterval() {
        return createBotTimeInterval * 0.001f;
    }

    public final float getLevelTime() {
        return levelTime * 0.001f;
    }

    public final float getPlayerProp() {
        return playerProp * 0.001f;
    }

    public final int getBossLv() {
        return bossLv;
    }

    public final int getGameRuleLv() {

        return gameRuleLv;
    }

    /**
     * Returns this so the call can be chained with setBossLv.
     */
    public GameRuleDifficultyData setGameRuleLv(int gameRuleLv) {
        this.gameRuleLv = gameRuleLv;
        return this;
    }

    public GameRuleDifficultyData setBossLv(int bossLv) {
        this.bossLv = bossLv;
        return  this;
    }
}

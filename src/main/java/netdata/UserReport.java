/*
 * Holds one player's battle data. The caller fills identity, team, damage and base exp and silver,
 * and RPGCaculator.calculate writes rank, team damage and rewards back into these fields and into
 * rpgUserReport.
 */
package netdata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One player's part of a battle report; a history report earns no reward.
 */
public class UserReport implements Serializable {
    private static final long serialVersionUID = -1475024567372954905L;

    public long characterId;
    public int team;
    /**
     * A report marked this way still counts toward its team's damage but gets zero rewards.
     */
    public boolean historyReport;
    public boolean loginUnity;
    public long makeDamage;
    public long teamDamage;
    public int pveRank;

    public int rpgBaseExp;
    public int rpgBaseSilver;
    public int whiteCrystalNum;

    public int baseExp;
    public int baseGp;
    public int battleAddExp;
    public int battleAddGp;
    public int heroWeaponAddExp;
    public int heroWeaponAddGp;
    public int teamAndFriendAddExp;
    public int primaryExpCardAddExp;
    public int primaryGpCardAddGp;
    public int advancedExpCardAddExp;
    public int advancedGpCardAddGp;
    public int decorationAddExp;
    public int decorationAddGp;
    public int warriorMedalAddExp;

    public LobbyAttachData lobbyAttachData;
    /**
     * Created together with the report, so callers can set assistNum and the health condition on
     * it directly before calculation.
     */
    public RpgUserReport rpgUserReport = new RpgUserReport();
    // buff 类型 -> 加成比例, 可为空
    public Map<Integer, Float> buffEffectRatioMap;
    // buff 类型 -> 实际加成数值
    public Map<Integer, Integer> buffEffectValueMap = new HashMap<>();
}

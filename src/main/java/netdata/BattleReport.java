package netdata;

import java.io.Serializable;

/**
 * Result of one battle: a report per player, the room, the winning team, the waves reached, the
 * three aces and the times in milliseconds.
 */
public class BattleReport implements Serializable {
    private static final long serialVersionUID = 7723841950163072214L;

    public UserReport[] userReportList;
    public RoomData roomData;
    public int winTeam;
    public int currentRpgWave;
    public int totalRpgWave;
    public long aceCharacterId;
    public long ace2CharacterId;
    public long ace3CharacterId;
    public long rpgTime;
    public long battleTime;
}

package netdata;

import java.io.Serializable;

/**
 * Room a battle runs in; raceType and subRaceType name its game mode (see roomdata.Rule).
 */
public class RoomData implements Serializable {
    private static final long serialVersionUID = 4170553716297021531L;

    public long roomId;
    public int raceType;
    public int subRaceType;
}

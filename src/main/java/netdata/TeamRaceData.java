/*
 * Team race state for a player: a leader flag and FuHuoBi counts granted and used.
 */
package netdata;

import java.io.Serializable;

public class TeamRaceData implements Serializable {

    public boolean isLeader = false;
    // 可以获得的复活币数量
    public int teamRaceFuHuoBi = 0;
    // 已经消耗的复活币数量
    public int costTeamRaceFuHuoBi = 0;

    /**
     * Not clamped: 3 granted and 1 used gives 2, but more used than granted gives a negative
     * result.
     */
    public int getLeftFuHuoBiCount() {
        return teamRaceFuHuoBi - costTeamRaceFuHuoBi;
    }
}

/*
 * Team league results carried in a report: score, teamScore and costTeamRaceFuHuoBi.
 */
package netdata;

import java.io.Serializable;

public class TeamLeagueReportData implements Serializable {
    private static final long serialVersionUID = -3056594281069526959L;
    // 获得MVP 是额外获得分数
    public int score;
    public int teamScore;
    public int costTeamRaceFuHuoBi = 0;
}

/*
 * Tests progress beans against their targets: RPG task max, daily task completion by task type,
 * and PvE report max. It also covers RpgUserReport drop merging, the team revive-coin count and
 * record reset.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class ProgressTest {

    @Test
    void tasksAndReportsReachTheirTargets() {
        RpgTaskProgressBean task = new RpgTaskProgressBean();
        task.taskInfo = new RpgTaskInfo();
        task.taskInfo.targetValue = 10;
        task.value = 9;
        // isMax turns true once the value equals the target 10.
        assertFalse(task.isMax());
        task.value = 10;
        assertTrue(task.isMax());

        RpgDailyTaskProgressBean delay = new RpgDailyTaskProgressBean();
        // A type-1 daily task completes at exactly the target 5, and 6 no longer counts as
        // complete.
        delay.dailyTaskInfo = new RpgDailyTaskInfo(1, 1, 5, null);
        // toString shows only id and type, each followed by a space.
        assertEquals("id:1 type:1 ", delay.dailyTaskInfo.toString());
        delay.setTaskProgress(5);
        assertTrue(delay.completed());
        delay.setTaskProgress(6);
        assertFalse(delay.completed());
        RpgDailyTaskProgressBean reach = new RpgDailyTaskProgressBean();
        reach.dailyTaskInfo = new RpgDailyTaskInfo(2, 2, 5, null);
        // A type-2 task completes once progress reaches 5; switching the type to 3 makes it
        // incomplete at the same progress.
        reach.setTaskProgress(4);
        assertFalse(reach.completed());
        reach.setTaskProgress(5);
        assertTrue(reach.completed());
        reach.dailyTaskInfo.taskType = 3;
        assertFalse(reach.completed());

        // With third argument 12 against 10 the report is max, with 9 it is not.
        assertTrue(new UserPveReport(1, 10, 12).isMax());
        assertFalse(new UserPveReport(1, 10, 9).isMax());
    }

    @Test
    void reportCountersMergeAndReset() {
        RpgUserReport report = new RpgUserReport();
        report.addItem(1, 7, 2);
        report.addItem(1, 7, 3);
        // Entries with the same first two arguments merge, so (1, 7) sums to 2 + 3 = 5, while (2,
        // 7) stays a separate entry, giving two.
        report.addItem(2, 7, 1);
        assertEquals(2, report.dropItemList.size());
        assertEquals(5, report.dropItemList.get(0).num);

        TeamRaceData team = new TeamRaceData();
        team.teamRaceFuHuoBi = 3;
        team.costTeamRaceFuHuoBi = 1;
        // The left count is 3 - 1 = 2.
        assertEquals(2, team.getLeftFuHuoBiCount());

        UserBattleDataRecordBean record = new UserBattleDataRecordBean();
        record.roomId = 9;
        record.costGp = 4;
        record.costRpgSilver = 5;
        record.whiteCrystalStayTime = 6;
        record.items = new HashMap<>();
        record.items.put(ItemsID.FIRESEED, 1);
        record.lobbyData.put("k", "v");
        // clean zeroes the costs and stay time and empties items, but keeps roomId and lobbyData.
        record.clean();
        assertEquals(0, record.costGp + record.costRpgSilver + record.whiteCrystalStayTime);
        assertTrue(record.items.isEmpty());
        assertEquals(9, record.roomId);
        assertNotNull(record.lobbyData.get("k"));
    }
}

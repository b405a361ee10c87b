/*
 * Receives the battle server selected for one user in a given room.
 */
package common.service.contract;

import bean.AllocationServerBean;

public interface IAllocationCallback {
    void onSelectBattleServer(long roomId, long userId, AllocationServerBean battleServerBean);
}

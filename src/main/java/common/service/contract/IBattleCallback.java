/*
 * Callbacks through which battle results and events are reported back. They cover room creation,
 * joins, status and endless-time updates, disconnects, whole and single battle end reports, battle
 * id and game status updates, and item use, drop and weapon slot deduction keyed by player and
 * item type.
 */
package common.service.contract;

import netdata.BattleReport;
import netdata.ItemTypeId;
import netdata.UserBattleDataRecordBean;
import netdata.UserData;

public interface IBattleCallback {
    void callBackBattleEnd(BattleReport battleReport);

    void callBackCreateBattleRoom(long roomId);

    void callBackJoinBattleRoom(UserData userData);

    void callBackUpdateRoomStatus(long roomId);

    void callBackUpdateRoomEndlessTimeUsingStatus(long roomId, int timeMinute);

    /**
     * Passes the disconnected user's battle record along with the room and user ids.
     */
    void callBackdisConnectedByBattleServer(long roomId, long userId, UserBattleDataRecordBean userBattleDataRecordBean);

    void enterBattleSuccess(long userId, String battleGuid);

    void updateBattleGuid(long roomId, int battleId);

    void updateRoomGameStatus(long userId, int gameStatus);

    void callBackSingleBattleEnd(BattleReport battleReport);

    void callBackUseItem(long userId, ItemTypeId itemTypeId, int num);

    void callBackDropItem(long userId, ItemTypeId itemTypeId, int num);

    /**
     * 扣除武器槽数据
     */
    void callBackDeductWeaponSlot(long playerId, long weaponUUID, ItemTypeId itemTypeId, int num);
}

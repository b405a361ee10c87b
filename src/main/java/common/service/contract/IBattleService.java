/*
 * Operations for creating and joining battle rooms, removing clients or rooms on behalf of the
 * room channel server, linking a battle id to a room, and changing status.
 */
package common.service.contract;

import netdata.RoomData;
import netdata.UserData;

public interface IBattleService {
    void createBattleRoom(int gameType, RoomData roomData, Object[] ex);
    void joinBattleRoom(RoomData roomData, UserData userData);
    void removeClientByRoomChannelServer(long roomId, long userId);
    void removeRoomByRoomChannelServer(long roomId);
    void updateBattleIdByRoomId(long battleId, long roomId);
    void changeStatus(int status);
}

/*
 * Allocation contract that adds room server registration to the battle server registration it
 * inherits. It also selects a battle server for a room's user list, takes room channel heartbeats,
 * removes rooms by server and sets a clock offset.
 */
package common.service.contract;

import java.util.List;

import util.RegisterToken;

public interface IAllocationService  extends IBattleMasterService {

    void registerRoomServer(int ServerId, String host, int port, RegisterToken registerToken);

    void selectBattleServer(long roomId, int gameType, long roomUniqueId, int itemId, List<String> userList);

    void roomChannelClientHeartBeat();

    void removeRoomById(int serverId, long roomId);

    void setOffsetToRealClock(Long offset);

}

/*
 * Base contract through which a battle server registers its address, type, capacity, version,
 * region and status, then sends heartbeats by server id.
 */
package common.service.contract;

import util.RegisterToken;

public interface IBattleMasterService {

    void registerBattleServer(int battleType, String host, int port, int maxPlayer, int serverId, String serverName, String serverVision, RegisterToken registerToken, String region, int status, int subtype);
    void battleClientHeartBeat(int serverId);

}

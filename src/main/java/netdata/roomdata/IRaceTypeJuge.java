/*
 * A single check that decides whether a room's settings match a race type.
 */
package netdata.roomdata;

import netdata.RoomData;

public interface IRaceTypeJuge {
	public boolean juge(RoomData roomInfo);
}

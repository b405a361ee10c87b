package netdata;

import java.io.Serializable;

/**
 * One player: ids and the attribute set of each RPG bag. An empty bag slot is null.
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = -2291737452610388212L;

    public long userId;
    public long characterId;
    public UserRpgData[] userRpgBagArray;
}

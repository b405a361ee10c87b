/*
 * Serializable holder of a global id and two legend-weapon counters, all starting at zero.
 */
package netdata;

import java.io.Serializable;

public class LobbyAttachData implements Serializable {
    private static final long serialVersionUID = 1L;
    public long globalId = 0;
    public int legendWeaponCount = 0;
    public int legendWeaponAddExp = 0;
}

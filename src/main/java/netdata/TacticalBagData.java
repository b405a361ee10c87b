/*
 * Serializable holder for one tactical weapon's data.
 */
package netdata;

import java.io.Serializable;

public class TacticalBagData  implements Serializable{
    private static final long serialVersionUID = 2394540561127223976L;
    
    public WeaponData tacticalWeapon;
}

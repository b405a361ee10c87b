/*
 * Sub race type codes 41 to 47 for special matches, kept apart from the personal range 51 to 59.
 */
package netdata.roomdata;

public class SpecialSubRaceType {

	public static final int WEAPONTYPE_KNIFE  = 41; 
	public static final int WEAPONTYPE_SNIPER_RIFLE = 42;
	public static final int WEAPONTYPE_PISTOL  = 43;
	public static final int WEAPONTYPE_BOMB = 44; 
	public static final int WEAPONTYPE_SHOTGUN  = 45; 
	public static final int WEAPONTYPE_PISTOL_HEADSHOT  = 46; 
	public static final int WEAPONTYPE_BAYONET = 47;
}

/*
 * Sub race type codes 51 to 59 for personal matches. They do not overlap SpecialSubRaceType's 41
 * to 47, so a bare code shows which set it belongs to.
 */
package netdata.roomdata;

public class PersonalSubRaceType {

	public static final int ALL = 51; 
	public static final int WEAPONTYPE_KNIFE  = 52; 
	public static final int WEAPONTYPE_SNIPER_RIFLE = 53;
	public static final int WEAPONTYPE_PISTOL  = 54;
	public static final int WEAPONTYPE_BOMB = 55; 
	public static final int WEAPONTYPE_RIFLE  = 56; 
	public static final int WEAPONTYPE_SHOTGUN  = 57; 
	public static final int ALL_HEADSHOT  = 58; 
	public static final int WEAPONTYPE_BAYONET = 59;
}

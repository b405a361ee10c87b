/*
 * Records one kill as public serializable fields; killTime starts at 0 and the other fields at
 * Java defaults.
 */
package netdata;

import java.io.Serializable;

public class KillInfoData implements Serializable{

	public KillInfoData() {

	}

	public boolean headshot;
	public int killWay;
	public String killSelfCareer;
	public int killBotId;
	public String KillTargetCareer;
	public int killTime = 0;
}

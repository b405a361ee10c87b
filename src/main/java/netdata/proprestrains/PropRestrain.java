/*
 * Holds one ExtraProp kind paired with its float resistance value.
 */
package netdata.proprestrains;

import java.io.Serializable;

public class PropRestrain  implements Serializable{
	public ExtraProp prop; 
	public float value;//抗性
}

/*
 * Serializable record of a tid with a key code and a parameter string.
 */
package netdata;

import java.io.Serializable;

public class GameRulePropShareData implements Serializable {
    public int tid;
    public String keyCode;
    public String parms;
}

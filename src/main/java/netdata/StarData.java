/*
 * Named entry with an id and a completed flag that starts false.
 */
package netdata;

import java.io.Serializable;

public class StarData implements Serializable {

    public int id;
    public String name;
    public boolean completed = false;
}

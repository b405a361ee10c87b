/*
 * Item ids used in the abyss mode; AbyssItem gives names to three item ids. The list starts with
 * capacity 1 and grows as needed.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;

public class UserAbyssData implements Serializable {

    private static final long serialVersionUID = 697613385211009183L;
    public ArrayList<Integer> useItems = new ArrayList<>(1);

    public static class AbyssItem {
        public static final int SPEED = 5315;
        public static final int ATTACK = 5316;
        public static final int RECOVER = 5317;
    }
}

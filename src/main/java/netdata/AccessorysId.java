/*
 * Caches one ItemTypeId per accessory id, each with type 15, and creates it on first lookup.
 */
package netdata;

import java.util.HashMap;
import java.util.Map;

public class AccessorysId {
    public static final int TYPE = 15;
    public static final Map<Integer, ItemTypeId> accessoryMark = new HashMap<>();
    /**
     * Repeated calls with the same accessory id return the same cached ItemTypeId instance rather
     * than a new one.
     */
    public static ItemTypeId getAccessoryMark(int accessoryId) {
        if (!accessoryMark.containsKey(accessoryId)) {
            accessoryMark.put(accessoryId, new ItemTypeId(TYPE, accessoryId));
        }
        return accessoryMark.get(accessoryId);
    }
}

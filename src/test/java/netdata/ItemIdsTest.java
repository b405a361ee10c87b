/*
 * Tests ItemsID and AccessorysId mapping numeric ids to ItemTypeId values, and DropItem equality.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ItemIdsTest {

    @Test
    void itemIdsMapToSharedTypeIds() {
        // 126 maps to the shared FU_HUO_BI_TID instance, 5205 to an equal type id, and 6571 to
        // null.
        assertSame(ItemsID.FU_HUO_BI_TID, ItemsID.getTypeIdByItemId(126));
        assertEquals(new ItemTypeId(ItemsID.TYPE, 5205), ItemsID.getTypeIdByItemId(5205));
        assertNull(ItemsID.getTypeIdByItemId(6571));

        ItemTypeId mark = AccessorysId.getAccessoryMark(30);
        // Accessory marks are cached per id, and the type part keeps an accessory id and an item
        // id with the same number unequal.
        assertSame(mark, AccessorysId.getAccessoryMark(30));
        assertEquals(new ItemTypeId(AccessorysId.TYPE, 30), mark);
        assertNotEquals(new ItemTypeId(ItemsID.TYPE, 30), mark);

        Set<DropItem> drops = new HashSet<>();
        drops.add(new DropItem(7, 1, 2));
        drops.add(new DropItem(7, 1, 5));
        drops.add(new DropItem(7, 2, 5));
        // Three drops collapse to two, so equality ignores the third constructor argument (2
        // against 5) but not the second.
        assertEquals(2, drops.size());
    }
}

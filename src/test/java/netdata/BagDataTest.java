/*
 * Tests BagData's score, which is derived from a weapon-slot map keyed by weapon storage id, and
 * WeaponData's durability tiers.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

class BagDataTest {

    /**
     * Builds one slot per value, keyed from 1, all with the same quality.
     */
    static ConcurrentHashMap<Integer, WeaponSlotBean> slots(int quality, int... values) {
        ConcurrentHashMap<Integer, WeaponSlotBean> slots = new ConcurrentHashMap<>();
        for (int i = 0; i < values.length; i++) {
            WeaponSlotBean slot = new WeaponSlotBean(1L, 1, 1, i + 1, values[i]);
            slot.quality = quality;
            slots.put(i + 1, slot);
        }
        return slots;
    }

    @Test
    void bagScoreSumsWeaponSlotsByQuality() {
        BagData bag = new BagData(BagData.BAG_TYPE_RPG);
        bag.masterWeapon = new WeaponData("master");
        bag.masterWeapon.storageId = 11;
        bag.bom2 = new WeaponData("bom");
        bag.bom2.storageId = 12;
        bag.tacticalWeapon = new WeaponData("tactical");
        bag.tacticalWeapon.storageId = 13;
        ConcurrentHashMap<Long, ConcurrentHashMap<Integer, WeaponSlotBean>> all = new ConcurrentHashMap<>();
        all.put(11L, slots(3, 5, 5));
        all.put(12L, slots(0, 4));

        // The master weapon gets two quality-3 slots of 5 and bom2 gets one quality-0 slot of 4;
        // the tactical weapon has no entry, and the expected total is 12 + 4.
        bag.setWeaponSlotInfo(all);
        assertEquals(12 + 4, bag.getBagDataScore());

        // Raising one master slot to quality 10 gives an expected total of 10 + 6 + 4 once
        // updateBagDataScore recomputes.
        bag.masterWeapon.weaponSlotDataMap.get(1).quality = 10;
        bag.updateBagDataScore();
        assertEquals(10 + 6 + 4, bag.getBagDataScore());
        all.clear();
        // Setting an empty map drops the score to 0, yet updateBagDataScore then returns 20, the
        // same total as before, from the slots the weapons still hold.
        bag.setWeaponSlotInfo(all);
        assertEquals(0, bag.getBagDataScore());
        bag.updateBagDataScore();
        assertEquals(20, bag.getBagDataScore());
    }

    @Test
    void durableTiers() {
        WeaponData weapon = new WeaponData();
        // A fresh weapon reports tier 3; durable 0.5 gives 2 and 0.49 gives 1, so 0.5 is the
        // lowest value in tier 2.
        assertEquals(3, weapon.getDurable());
        weapon.durable = 0.5;
        assertEquals(2, weapon.getDurable());
        weapon.durable = 0.49;
        assertEquals(1, weapon.getDurable());
    }
}

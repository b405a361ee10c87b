/*
 * Tests PropertyUnit, which holds named float attributes. It packs them into a byte array through
 * a name-to-id function and unpacks them through an id-to-name function. The tests trace set and
 * plus updates, the text snapshot and the exact byte layout. They also cover Java serialization of
 * the packed form, the empty case, and the skill and talent collections.
 */
package com.mimetia.sharecommon.property;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import netdata.RpgWeaponSkillInfo;

import org.junit.jupiter.api.Test;

class PropertyUnitTest {
    /**
     * IDS maps attribute names to short ids, including the edge values 0 and 32767; NAMES is its
     * inverse, built in the static block for decoding.
     */
    static final Map<String, Short> IDS = new HashMap<>();
    static final Map<Short, String> NAMES = new HashMap<>();

    static {
        IDS.put("ap", (short) 258);
        IDS.put("hp", (short) 32767);
        IDS.put("dropped", (short) 0);
        for (Map.Entry<String, Short> entry : IDS.entrySet()) {
            NAMES.put(entry.getValue(), entry.getKey());
        }
    }

    @Test
    void attributesPackIntoBytesAndBack() throws Exception {
        PropertyUnit unit = new PropertyUnit("weapon", PropertyScope.ofRpgBag(0));
        unit.setExpressionValue("ap", 1.0f);
        // plus accumulates, so -2.5 then +1 leaves hp at -1.5.
        unit.plusExpressionValue("hp", -2.5f);
        unit.plusExpressionValue("hp", 1f);
        unit.setExpressionValue("dropped", 9f);
        // unknown has no id and dropped has id 0; the exact-length check below shows neither is
        // written, so only ap and hp appear.
        unit.setExpressionValue("unknown", 9f);
        String detail = unit.snapshotAttributeDetail((name, value) -> IDS.get(name));
        assertTrue(detail.contains("258:1.0|") && detail.contains("32767:-1.5|"), detail);
        // The equal length plus both contains checks pin the output to exactly two id:value|
        // entries in either order.
        assertEquals("258:1.0|32767:-1.5|".length(), detail.length());

        // encode replaces the attribute map with packed bytes and leaves attributes null.
        unit.encode((name, value) -> IDS.get(name));
        assertEquals(null, unit.attributes);
        // 12 bytes is two entries of 6 bytes each: a 2-byte id followed by a 4-byte float.
        assertEquals(12, unit.data.length);
        // getAttributes reads ids straight from the packed bytes, without needing names.
        Map<Short, Float> byId = unit.getAttributes();
        assertEquals(2, byId.size());
        assertEquals(1.0f, byId.get((short) 258));
        assertEquals(-1.5f, byId.get((short) 32767));

        PropertyUnit one = new PropertyUnit();
        one.attributes.put("ap", 1.0f);
        one.encode((name, value) -> IDS.get(name));
        // One entry's layout: id 258 as the big-endian short 0x01 0x02, then 1.0f as its IEEE 754
        // bits 0x3F800000.
        assertArrayEquals(new byte[]{0x01, 0x02, 0x3F, (byte) 0x80, 0x00, 0x00}, one.data);

        // Round-trips the encoded unit through Java serialization; decode then maps ids back to
        // names via NAMES.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(unit);
        }
        PropertyUnit copy = (PropertyUnit) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        copy.decode(NAMES::get);
        assertEquals(-1.5f, copy.attributes.get("hp"));
        assertEquals(1.0f, copy.attributes.get("ap"));
        assertEquals(2, copy.attributes.size());
    }

    @Test
    void emptyUnitDecodesToNoAttributes() {
        // A unit encoded with no attributes gives an empty id map and decodes to an empty,
        // non-null map.
        PropertyUnit unit = new PropertyUnit();
        unit.encode((name, value) -> IDS.get(name));
        assertEquals(0, unit.getAttributes().size());
        unit.decode(NAMES::get);
        assertEquals(0, unit.attributes.size());
    }

    @Test
    void skillsAndTalentsCollect() {
        PropertyUnit unit = new PropertyUnit();
        RpgWeaponSkillInfo skill = new RpgWeaponSkillInfo(1, 1, "fire", "1");
        unit.addSkill(skill);
        // Adding the same skill under key 5 twice keeps both entries, so the per-key list allows
        // duplicates.
        unit.addSkill(5L, skill);
        unit.addSkill(5L, skill);
        // addTalentSkill takes varargs, so the two calls with ids 1, 2 and 3 give three talents.
        unit.addTalentSkill(1, 2);
        unit.addTalentSkill(3);
        assertSame(skill, unit.userSkillList.get(0));
        assertEquals(2, unit.weaponSkillInfoMap.get(5L).size());
        assertEquals(3, unit.talentList.size());
    }
}

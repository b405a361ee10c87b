/*
 * Tests how BattleRootAvatarData copies a RootAvatarData into battle form. It also tests how
 * RootAvatarData looks up parts and sounds, tracks talents and tracks bag equip flags. The helpers
 * build parts whose id is type times 10 and whose back-decoration exp equals the type, and sounds
 * that carry only a tid.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import util.ShareCommon;

class BattleRootAvatarDataTest {

    static AvatarPartData part(int type, long storageId, String codeName) {
        AvatarPartData part = new AvatarPartData();
        part.equipType = type;
        part.avatarPartStorageId = storageId;
        part.avatarPartId = type * 10;
        part.avatarPartCodeName = codeName;
        part.backDecorationExp = type;
        return part;
    }

    static AvatarConfigData sound(int tid) {
        AvatarConfigData sound = new AvatarConfigData();
        sound.tid = tid;
        return sound;
    }

    @Test
    void battleAvatarTakesPartsSoundsTalentsAndWing() {
        RootAvatarData root = new RootAvatarData(8);
        root.career = "sniper";
        root.addAvatarPartData(part(ShareCommon.PartTypeEnum.PART_HEAD.getValue(), 1, "helmet"));
        // The bag part with storage id 0 and the wing do not end up in avatarParts; the wing's
        // code name goes to backDecorationCodeName instead.
        root.addAvatarPartData(part(ShareCommon.PartTypeEnum.PART_BAG.getValue(), 0, "unstored"));
        root.addAvatarPartData(part(ShareCommon.PartTypeEnum.PART_WING.getValue(), 3, "angel"));
        root.addAvatarSound(2, sound(501));
        root.addAvatarTalentSkill(4);

        BattleRootAvatarData battle = new BattleRootAvatarData();
        battle.setBattleRootAvatarData(root);
        assertEquals(8, battle.rootAvatarId);
        assertEquals("sniper", battle.career);
        assertEquals("angel", battle.backDecorationCodeName);
        assertEquals(Collections.singletonList("helmet"), battle.avatarParts);
        // The sound map is keyed by the slot passed to addAvatarSound and stores the sound's tid.
        assertEquals(Integer.valueOf(501), battle.avatarSoundMap.get(2));
        // Copying a second time appends the talents again, giving [4, 4], so the list is not
        // cleared between calls.
        battle.setBattleRootAvatarData(root);
        assertEquals(Arrays.asList(4, 4), battle.talnetIdList);

        // createSimple sets only the career and leaves the part list empty.
        BattleRootAvatarData simple = BattleRootAvatarData.createSimple("rifle");
        assertEquals("rifle", simple.career);
        assertTrue(simple.avatarParts.isEmpty());
    }

    @Test
    void rootAvatarLookupsAndFlags() {
        RootAvatarData root = new RootAvatarData();
        // A type-1 part gets avatarPartId 10, which is why canAvatarPartByTid(10) finds it.
        AvatarPartData head = part(1, 77, "helmet");
        root.addAvatarPartData(head);
        root.addAvatarPartData(part(2, 78, "bag"));
        assertSame(head, root.getAvatarPartDataById(77));
        assertSame(head, root.canAvatarPartByTid(10));
        assertNull(root.getAvatarPartDataById(79));
        // Part exp sums backDecorationExp over all parts: 1 + 2 = 3.
        assertEquals(3, root.getAvartarPartExp());
        root.addAvatarSound(1, sound(600));
        // getAvatarSoundData searches by tid 600, not by the slot key 1.
        assertEquals(600, root.getAvatarSoundData(600).tid);
        assertNull(root.getAvatarSoundData(601));

        root.addAvatarTalentSkill(5);
        root.addAvatarTalentSkill(6);
        // After adding 5, 6 and 5, a single removal of 5 leaves only [6].
        root.addAvatarTalentSkill(5);
        root.removeAvatarTalentSkill(5);
        assertEquals(Collections.singletonList(6), root.avatarTalentList);

        root.setRootAvatarEquipFlag(1);
        // Setting flag 2 after flag 1 still leaves getBagIndex at [1].
        root.setRootAvatarEquipFlag(2);
        assertEquals(Collections.singletonList(1), root.getBagIndex());
        // unloadEquipFlag(1) empties the list and marks the avatar dirty.
        root.unloadEquipFlag(1);
        assertTrue(root.getBagIndex().isEmpty());
        assertTrue(root.isDirty);
    }
}

/*
 * Tests parsing of pipe-separated skill text into RpgWeaponSkillInfo, SkillData and SkillInfoData,
 * typed reads of comma-separated params, and the ScopeFlag factories.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SkillParsingTest {

    @Test
    void weaponSkillTextRoundTripsAndReadsParams() {
        RpgWeaponSkillInfo skill = new RpgWeaponSkillInfo();
        // The text is id|mainType|logic|params, with params split on commas.
        skill.setDataByString("12|3|burn|5,2.5,fire");
        assertEquals(12, skill.id);
        assertEquals(3, skill.mainType);
        assertEquals(5, skill.getInteger(0));
        assertEquals(2.5, skill.getDouble(1));
        assertEquals("fire", skill.getString(2));
        // Reading past the last param gives 0 or an empty string rather than throwing, but reading
        // a non-number as an integer throws NumberFormatException.
        assertEquals(0, skill.getInteger(3));
        assertEquals("", skill.getString(3));
        assertThrows(NumberFormatException.class, () -> skill.getInteger(2));
        // toString rebuilds the text in braces followed by a newline.
        assertEquals("{12|3|burn|5,2.5,fire}\n", skill.toString());

        // Text with an empty param field is ignored, so id stays 12.
        skill.setDataByString("13|1|x|");
        assertEquals(12, skill.id);
        // The debug parser accepts an extra fifth field and still reads logic and params; with
        // only two fields it throws ArrayIndexOutOfBoundsException.
        RpgWeaponSkillInfo debug = RpgWeaponSkillInfo.paserSkillByDebugInfo("14|2|heal|9|extra");
        assertEquals("heal", debug.logic);
        assertEquals(9, debug.getInteger(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RpgWeaponSkillInfo.paserSkillByDebugInfo("14|2"));
    }

    @Test
    void skillDataInfoAndScopes() {
        // Two fields leave params empty, and a fourth field is ignored.
        SkillData data = new SkillData().setFromString("5|dash");
        assertEquals(5, data.id);
        assertEquals("dash", data.logic);
        assertEquals("", data.parmas);
        assertEquals("1,2", new SkillData().setFromString("6|jump|1,2|ignored").parmas);

        // A trailing comma yields no empty last param.
        assertArrayEquals(new String[]{"1", "2"}, SkillInfoData.parseFromStr(7, "aura", "1,2,").param);

        List<String> careers = new ArrayList<>(Arrays.asList("sniper"));
        ScopeFlag career = ScopeFlag.setCareer(careers);
        // setCareer copies the list, so a later addition does not show up.
        careers.add("rifle");
        assertEquals(Arrays.asList("sniper"), career.getCanUseCareerList());
        assertEquals(ScopeEnum.CAREER, career.getFlag());
        // A career flag reports weapon storage id -1, and a bag flag has a null career list.
        assertEquals(-1, career.getWeaponStorageId());
        ScopeFlag bag = ScopeFlag.setBag(9);
        assertEquals(ScopeEnum.BAG, bag.getFlag());
        assertEquals(ScopeEnum.WEAPON, ScopeFlag.setWeapon(9).getFlag());
        assertNull(bag.getCanUseCareerList());
        // setScopeFlag returns the SkillData itself, which allows chaining.
        assertEquals(bag, new SkillData().setScopeFlag(bag).scopeFlag);
    }
}

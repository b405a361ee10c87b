/*
 * Tests how BattlePropertyCalculator merges property units into a player's UserRpgData for each
 * scope. A static context defines three inputs and four formulas named like player fields. setUp
 * registers four units: a bag-0 weapon with a skill and talent 7, a body with no scope holding hp
 * and an XP skill, a bag-1 unit with a skill, and a camp-2 unit with talent 8. The tests read
 * results for several scopes and check summed attributes, skill lists, caching, locked bags, final
 * overrides and the outer cache.
 */
package com.mimetia.sharecommon.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mimetia.sharecommon.expression.BattleExpressionContext;
import com.mimetia.sharecommon.expression.BattleExpressionInfo;
import com.mimetia.sharecommon.expression.BattleExpressionTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netdata.BattleSkillInfo;
import netdata.RpgWeaponSkillInfo;
import netdata.RpgXpSkillBean;
import netdata.UserData;
import netdata.UserRpgData;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BattlePropertyCalculatorTest {
    /**
     * IDS and CONTEXT are declared before the static block, so both exist when the block fills IDS
     * through definition() and initialises CONTEXT.
     */
    static final Map<String, Short> IDS = new HashMap<>();
    static final BattleExpressionContext CONTEXT = new BattleExpressionContext();

    static {
        List<BattleExpressionInfo> list = new ArrayList<>();
        list.add(definition(1, "base_ap", 0f, null));
        list.add(definition(2, "base_hp", 0f, null));
        // The default of -1 feeds player_ap; the asserts below show this term at 0 for of(1, 2,
        // 0), 1 for the RPG bag scopes and -1 when only expressions are calculated.
        list.add(definition(3, "campSelection", -1f, null));
        list.add(definition(4, "player_ap", 0f, "base_ap.value * 2 + campSelection.value", "base_ap", "campSelection"));
        list.add(definition(5, "player_hp", 0f, "base_hp.value + 100", "base_hp"));
        list.add(definition(6, "player_spRecover", 0f, "base_hp.value / 1000", "base_hp"));
        list.add(definition(7, "player_toughness", 0f, "base_ap.value / 8", "base_ap"));
        CONTEXT.init(list);
    }

    static BattleExpressionInfo definition(int id, String name, Float defaultValue, String expression, String... params) {
        IDS.put(name, (short) id);
        return BattleExpressionTest.definition(id, name, defaultValue, expression, params);
    }

    static PropertyUnit unit(String prefix, PropertyScope scope, float baseAp, float baseHp) {
        PropertyUnit unit = new PropertyUnit(prefix, scope);
        unit.plusExpressionValue("base_ap", baseAp);
        // A zero hp leaves base_hp unwritten, so it keeps its default.
        if (baseHp != 0) {
            unit.setExpressionValue("base_hp", baseHp);
        }
        // Each unit is encoded through IDS before it reaches a calculator.
        unit.encode((name, value) -> IDS.get(name));
        return unit;
    }

    final RpgWeaponSkillInfo bag0Skill = new RpgWeaponSkillInfo(1, 1, "fire", "1");
    final RpgWeaponSkillInfo bag1Skill = new RpgWeaponSkillInfo(2, 1, "ice", "2");
    final UserData user = new UserData();
    BattlePropertyCalculator calculator;

    @BeforeEach
    void setUp() {
        PropertyUnit weapon = unit("weapon", PropertyScope.ofRpgBag(0), 50, 0);
        weapon.addSkill(100L, bag0Skill);
        weapon.addTalentSkill(7);
        PropertyUnit body = unit("body", null, 10, 900);
        RpgXpSkillBean xpSkill = new RpgXpSkillBean();
        xpSkill.id = 33;
        body.rpgXpSkillBean = xpSkill;
        PropertyUnit otherBag = unit("bag1", PropertyScope.ofRpgBag(1), 1000, 0);
        otherBag.addSkill(200L, bag1Skill);
        // Camp 2 only: its attributes count for any camp, its skills only for camp 2.
        PropertyUnit enemyCamp = unit("camp2", PropertyScope.of(2, 2, 0), 5, 0);
        enemyCamp.addTalentSkill(8);

        calculator = new BattlePropertyCalculator();
        calculator.withExpressionContext(CONTEXT);
        calculator.addPropertyUnit(Arrays.asList(weapon, body, otherBag, enemyCamp));
        user.userId = 1;
        user.characterId = 2;
    }

    @Test
    void resultSumsUnitsOfTheScopeIntoPlayerFields() {
        UserRpgData bag0 = calculator.getResult(user, PropertyScope.of(1, 2, 0));
        // Weapon, body and the camp-2 unit sum to a base_ap of 65, and the camp term is 0 here,
        // giving 130.
        assertEquals((50 + 10 + 5) * 2, bag0.ap);
        assertEquals(1000, bag0.hp);
        // spRecover is cast to float so that 900 / 1000 compares as 0.9f; toughness is 65 / 8 =
        // 8.125.
        assertEquals(0.9f, (float) bag0.spRecover);
        assertEquals(65 / 8f, bag0.toughness);
        assertEquals(Collections.singletonList(bag0Skill), bag0.weaponSkillInfoMap.get(100L));
        assertEquals(Collections.singletonList(7), bag0.talentIdList);
        assertEquals(33, bag0.rpgXpSkillBean.id);
        // A second request for an equal scope returns the cached object.
        assertSame(bag0, calculator.getResult(user, PropertyScope.of(1, 2, 0)));

        UserRpgData bag1 = calculator.getResult(user, PropertyScope.ofRpgBag(1));
        // Bag 1 sums its own 1000 with the body's 10, without the bag-0 or camp-2 units, and adds
        // a camp term of 1, giving 2021.
        assertEquals(1010 * 2 + 1, bag1.ap);
        assertEquals(Collections.singletonList(bag1Skill), bag1.weaponSkillInfoMap.get(200L));
        // Talent 8 joins only under camp 2.
        assertEquals(Arrays.asList(7, 8), calculator.getResult(user, PropertyScope.of(2, 2, 0)).talentIdList);

        UserRpgData withoutBody = calculator.getResult(user, PropertyScope.of(2, 2, 1), Collections.singleton("body"));
        // Excluding the body prefix leaves 1000 * 2 + 1 = 2001 ap, and hp stays at 0 rather than
        // the 100 the formula would add.
        assertEquals(2001, withoutBody.ap);
        assertEquals(0, withoutBody.hp);
    }

    @Test
    void raceScopesKeepTheirOwnResults() {
        PropertyScope elves = PropertyScope.ofRaceType(PropertyScopeTest.races(1));
        calculator.addPropertyUnit(Collections.singletonList(unit("elf", elves, 100, 0)));
        // The elf unit counts only for its own races: 110 * 2 + 1 = 221, against 21 for other
        // races.
        assertEquals((10 + 100) * 2 + 1, calculator.getResult(user, elves).ap);
        assertEquals(10 * 2 + 1, calculator.getResult(user, PropertyScope.ofRaceType(PropertyScopeTest.races(2))).ap);
    }

    @Test
    void lockedBagStaysEmptyAndFinalPropertiesOverride() {
        calculator.lockRpgBag(PropertyScope.ofRpgBag(1));
        Map<String, Float> finals = new HashMap<>();
        finals.put("hp", 5000f);
        finals.put("saCD", 2.9f);
        calculator.withFinalProperties(PropertyScope.ofRpgBag(0), finals);
        calculator.withFinalProperties(PropertyScope.ofRpgBag(1), null);

        UserRpgData locked = calculator.getResult(user, PropertyScope.ofRpgBag(1));
        // A locked bag yields default UserRpgData values and no skills.
        assertEquals(new UserRpgData().ap, locked.ap);
        assertTrue(locked.weaponSkillInfoMap.isEmpty());

        UserRpgData bag0 = calculator.getResult(user, PropertyScope.ofRpgBag(0));
        assertEquals(5000, bag0.hp);
        // Final values replace computed ones by field name: hp becomes 5000 instead of 1000, and
        // saCD 2.9 is stored as 2. A null map for bag 1 is accepted.
        assertEquals(2, bag0.saCD);
        // With finals set, ap is still computed as 65 * 2 + 1 = 131, but the weapon skill is not
        // listed.
        assertEquals(131, bag0.ap);
        assertTrue(bag0.weaponSkillInfoMap.isEmpty());
    }

    @Test
    void expressionsAloneAndSkillListsOverAllUnits() {
        calculator.calcOnlyExpression(PropertyScope.ofRpgBag(1));
        // Calculating expressions alone leaves campSelection at its default: 1010 * 2 - 1 = 2019.
        assertEquals(1010 * 2 - 1, calculator.getExpressionValue("player_ap"));

        BattleSkillInfo skills = calculator.getAllSkillInfo();
        // Skill info spans all units regardless of scope: both weapon skills, talents 7 and 8, and
        // XP skill 33.
        assertEquals(2, skills.weaponSkillInfoMap.size());
        assertEquals(Arrays.asList(7, 8), skills.talentIdList);
        assertEquals(Collections.singleton(33), calculator.getAllXpSkillInfo());
    }

    @Test
    void outerCacheKeepsItsResultUntilCleared() {
        BattlePropertyCalculatorCach cach = new BattlePropertyCalculatorCach().setCalculator(calculator);
        UserRpgData first = cach.getResult(user, PropertyScope.ofRpgBag(0));
        calculator.withExpressionContext(CONTEXT);
        // The wrapper keeps its first object even after the calculator is given its context again;
        // only clearCache forces a new, equal result.
        assertSame(first, cach.getResult(user, PropertyScope.ofRpgBag(0)));
        cach.clearCache();
        UserRpgData second = cach.getResult(user, PropertyScope.ofRpgBag(0));
        assertNotSame(first, second);
        assertEquals(first.ap, second.ap);
    }
}

/*
 * Tests PropertyScope, a scope keyed by camp, a second value, a bag index and a race set, and
 * PropertyWatcher, a filter made of a name prefix and a bag. Scopes with equal keys come back as
 * the same instance. The tests then check how accept and acceptOnlyBagIndex compare a scope with a
 * target. The last test checks how watchers match a name and a bag index.
 */
package com.mimetia.sharecommon.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PropertyScopeTest {

    /**
     * Builds a race set from varargs; the set ignores order and duplicates, and the sharing
     * assertions rely on that.
     */
    static Set<Integer> races(Integer... races) {
        return new HashSet<>(Arrays.asList(races));
    }

    @Test
    void scopesAreSharedPerKey() {
        // A scope built with no race set and one built with an empty set are the same cached
        // object, so both count as one key.
        assertSame(PropertyScope.of(1, 2, 3), PropertyScope.of(1, 2, 3, Collections.<Integer>emptySet()));
        // Race sets given in a different order still map to one instance, because set equality
        // ignores order.
        assertSame(PropertyScope.of(1, 2, 3, races(3, 1)), PropertyScope.of(1, 2, 3, races(1, 3)));
        PropertyScope raceScope = PropertyScope.of(5, 2, 1, races(1));
        // The third argument becomes bagIndex, so of(5, 2, 11) gives 11 whether or not races are
        // given.
        assertEquals(11, PropertyScope.of(5, 2, 11).bagIndex);
        assertEquals(1, raceScope.bagIndex);
        // ofRpgBag(4) returns the same instance as of(-1, 2, 4), so an RPG bag scope has first
        // value -1 and second value 2.
        assertSame(PropertyScope.ofRpgBag(4), PropertyScope.of(-1, 2, 4));
    }

    @Test
    void acceptChecksCampBagAndSharedRace() {
        // The target has camp 1, second value 2, bag 0 and races 7 and 8.
        PropertyScope target = PropertyScope.of(1, 2, 0, races(7, 8));
        assertTrue(PropertyScope.ofGlobal().accept(target));
        assertTrue(PropertyScope.ofCamp(1).accept(target));
        assertFalse(PropertyScope.ofCamp(2).accept(target));
        assertTrue(PropertyScope.ofRpgBag(0).accept(target));
        assertFalse(PropertyScope.ofRpgBag(1).accept(target));
        // This differs from ofRpgBag(0), which passes, only in its second value (1 against the
        // target's 2), so that value alone fails the check.
        assertFalse(PropertyScope.of(-1, 1, 0).accept(target));
        // A race scope accepts as soon as it shares at least one race with the target, here race
        // 8.
        assertTrue(PropertyScope.ofRaceType(races(8, 9)).accept(target));
        assertFalse(PropertyScope.ofRaceType(races(9)).accept(target));
        // A target with no races is accepted by a race scope under accept.
        assertTrue(PropertyScope.ofRaceType(races(9)).accept(PropertyScope.ofCamp(1)));
    }

    @Test
    void acceptOnlyBagIndexIgnoresCampAndNeedsAllRaces() {
        PropertyScope target = PropertyScope.of(1, 2, 0, races(7, 8));
        // acceptOnlyBagIndex ignores camp: camp 2 still accepts the camp-1 target because bag 0
        // matches.
        assertTrue(PropertyScope.of(2, 2, 0).acceptOnlyBagIndex(target));
        assertFalse(PropertyScope.of(1, 2, 1).acceptOnlyBagIndex(target));
        assertTrue(PropertyScope.ofCamp(2).acceptOnlyBagIndex(target));
        // Here the race scope must contain every target race: {7, 8, 9} covers {7, 8}, but {8, 9}
        // lacks 7.
        assertTrue(PropertyScope.ofRaceType(races(7, 8, 9)).acceptOnlyBagIndex(target));
        assertFalse(PropertyScope.ofRaceType(races(8, 9)).acceptOnlyBagIndex(target));
        // Unlike accept, acceptOnlyBagIndex makes a race scope reject a target with no races.
        assertFalse(PropertyScope.ofRaceType(races(8)).acceptOnlyBagIndex(PropertyScope.ofCamp(1)));
    }

    @Test
    void watchersMatchPrefixAndBag() {
        // of(prefix) with no bag returns the same instance as bag -1, which is the global watcher.
        PropertyWatcher all = PropertyWatcher.of("hero");
        assertSame(all, PropertyWatcher.of("hero", -1));
        assertTrue(all.isGlobalWatcher());
        // match is true when the watcher prefix starts with the given name, so "her" matches
        // "hero" but "heroes" does not; a global watcher ignores the bag here.
        assertTrue(all.match("her", 3));
        assertFalse(all.match("heroes", 3));

        PropertyWatcher bag1 = PropertyWatcher.of("bag1", 2);
        PropertyWatcher bag = PropertyWatcher.of("bag", 12);
        assertEquals("bag1", bag1.getPrefix());
        assertEquals(12, bag.getBagIndex());
        assertFalse(bag.isGlobalWatcher());
        assertTrue(bag.match("bag", 12));
        // A watcher with a bag needs the same bag index: 12 matches, 2 does not.
        assertFalse(bag.match("bag", 2));
    }
}

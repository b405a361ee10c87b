/*
 * Tests UserTreasurePropData adding treasure bonuses to RPG bag data. It also tests UserRpgData
 * filling from UserPropData and reading fields by name.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UserRpgDataTest {

    @Test
    void treasurePropsAddToEveryBag() {
        UserTreasurePropData treasure = new UserTreasurePropData();
        treasure.hp = 10;
        treasure.sa = 1;
        treasure.mp = 2;
        treasure.ap = 5;
        UserData user = new UserData();
        // The null bag slot in the middle is skipped without error.
        user.userRpgBagArray = new UserRpgData[]{new UserRpgData(), null, new UserRpgData()};
        treasure.propAddToAllBag(user);
        treasure.propAddToUserRpgData(user.userRpgBagArray[2]);
        UserRpgData first = user.userRpgBagArray[0];
        // hp 10 gives 110, which fits a base of 100; the last bag gets the bonus twice and reaches
        // 120.
        assertEquals(110, first.hp);
        assertEquals(5, first.ap);
        assertEquals(2, first.mp);
        assertEquals(1, first.sa);
        assertEquals(120, user.userRpgBagArray[2].hp);
    }

    @Test
    void fillsFromUserPropsAndReadsFieldsByName() {
        UserPropData props = new UserPropData();
        props.hp = 3000;
        props.ap = 40;
        props.spRecover = 1.5f;
        props.rifleAp = 7;
        props.talentIdList.add(9);
        UserRpgData data = new UserRpgData();
        data.saCD = 1200;
        assertSame(data, data.setFromUserPropData(props));
        assertEquals(3000, data.getHp());
        assertEquals(40, data.getMp());
        assertEquals(1.5, data.getSpRecover());
        // getLv returns 100 after the fill.
        assertEquals(100, data.getLv());
        // The talent list is shared with props, not copied.
        assertSame(props.talentIdList, data.talentIdList);

        assertEquals(7, data.tryGetFieldByName("rifleAp"));
        // An unknown name gives 0, while "crit" throws IllegalArgumentException.
        assertEquals(0, data.tryGetFieldByName("missing"));
        assertThrows(IllegalArgumentException.class, () -> data.tryGetFieldByName("crit"));
        // After the fill, getSaCD returns 6200 for a stored 1200, which is 5000 more.
        assertEquals(6200, data.getSaCD());
    }
}

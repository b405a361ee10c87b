/*
 * Runs three sample flows against the library and prints what they produce. First it settles a won
 * PVE battle between two players through RPGCaculator.calculate, which fills each player's
 * rpgUserReport in place. Then it evaluates attribute formulas for RPG bag 0 from two property
 * units. Last it creates a registration token and checks it with the right key and with a
 * different key. EXPRESSION_IDS links the steps of the second flow: definition() fills it while
 * the list is built and the encode callback reads it, so every definition has to exist before any
 * unit is encoded.
 */
import battle.RPGCaculator;
import ch.qos.logback.classic.Level;
import com.mimetia.sharecommon.expression.BattleExpressionContext;
import com.mimetia.sharecommon.expression.BattleExpressionInfo;
import com.mimetia.sharecommon.property.BattlePropertyCalculator;
import com.mimetia.sharecommon.property.PropertyScope;
import com.mimetia.sharecommon.property.PropertyUnit;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netdata.BattleReport;
import netdata.RoomData;
import netdata.UserData;
import netdata.UserReport;
import netdata.UserRpgData;
import netdata.Version;
import netdata.roomdata.RpgUserHealthCondition;
import netdata.roomdata.Rule;

import org.slf4j.LoggerFactory;

import util.RegisterToken;

/**
 * A server's part: settle a battle, compute a player's attributes, register with a token.
 */
public class Example {
    /**
     * Maps each expression name to its id; only definition() writes it and only the encode
     * callback in main reads it.
     */
    static final Map<String, Short> EXPRESSION_IDS = new HashMap<>();

    public static void main(String[] args) {
        ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT")).setLevel(Level.WARN);

        BattleReport report = new BattleReport();
        report.roomData = new RoomData();
        report.roomData.roomId = 1;
        report.roomData.raceType = Rule.GENERAL_PVE01;
        report.winTeam = 1;
        report.aceCharacterId = 1001;
        report.ace2CharacterId = 1002;
        report.rpgTime = 200_000;
        // Both players are on the winning team 1, and player() gives them 60000 and 15000 damage
        // from their 12 and 3 assists.
        report.userReportList = new UserReport[]{player(1001, 12), player(1002, 3)};
        RPGCaculator.calculate(report);
        for (UserReport u : report.userReportList) {
            System.out.printf("player %d: rank %d, exp %d, silver %d, crystals %d%n", u.characterId,
                    u.rpgUserReport.rpgRank, u.rpgUserReport.exp, u.rpgUserReport.silver, u.rpgUserReport.rpgCrystal);
        }

        List<BattleExpressionInfo> definitions = new ArrayList<>();
        definitions.add(definition(1, "base_ap", null));
        definitions.add(definition(2, "level", null));
        // With weapon and body summed, base_ap is 120 + 30 = 150 and level is 5, so player_ap is
        // 150 * 1.1^5 ≈ 241.6.
        definitions.add(definition(3, "player_ap", "base_ap.value * pow(1.1, level.value)", "base_ap", "level"));
        // At level 5 this is min(1250, 1500) = 1250; the cap of 1500 is reached from level 10.
        definitions.add(definition(4, "player_hp", "min(1000 + level.value * 50, 1500)", "level"));
        BattleExpressionContext context = new BattleExpressionContext();
        context.init(definitions);

        PropertyUnit weapon = new PropertyUnit("weapon", PropertyScope.ofRpgBag(0));
        weapon.plusExpressionValue("base_ap", 120);
        // A null scope lets the body's values count in every scope, alongside the weapon's bag 0.
        PropertyUnit body = new PropertyUnit("body", null);
        body.setExpressionValue("level", 5);
        body.plusExpressionValue("base_ap", 30);
        for (PropertyUnit unit : Arrays.asList(weapon, body)) {
            unit.encode((name, value) -> EXPRESSION_IDS.get(name));
        }
        BattlePropertyCalculator calculator = new BattlePropertyCalculator();
        calculator.withExpressionContext(context);
        calculator.addPropertyUnit(Arrays.asList(weapon, body));
        UserData user = new UserData();
        user.userId = 1;
        user.characterId = 1001;
        UserRpgData attributes = calculator.getResult(user, PropertyScope.ofRpgBag(0));
        System.out.println("bag 0 attributes: ap " + attributes.ap + ", hp " + attributes.hp);

        String version = Version.getVersion();
        System.out.println("library version: " + version);
        String key = "example-key";
        RegisterToken token = RegisterToken.create(7, "battle-7", key, version);
        InetSocketAddress remote = new InetSocketAddress("192.0.2.10", 9000);
        System.out.println("token " + token.token + " valid: " + RegisterToken.isVaildToken(token, key, remote, version)
                + ", with another key: " + RegisterToken.isVaildToken(token, "other-key", remote, version));
    }

    static UserReport player(long characterId, int assists) {
        UserReport u = new UserReport();
        u.characterId = characterId;
        u.team = 1;
        u.makeDamage = 5000 * assists;
        u.rpgBaseExp = 1000;
        u.rpgBaseSilver = 500;
        u.rpgUserReport.assistNum = assists;
        u.rpgUserReport.rpgUserHealthCondition = RpgUserHealthCondition.HEALTHY.VALUE;
        return u;
    }

    /**
     * Registers the id in EXPRESSION_IDS as a side effect; a definition without params gets an
     * empty list rather than null.
     */
    static BattleExpressionInfo definition(int id, String name, String expression, String... params) {
        BattleExpressionInfo info = new BattleExpressionInfo();
        info.id = (short) id;
        info.name = name;
        info.expression = expression;
        info.param = Arrays.asList(params);
        info.defaultValue = 0f;
        EXPRESSION_IDS.put(name, info.id);
        return info;
    }
}

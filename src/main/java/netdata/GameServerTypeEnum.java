/*
 * Server type constants whose getValue string matches each constant's own name.
 */
package netdata;

public enum GameServerTypeEnum {
    PVP("PVP"),
    PVE("PVE"),
    TEST("TEST"),
    DMM("DMM"),
    RPG("RPG");

    final String value;

    GameServerTypeEnum(String value){
        this.value =value;
    }

    public String getValue() {
        return value;
    }
}

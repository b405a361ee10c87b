/*
 * Skill id and logic name, with the parameter string split into an array.
 */
package netdata;

import java.io.Serializable;

public class SkillInfoData implements Serializable {
    public int id;
    public String logic;
    public String[] param;
    public static SkillInfoData parseFromStr(int id, String logic, String pars) {
        SkillInfoData skillInfoData = new SkillInfoData();
        skillInfoData.id = id;
        skillInfoData.logic = logic;
        // "3,4" becomes {"3","4"}; trailing empty parts are dropped, and a null pars throws
        // NullPointerException.
        skillInfoData.param = pars.split("\\,");

        return skillInfoData;
    }
}

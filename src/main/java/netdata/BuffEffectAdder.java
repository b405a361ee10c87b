/*
 * Applies PVP experience and white crystal bonuses from a UserReport's buffEffectValueMap. The
 * Unity bonuses count only when loginUnity is true.
 */
package netdata;

/**
 * 一些buff react的改动放在这里进行
 */
public class BuffEffectAdder {


    /**
     * Returns a new amount and leaves the report unchanged. With addExp 100, a micro client bonus
     * of 20 and a Unity bonus of 10 with loginUnity true, the result is 130.
     */
    public static int pvpExpBuffAdd(UserReport userReport, int addExp) {
        int afterAdd = addExp;
        if (userReport.buffEffectValueMap.containsKey(BuffEffect.MICRO_CLIENT_ADD_PVP_EXP.val())) {
            afterAdd += userReport.buffEffectValueMap.get(BuffEffect.MICRO_CLIENT_ADD_PVP_EXP.val());
        }
        if (userReport.buffEffectValueMap.containsKey(BuffEffect.UNITY_BATTLE_ADD_PVP_EXP.val()) && userReport.loginUnity) {
            afterAdd += userReport.buffEffectValueMap.get(BuffEffect.UNITY_BATTLE_ADD_PVP_EXP.val());
        }
        return afterAdd;
    }

    /**
     * Adds directly into whiteCrystalNum, so every call applies the bonuses again.
     */
    public static void whiteCrystalBuffAdd(UserReport userReport) {
        if (userReport.buffEffectValueMap.containsKey(BuffEffect.MICRO_CLIENT_ADD_WHITE_CRYSTAL.val())) {
            userReport.whiteCrystalNum += userReport.buffEffectValueMap.get(BuffEffect.MICRO_CLIENT_ADD_WHITE_CRYSTAL.val());
        }
        if (userReport.buffEffectValueMap.containsKey(BuffEffect.UNITY_BATTLE_ADD_WHITE_CRYSTAL.val()) && userReport.loginUnity) {
            userReport.whiteCrystalNum += userReport.buffEffectValueMap.get(BuffEffect.UNITY_BATTLE_ADD_WHITE_CRYSTAL.val());
        }
    }
}

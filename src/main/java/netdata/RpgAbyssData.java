/*
 * Holds one abyss stage setting with level, scene, rule and bonus values, and raises the health
 * and attack bonuses together.
 */
package netdata;

import java.io.Serializable;

public class RpgAbyssData implements Serializable {
	private static final long serialVersionUID = -489498280264441323L;

	public int level; // 等级
	public int levelId; // 难度系数

	public int sceneId; // 关卡
	public int ruleId; // 规则

	public int hpValue; // 血量加成
	public int atkValue; // 攻击加成

	public int levelValue; // 等级加成

	public void addRpgAbyssData(int value) {

		// Adds the same value to both bonuses; for example, hp 10 and atk 5 plus 3 give 13 and 8.
		// A negative value lowers both.
		hpValue += value;
		atkValue += value;
	}

	@Override
	public String toString() {
		// levelId is not included in the text.
		StringBuffer toRes = new StringBuffer();
		toRes.append("RpgAbyssData-> level:" + level);
		toRes.append(" sceneId:" + sceneId);
		toRes.append(" ruleId:" + ruleId);
		toRes.append(" hpValue:" + hpValue);
		toRes.append(" atkValue:" + atkValue);
		toRes.append(" levelValue:" + levelValue);
		return toRes.toString();
	}

}

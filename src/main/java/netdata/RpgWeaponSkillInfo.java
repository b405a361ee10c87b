/*
 * Describes a weapon skill by id, type, logic name and a comma-separated parameter string, and
 * gives indexed, typed access to the parsed parameters. The four-argument constructor,
 * setDataByString and paserSkillByDebugInfo all end in setData. setData keeps the whole string as
 * params[0] and splits it into skillParams through setSkillParams. The static integers name main
 * types, ranges and parameter indexes.
 */
package netdata;

import java.io.Serializable;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpgWeaponSkillInfo implements Serializable{
	public final static Logger Logger = LoggerFactory.getLogger(RpgWeaponSkillInfo.class);


	public int id;
	public int type;
	public int mainType;// type 需要 对应到 mainType 才能达到预期，否则 会被修改依赖type的参数影响
	public String logic;
	/**
	 * customProp 括技能所需要预处理的通用参数 如果需要和客户端同步 setDataByString parmes 也需要所有参数进行赋值
	 */
	public String[] params;
	private String[] skillParams;
	public int[] skillRef;
	public int bonus;

	public HashMap<String, Object> customProp;

	public static int MAIN_TYPE_ZHUDONHG = 1;
	public static int MAIN_TYPE_BEIDONG =2;
	public static int MAIN_TYPE_QIANGHUA =3;

	public static int WEAPON_SKILL_RANG_LOBBY = 1;
	public static int WEAPON_SKILL_RANG_BAG = 2;
	public static int WEAPON_SKILL_RANG_WEAPON = 3;
	public static int WEAPON_SKILL_RANG_CAREER = 4;

	public static int WEAPON_SKILL_RANG_TEAM1 = 5;
	public static int WEAPON_SKILL_RANG_TEAM2 = 6;

	public static int WEAPON_SKILL_RANG_ALL = 8;

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		String pas = "";
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				pas += params[i];
				if (i + 1 < params.length) {
					pas += ",";
				}
			}
		}
		// Because params holds the whole string as its only element, the output is the
		// id|type|logic|params form that setDataByString reads, wrapped in braces and followed by
		// a newline.
		sb.append("{" + id + "|" + type + "|" + logic + "|" + pas + "}\n");
		return sb.toString();
	}

	public RpgWeaponSkillInfo setData(int id, int type, String logic, String params) {
		this.id = id;
		this.type = type;
		// Each setData call resets mainType to type, so a mainType set separately is lost when the
		// data is loaded again.
		this.mainType = type;
		this.logic = logic;
		// 暂时设计 只有一个 参数
		this.params = new String[1];
		this.params[0] = params;
		// For "5,0.5,fire", params[0] is the whole string and skillParams becomes
		// {"5","0.5","fire"}.
		setSkillParams(params);
		return this;
	}

	public void setSkillParams(String params) {
		skillParams = params.split(",");
	}

	public void setDataByString(String str) {
		String[] split = str.split("\\|");
		// A string that does not have exactly four parts is logged and ignored, and the fields
		// stay unchanged. String.split drops trailing empty parts, so "1|2|logic|" yields three
		// parts and is rejected.
		if (split.length != 4) {
			Logger.error("setDataByString is error " + str);
			return;
		}
		int id = Integer.parseInt(split[0]);
		int type = Integer.parseInt(split[1]);
		String logic = split[2];
		String params = split[3];
		setData(id, type, logic, params);
	}

	public RpgWeaponSkillInfo(int id, int type, String logic, String params) {
		setData(id, type, logic, params);
	}

	public RpgWeaponSkillInfo() {
	}

	
	/**
	 * An index past the end returns 0, and getString returns "", so trailing parameters can be
	 * left out. An entry that is present but not a number throws NumberFormatException.
	 */
	public int getInteger(int index) {
		if (index >= skillParams.length)
			return 0;
		return Integer.parseInt(skillParams[index]);
	}

	public double getDouble(int index) {
		if (index >= skillParams.length)
			return 0;
		return Double.parseDouble(skillParams[index]);
	}

	public String getString(int index) {
		if (index >= skillParams.length)
			return "";
		return skillParams[index];
	}

	public static int RpgParmes0 = 0;
	public static int RpgParmes1 = 1;
	public static int RpgParmes2 = 2;
	public static int RpgParmes3 = 3;
	public static int RpgParmes4 = 4;
	public static int RpgParmes5 = 5;
	public static int RpgParmes6 = 6;
	public static int RpgParmes7 = 7;
	public static int RpgParmes8 = 8;

	/**
	 * Unlike setDataByString, this does not check the part count: fewer than four parts throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static RpgWeaponSkillInfo paserSkillByDebugInfo(String skillStr) {
		String[] split = skillStr.split("\\|");
		int id = Integer.parseInt(split[0]);
		int type = Integer.parseInt(split[1]);
		String logic = split[2];
		String pargs = split[3];
		return new RpgWeaponSkillInfo(id, type, logic, pargs);
	}

	public String[] getSkillParams() {
		return skillParams;
	}


}

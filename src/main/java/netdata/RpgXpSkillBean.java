/*
 * Level and star state of one XP skill, with lv and slv starting at 1. equipFlag and isDirty are
 * transient, so serialization skips them and they read back as 0 and false.
 */
package netdata;

import java.io.Serializable;

public class RpgXpSkillBean implements Serializable {
	private static final long serialVersionUID = 649074423082804006L;
	public volatile int id;
	/**
	 * 等级
	 */
	public volatile int lv = 1;
	/**
	 * 星级
	 */
	public volatile int slv = 1;
	/**
	 * 装备标识
	 */
	public transient volatile int equipFlag = 0;
	/**
	 * 存DB后置为false
	 */
	public transient volatile boolean isDirty = false;

	@Override
	public String toString() {
		return "{" + "id:" + id + " , lv:" + lv + ", slv:" + slv + " , equipFlag:" + equipFlag + " , isDirty :" + isDirty + " }";
	}
}

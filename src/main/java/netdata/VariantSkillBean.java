/*
 * Records a user's level on one skill-tree node; uid and isDirty are transient, so serialization
 * keeps only the tree, node and level.
 */
package netdata;

import java.io.Serializable;

public class VariantSkillBean implements Serializable{

	private static final long serialVersionUID = 5293866828925082948L;
	public transient int uid;//用户id
	public int rootAvatarId;//技能树的id
	public int blockId;//技能树节点id
	public int blockLv;//当前技能树节点等级
	public transient volatile boolean isDirty = false;//是否产生了变化
}

/*
 * A serializable bag of public values: stats, per-weapon figures, a skill list and a talent id
 * list, with no methods; callers read and write the fields directly.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class UserPropData implements Serializable {
    public long hp;
    public float hpRecover;
	
	public long sa;
	public float saRecover;

    public int  ap;
	
	public int  sp;
	public float spRecover;	
    public float spRate;

    public float crit;
    public float cRate;
    
    public float allDrr;

	public int  rifleAp;
	public int  machineAp;
	public int  shotgunAp;
	public int  snipingAp;
	public int  submachineAp;
	
	/**
	 * Vector synchronizes each single call, unlike the ArrayList used for the talent ids below.
	 */
	public Vector<RpgWeaponSkillInfo> userSkillList = new Vector<RpgWeaponSkillInfo>();

	public List<Integer> talentIdList = new ArrayList<Integer>();
}

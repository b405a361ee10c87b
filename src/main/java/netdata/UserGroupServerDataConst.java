/*
 * Holds eleven float bonus percentages, each starting at 0, that callers read and set directly;
 * the class has no methods, so callers own every update and any range checking.
 */
package netdata;

public class UserGroupServerDataConst {
    public float snipingDamagerAddPersent = 0;
    public float shotgunDamagerAddPersent = 0;
    public float rifleDamagerAddPersent = 0;
    public float machineDamagerAddPersent = 0;
    public float pistolDamagerAddPersent = 0;
    public float clsDamagerAddPersent = 0;
    public float bomDamagerAddPersent = 0;
    public float subMachineDamagerAddPersent = 0;		
    public float hpAddPersent = 0;
    public float mpAddPersent = 0;
    public float speedAddPersent = 0;
}

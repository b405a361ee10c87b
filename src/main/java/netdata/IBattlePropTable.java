/*
 * Declares a read-only view of one set of battle attributes: each method takes no arguments and
 * returns a number, so implementers decide where the values come from and callers only read them.
 * Integer getters carry values such as level, health, speed and block, while the rates and
 * multipliers are float, apart from one recovery value that is double.
 */
package netdata;

public interface IBattlePropTable {
	public int getLv();

	public int getHp();

	public int getHpRecover();

	public int getSp();

	/**
	 * This is the only getter that returns double, so any arithmetic that mixes it with the float
	 * getters is carried out in double.
	 */
	public double getSpRecover();

	public int getSpeed();

	public int getJump();

	public int getAp();

	public int getMp();

	public float getaArmorDrr();

	public float getmArmorDrr();

	public float getaDrr();

	public float getmDrr();

	public float getAdRate();

	public float getMdRate();

	public float getaCrit();

	public float getAcRate();

	public float getmCrit();

	public float getMcRate();

	public int getHealIntensity();

	public float getGunHealAddRatio();

	public float getSnipingCrit();

	public float getShotgunCrit();

	public float getRifleCrit();

	public float getMachineCrit();

	public float getPistolCrit();

	public float getClsCrit();

	public float getAdrrNum();

	public float getMdrrNum();

	public float getAdrrNumBreak();

	public float getMdrrNumBreak();

	public float getToughness();

	public int getaBlock();

	public int getmBlock();

	public int getAllBlock();

	public int getSa();

	public int getSaCD();

	public float getSaRecover();

	/**
	 * The element getters come in matched int pairs, one _lv and one _relv getter for each of the
	 * five elements, declared one element after another.
	 */
	public int getElectric_lv();

	public int getElectric_relv();

	public int getChaos_lv();

	public int getChaos_relv();

	public int getBlast_lv();

	public int getBlast_relv();

	public int getLightning_lv();

	public int getLightning_relv();

	public int getFrozen_lv();

	public int getFrozen_relv();

	public float getSnipingDamagerAddPersent();

	public float getShotgunDamagerAddPersent();

	public float getRifleDamagerAddPersent();

	public float getMachineDamagerAddPersent();

	public float getPistolDamagerAddPersent();

	public float getClsDamagerAddPersent();

	public float getBomDamagerAddPersent();
	
	public int getFpMax();
	
	public float getFpRecover();
}

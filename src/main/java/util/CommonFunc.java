package util;

public class CommonFunc {

	/**
	 * Each quality step adds a tenth to a weapon slot's value: quality 0 gives 1.0, quality 3 gives 1.3.
	 */
	public static double getWeaponSlotQualityModulus(int quality) {
		return 1 + quality / 10.0;
	}
}

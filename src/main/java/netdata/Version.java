/*
 * Returns the Implementation-Version attribute from the package's manifest, or null when it is
 * absent.
 */
package netdata;

public final class Version {

	public static String getVersion() {
		return Version.class.getPackage().getImplementationVersion();
	}

}

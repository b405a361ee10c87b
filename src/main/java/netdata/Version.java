package netdata;

public final class Version {

	public static String getVersion() {
		// Reads Implementation-Version from the jar manifest. Returns null when the classes are
		// not loaded from a jar carrying that entry.
		String version = Version.class.getPackage().getImplementationVersion();
		return version;
	}

}

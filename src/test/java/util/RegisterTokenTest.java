/*
 * Tests how RegisterToken is created and validated. A token's hash covers id, name, timestamp and
 * key. Validation checks the key and the version, rejects a null address and rejects a token about
 * thirteen hours old. A loopback or LAN address skips none of these checks. versionFromJar packs
 * Version's class bytes into a jar whose manifest carries a version, so the version path can be
 * tested the way a server runs it.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import netdata.Version;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RegisterTokenTest {
    /**
     * An address from the documentation range stands in for a remote peer; LOCAL is loopback.
     */
    static final InetSocketAddress REMOTE = new InetSocketAddress("192.0.2.10", 9000);
    static final InetSocketAddress LOCAL = new InetSocketAddress("127.0.0.1", 9000);

    /** Loads Version from a jar whose manifest carries the version, as a server does. */
    static String versionFromJar(Path dir, String version) throws Exception {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, version);
        Path jar = dir.resolve("server.jar");
        try (OutputStream file = Files.newOutputStream(jar);
             JarOutputStream out = new JarOutputStream(file, manifest);
             InputStream in = Version.class.getResourceAsStream("Version.class")) {
            // The entry path matches the package so the class loader can find the class.
            out.putNextEntry(new JarEntry("netdata/Version.class"));
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // A null parent makes the loader define Version anew from the jar rather than reuse the
        // test's copy, so getVersion sees the jar's manifest.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, null)) {
            return (String) loader.loadClass("netdata.Version").getMethod("getVersion").invoke(null);
        }
    }

    @Test
    void tokenWithJarVersionPassesWithSameKeyAndVersion(@TempDir Path dir) throws Exception {
        // Loaded from the test classpath, which has no such manifest, Version reports no version.
        assertNull(Version.getVersion());
        String version = versionFromJar(dir, "2.4.1");
        assertEquals("2.4.1", version);

        RegisterToken token = RegisterToken.create(7, "battle-7", "key", version);
        assertEquals(StringUtils.hash("7battle-7" + token.timeStamp + "key"), token.token);
        // Pins StringUtils.hash to one fixed digest for "abc", so a change of algorithm or output
        // format fails here.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.hash("abc"));
        assertTrue(RegisterToken.isVaildToken(token, "key", REMOTE, version));
        // A token made for version 2.4.1 passes against 2.4 but fails against 2.5.
        assertTrue(RegisterToken.isVaildToken(token, "key", REMOTE, "2.4"));
        assertFalse(RegisterToken.isVaildToken(token, "other", REMOTE, version));
        assertFalse(RegisterToken.isVaildToken(token, "key", REMOTE, "2.5"));
        // A null address fails even with the right key and version.
        assertFalse(RegisterToken.isVaildToken(token, "key", null, version));
        assertTrue(RegisterToken.isVaildTokenIgnorVersion(token, "key", REMOTE));
        assertFalse(RegisterToken.isVaildTokenIgnorVersion(token, "other", REMOTE));
    }

    @Test
    void localAddressNeedsKeyAgeAndVersionToo() {
        InetSocketAddress lan = new InetSocketAddress("192.168.1.20", 9000);
        long thirteenHoursAgo = System.currentTimeMillis() - 13L * 60 * 60 * 1000;
        // The token is built by hand with a correctly hashed old timestamp, so only its age can
        // make it fail.
        RegisterToken old = new RegisterToken(7, "battle-7", thirteenHoursAgo,
                StringUtils.hash("7battle-7" + thirteenHoursAgo + "key"), "1.0");
        assertFalse(RegisterToken.isVaildToken(old, "key", REMOTE, "1.0"));
        assertFalse(RegisterToken.isVaildToken(old, "key", lan, "1.0"));
        // The age limit applies even to loopback and when the version is ignored.
        assertFalse(RegisterToken.isVaildTokenIgnorVersion(old, "key", LOCAL));
        RegisterToken fresh = RegisterToken.create(7, "battle-7", "key", "1.0");
        assertTrue(RegisterToken.isVaildToken(fresh, "key", lan, "1.0"));
        assertFalse(RegisterToken.isVaildToken(fresh, "other", lan, "1.0"));
        assertFalse(RegisterToken.isVaildTokenIgnorVersion(fresh, "other", LOCAL));
        // Loopback does not skip the version check.
        assertFalse(RegisterToken.isVaildToken(fresh, "key", LOCAL, "2.0"));
        RegisterToken noVersion = RegisterToken.create(7, "battle-7", "key", null);
        // A token created with a null version fails against an empty version string.
        assertFalse(RegisterToken.isVaildToken(noVersion, "key", LOCAL, ""));
    }
}

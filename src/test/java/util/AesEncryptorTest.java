/*
 * Checks that AesEncryptor round-trips text under a generated key, gives a different ciphertext on
 * each call for the same input, and makes decrypt throw on a wrong key or an altered ciphertext.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AesEncryptorTest {

    @Test
    void decryptsWithItsKeyOnly() {
        String key = AesEncryptor.generatePassword();
        // Non-ASCII characters make the round trip fail unless character encoding survives
        // encryption.
        String text = "房间 42: ready";
        String first = AesEncryptor.encrypt(text, key);
        String second = AesEncryptor.encrypt(text, key);
        // Equal input and key still yield different ciphertexts, so encryption is not
        // deterministic.
        assertNotEquals(first, second);
        assertEquals(text, AesEncryptor.decrypt(first, key));
        assertEquals(text, AesEncryptor.decrypt(second, key));

        assertThrows(RuntimeException.class, () -> AesEncryptor.decrypt(first, AesEncryptor.generatePassword()));
        // The second-to-last character becomes 'A' or 'B', whichever differs from it, and the
        // final character is kept, so only the content changes and the length stays the same.
        char last = first.charAt(first.length() - 2);
        String tampered = first.substring(0, first.length() - 2) + (last == 'A' ? 'B' : 'A') + first.charAt(first.length() - 1);
        assertThrows(RuntimeException.class, () -> AesEncryptor.decrypt(tampered, key));
    }
}

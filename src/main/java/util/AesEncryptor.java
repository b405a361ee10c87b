/*
 * Encrypts and decrypts with AES in GCM mode without padding. Each call puts a fresh random
 * 16-byte IV in front of the ciphertext and its tag, then encodes the whole as URL-safe Base64.
 * The String overloads turn text into UTF-8 bytes and keys from Base64, then call the byte
 * versions, which build the cipher through crypt. Every checked failure is rethrown as a
 * RuntimeException. generatePassword returns a random 128-bit key in the same Base64 form that the
 * String overloads accept.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AesEncryptor {

    private static final String ALGORITHM_NAME = "AES";

    /**
     * Serves both as the generated key length and as the GCM authentication tag length in bits.
     */
    private static final int DEFAULT_KEY_SIZE = 128;

    private static final int BITS_PER_BYTE = 8;

    /**
     * A block size of 0 means no number is appended after the mode name.
     */
    private static final int DEFAULT_BLOCK_SIZE = 0;

    private static final String RANDOM_NUM_GENERATOR_ALGORITHM_NAME = "SHA1PRNG";

    private static final String TRANSFORMATION_STRING_DELIMITER = "/";

    private static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        // The first argument is the tag length in bits, so 128 makes every ciphertext end with a
        // 16-byte tag.
        return new GCMParameterSpec(AesEncryptor.DEFAULT_KEY_SIZE, iv);
    }

    private static SecureRandom getSecureRandom() {
        try {
            return SecureRandom.getInstance(AesEncryptor.RANDOM_NUM_GENERATOR_ALGORITHM_NAME);
        } catch (NoSuchAlgorithmException e) {
            // Falls back to the platform default generator when the named algorithm is missing, so
            // callers never see NoSuchAlgorithmException.
            return new SecureRandom();
        }
    }

    /**
     * For example, ("GCM", "NoPadding", 0) gives "AES/GCM/NoPadding", and ("CFB", "NoPadding", 8)
     * gives "AES/CFB8/NoPadding".
     */
    private static String algorithmString(String modeName, String paddingSchemeName, int blockSize) {
        StringBuilder sb = new StringBuilder(AesEncryptor.ALGORITHM_NAME);

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(modeName)) {
            sb.append(AesEncryptor.TRANSFORMATION_STRING_DELIMITER).append(modeName);
        }

        if (blockSize > AesEncryptor.DEFAULT_BLOCK_SIZE) {
            sb.append(blockSize);
        }

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(paddingSchemeName)) {
            sb.append(AesEncryptor.TRANSFORMATION_STRING_DELIMITER).append(paddingSchemeName);
        }
        return sb.toString();
    }

    private static byte[] crypt(byte[] bytes, byte[] keyBytes, byte[] ivBytes, int mode) throws Exception {
        // create cipher
        Cipher cipher = Cipher.getInstance(algorithmString("GCM", "NoPadding", DEFAULT_BLOCK_SIZE));
        // The key must be 16, 24 or 32 bytes, otherwise cipher init throws.
        Key key = new SecretKeySpec(keyBytes, ALGORITHM_NAME);
        AlgorithmParameterSpec iv = createParameterSpec(ivBytes);
        // In decrypt mode, doFinal throws if the tag does not verify, and decrypt rethrows that
        // unchecked.
        cipher.init(mode, key, iv, getSecureRandom());
        return cipher.doFinal(bytes);
    }

    public static String encrypt(byte[] plaintext, byte[] key) {
        try {
            byte[] iv = new byte[16];
            SecureRandom random = getSecureRandom();
            random.nextBytes(iv);
            byte[] encrypted = crypt(plaintext, key, iv, Cipher.ENCRYPT_MODE);
            // A 5-byte plaintext yields 16 IV + 5 + 16 tag = 37 bytes, which becomes 50 Base64
            // characters without padding.
            byte[] output = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, output, 0, iv.length);
            System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
            return Base64.encodeBase64URLSafeString(output);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String encrypt(String plaintext, String key) {
        try {
            return encrypt(plaintext.getBytes("UTF-8"), Base64.decodeBase64(key));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(byte[] ciphertext, byte[] key) {
        try {
            // Must equal the IV length that encrypt writes. Input shorter than 16 bytes makes
            // arraycopy throw, and that is rethrown unchecked.
            int ivByteSize = 16;
            byte[] iv = new byte[ivByteSize];
            System.arraycopy(ciphertext, 0, iv, 0, ivByteSize);
            int encryptedSize = ciphertext.length - ivByteSize;
            byte[] encrypted = new byte[encryptedSize];
            System.arraycopy(ciphertext, ivByteSize, encrypted, 0, encryptedSize);
            byte[] decrypted = crypt(encrypted, key, iv, Cipher.DECRYPT_MODE);
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String ciphertext, String key) {
        // Commons Codec's decodeBase64 reads both the URL-safe and the standard alphabet, so
        // output from encrypt decodes here.
        return decrypt(Base64.decodeBase64(ciphertext), Base64.decodeBase64(key));
    }

    public static String generatePassword() {
        try {
            KeyGenerator kg = KeyGenerator.getInstance(ALGORITHM_NAME);
            // The 16 key bytes encode to 22 URL-safe characters.
            kg.init(DEFAULT_KEY_SIZE);
            Key key = kg.generateKey();
            return Base64.encodeBase64URLSafeString(key.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}

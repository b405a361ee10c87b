package util;

import org.apache.commons.codec.digest.DigestUtils;

public class StringUtils {

	/**
	 * One-way digest used for signs and tokens: MD5 of the text's UTF-8 bytes, as lower-case hex.
	 */
	public static String hash(String text) {
		return DigestUtils.md5Hex(text);
	}
}

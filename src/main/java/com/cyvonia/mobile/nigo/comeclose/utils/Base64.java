package com.cyvonia.mobile.nigo.comeclose.utils;

/**
 * The wire form of byte arrays in JSONConvertor: standard Base64 with padding, on one line.
 */
public final class Base64 {
	private Base64() {
	}

	/** A null array gives null, so the field is left out of the JSON. */
	public static String encode(byte[] data) {
		return data == null ? null : android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}

	public static byte[] decode(String base64) throws Base64DecodingException {
		try {
			return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			throw new Base64DecodingException(e.getMessage());
		}
	}
}

package com.dravitix.client;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES ("DESede", the JDK's default mode and padding) under the merchant's key, whose
 * 24 bytes are the cipher key. Ciphertext travels as Base64 text inside JSON and HTTP bodies.
 *
 */
public class TripleDESService {
	private static final String XS_ALGORITHM = "DESede";
	
	private SecretKeySpec io_key;
	
	public TripleDESService(String vs_key) {
		io_key = new SecretKeySpec(vs_key.getBytes(StandardCharsets.UTF_8), XS_ALGORITHM);
	}
	
	/**
	 * @return the Base64 text of the encrypted UTF-8 bytes of vs_text
	 */
	public String encrypt(String vs_text) throws Exception {
		Cipher o_cipher = Cipher.getInstance(XS_ALGORITHM);
		o_cipher.init(Cipher.ENCRYPT_MODE, io_key);
		
		return Base64.getEncoder().encodeToString(o_cipher.doFinal(vs_text.getBytes(StandardCharsets.UTF_8)));
	}
	
	/**
	 * @return the text that encrypt turned into vs_text; throws when vs_text is no such ciphertext
	 */
	public String decrypt(String vs_text) throws Exception {
		Cipher o_cipher = Cipher.getInstance(XS_ALGORITHM);
		o_cipher.init(Cipher.DECRYPT_MODE, io_key);
		
		return new String(o_cipher.doFinal(Base64.getDecoder().decode(vs_text)), StandardCharsets.UTF_8);
	}
}

/*
 * Encrypts a string with Triple DES in CBC mode with PKCS5 padding and returns the ciphertext as
 * Base64 text; decrypt reverses this. Both methods derive the key the same way from the key string
 * and use the same fixed IV, so text decrypts only under the identical key.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoUtils {

	public static String encrypt(String source, String key)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		// key.getBytes() uses the platform default charset. DESedeKeySpec needs at least 24 bytes
		// and throws InvalidKeyException for a shorter key.
		DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
		SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
		SecretKey sks = skf.generateSecret(dks);

		Cipher c=Cipher.getInstance("desede/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, sks, new IvParameterSpec("01234567".getBytes()));
		// Padding rounds up to the next 8-byte block: a 5-byte UTF-8 input gives 8 cipher bytes,
		// which Base64 turns into 12 characters.
		byte[] cipherByte = c.doFinal(source.getBytes("utf-8"));
		String encrypted = Base64.encode(cipherByte);
		return encrypted;
	}

	public static String decrypt(String encrypted, String key)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
		SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
		SecretKey sks = skf.generateSecret(dks);
		Cipher c = Cipher.getInstance("desede/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec("01234567"
				.getBytes()));
		// Base64.decode skips the spaces that encode inserted. A wrong key or altered text usually
		// surfaces as BadPaddingException from doFinal.
		byte[] encryptedBytes = Base64.decode(encrypted);
		String decrypted = new String(c.doFinal(encryptedBytes), "utf-8");
		return decrypted;
	}
}

/*
 * Produces lowercase hexadecimal MD5 digests of a string or of a file's contents, with toHex
 * shared by both. Errors are logged through AppLog rather than thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * util for signature
 */
public final class Md5Util {

    /**
     * Hashes the bytes of value in the platform default charset. If MD5 is unavailable it logs and
     * returns an empty string; a null value throws NullPointerException.
     */
    public static String md5(String value) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = digest.digest(value.getBytes());
            builder.append(toHex(md5Bytes));
        } catch (NoSuchAlgorithmException e) {
            AppLog.error("getMD5String failed!, string=%s, Exception=%s", value, e.toString());
        }
        return builder.toString();
    }

    /**
     * Returns null only for a null file. Otherwise it streams the file through the digest in 4 KiB
     * chunks, so a large file is never loaded into memory whole.
     */
    public static String fileMd5(File inputFile) {
        String md5Str = null;
        byte buffer[] = new byte[1024 * 4];
        int offset = 0;
        FileInputStream inputStream = null;
        if (inputFile != null) {
            byte md5Bytes[] = null;
            try {
                inputStream = new FileInputStream(inputFile);
                MessageDigest mDigest = MessageDigest.getInstance("MD5");
                // read returns -1 at end of file, which ends the loop; with a non-empty buffer it
                // never returns 0.
                while ((offset = inputStream.read(buffer)) > 0) {
                    mDigest.update(buffer, 0, offset);
                }
                md5Bytes = mDigest.digest();
            } catch (Exception e) {
                AppLog.error("fileMd5 failed!, Exception=%s", e.toString());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
            // a failed read yields an empty string rather than null
            md5Str = toHex(md5Bytes);
        }
        return md5Str;
    }


    private static String toHex(byte[] bArray) {
        StringBuilder builder = new StringBuilder();
        if (bArray != null) {
            for (int i = 0; i < bArray.length; i++) {
                // Adding 256 forces a three-digit hex string whose first digit is then dropped,
                // which keeps leading zeros. For example, byte 10 gives 266, then "10a", then
                // "0a"; byte -1 masks to 255, gives 511, then "1ff", then "ff".
                int value = (bArray[i] & 0xff) + 256;
                String sHex = Integer.toString(value, 16);
                builder.append(sHex.substring(1));
            }
        }
        return builder.toString();
    }

}

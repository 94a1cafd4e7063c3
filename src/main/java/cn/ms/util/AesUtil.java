/*
 * Decrypts Base64 text with AES in ECB mode, using a password's UTF-8 bytes directly as the key.
 */
package cn.ms.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /**
     * Key for the saved jiLiCiShu count. AES accepts only 16, 24 or 32 key bytes.
     */
    public static String passwordFeiYun = "msHelUlgQkQo3362";

    /**
     * AES/ECB/PKCS5Padding 解密 Base64 文本，失败返回 ""
     */
    public static String deCrypt(String text, String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES"));
            // Malformed Base64, a wrong key length and bad padding all throw here and reach the
            // catch.
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}

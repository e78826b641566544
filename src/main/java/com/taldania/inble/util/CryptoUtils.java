/*
 * Static helpers for MD5 hex digests, AES encryption and decryption, random hex strings and byte
 * prepending. The AES methods pass any failure through sneakyThrow, so they declare no exceptions
 * but can still raise checked ones at runtime.
 */
package com.taldania.inble.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * 获取MD5值
     */
    public static String md5Hex(String plainText) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(plainText))
            return "";

        MessageDigest msgDigest;
        try {
            msgDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = msgDigest.digest(plainText.getBytes(Charset.defaultCharset()));
            StringBuilder md5StrBuff = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Pads a single-digit byte with a leading zero, so each byte contributes two
                // characters and the result has 32 uppercase characters.
                if (Integer.toHexString(0xFF & bytes[i]).length() == 1) {
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & bytes[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & bytes[i]));
                }
            }
            return md5StrBuff.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * AES加密
     * @param content 需加密的内容
     * @param key  加密密钥
     */
    public static byte[] aesEncrypt(byte[] content,String key){
        SecretKeySpec skeySpec = null;
        try {
            // The key string's default-charset bytes become the raw key, so they must total 16, 24
            // or 32 bytes or init fails. Padding grows 20 bytes of input to 32, and 16 bytes to
            // 32.
            skeySpec = new SecretKeySpec(key.getBytes(Charset.defaultCharset()),"AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding"); // 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            return  cipher.doFinal(content);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a new array one longer than b with the low 8 bits of h at index 0; for h 0x62 and b
     * {1,2}, the result is {0x62,1,2}.
     */
    public static byte[] prependByte(int h,byte[] b){
        byte[] head = new byte[]{(byte)h};
        int foot_length = b.length;
        int length = 1 + foot_length;
        byte[] res = new byte[length];
        System.arraycopy(head,0,res,0,1);
        System.arraycopy(b,0,res,1,foot_length);
        return res;
    }

    /**
     * AES解密
     * @param byteMi 待解密内容
     * @param keyString  解密密钥
     */
    public static byte[] aesDecrypt(byte[] byteMi,String keyString){
        SecretKey key = null;
        try {
            key = new SecretKeySpec(keyString.getBytes(Charset.defaultCharset()),"AES");
            // Decryption needs the same key string and charset that aesEncrypt used; a wrong key
            // or damaged input typically fails in doFinal and surfaces through sneakyThrow.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding"); // 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(byteMi);
        }  catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String randomHex8(){

        char[] hexChar = {'A','B','C','D','E','F','0','1','2','3','4','5','6','7','8','9'};

        StringBuilder res = new StringBuilder();

        Random rd = new Random();

        int index = 0;
        int i = 0;
        while(i < 8){
            // Each pass appends one of the 16 characters, for eight characters in total.
            index = Math.abs(rd.nextInt(16));
            if(index>=0 && index <16){
                res.append(hexChar[index]);
                i++;
            }
        }

        return res.toString();
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

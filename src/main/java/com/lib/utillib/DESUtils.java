package com.lib.utillib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES encryption of the password before it is sent. The server stores what it receives at
 * registration and compares later logins with it, so the same input always gives the same text.
 */
public class DESUtils {

    private static final String KEY = "zxt#2019";
    private static final String IV = "01234567";
    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    /**
     * DES/CBC/PKCS5Padding of the UTF-8 bytes with the fixed key and IV, as Base64 without line
     * breaks. null (a field never typed in) stays null, so the request leaves the field out.
     */
    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            DESKeySpec keySpec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }
}

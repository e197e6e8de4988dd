/*
 * A key-value store on SharedPreferences in which every value, and by default every key name, is
 * AES-encrypted and saved as Base64 text. One instance is built lazily. Its constructor makes
 * three ciphers from a SHA-256-derived key and opens the "shared preference" file. put and get
 * both pass the key name through encryptKey and the value through the CBC cipher. Crypto or
 * encoding failures surface as the unchecked SecurePreferencesException.
 */
package app.yoyo.shop.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePreferences {
    private static SecurePreferences instance = null;
    private final SharedPreferences preferences;
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;
    /**
     * ECB with no IV is deterministic: the same key name always encrypts to the same stored name,
     * which is what lets get find what put wrote.
     */
    private final Cipher keyCipher;
    private final boolean encrypted;

    public static SecurePreferences getInstance(Context context) {
        if (instance == null)
            instance = new SecurePreferences(context, "shared preference", true);
        return instance;
    }

    private SecurePreferences(Context context, String preferenceName, boolean encryptKeys) throws SecurePreferencesException {
        try {
            this.encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.keyCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            initCiphers(context);

            preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            encrypted = encryptKeys;
        } catch (GeneralSecurityException e) {
            throw new SecurePreferencesException(e);
        } catch (UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }
    }

    protected void initCiphers(Context context) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        IvParameterSpec ivSpec = createIv();
        // SHA-256 yields 32 bytes, so all three ciphers use a 256-bit AES key built from
        // KeySource.get's string plus a fixed suffix.
        SecretKeySpec secretKey = createKey(KeySource.get(context) + "Shared_preference");

        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        keyCipher.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    protected IvParameterSpec createIv() {
        // The AES block size is 16, so the IV takes the first 16 bytes of the constant. No IV is
        // stored with the values, so decryption needs this same IV rebuilt on each run.
        byte[] iv = new byte[encryptCipher.getBlockSize()];
        String key = "fldsjfodasjifudslfjdsaofshaufihadsf";
        System.arraycopy(key.getBytes(), 0, iv, 0, encryptCipher.getBlockSize());

        return new IvParameterSpec(iv);
    }

    protected SecretKeySpec createKey(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        final byte[] keyBytes = sha256(key);
        return new SecretKeySpec(keyBytes, "AES/CBC/PKCS5Padding");
    }

    protected byte[] sha256(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        final MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.reset();
        return md.digest(text.getBytes("UTF-8"));
    }

    public void put(String key, String value) {
        // A null value deletes the entry. commit writes synchronously, and its result is ignored.
        if (value == null)
            preferences.edit().remove(encryptKey(key)).commit();
        else
            putEncrypted(encryptKey(key), value);
    }

    public String get(String key, String defaultValue) throws SecurePreferencesException {
        // The key is encrypted twice and gives the same name both times. A stored value that fails
        // to decrypt throws SecurePreferencesException instead of returning the default.
        return !preferences.contains(encryptKey(key)) ? defaultValue : decrypt(preferences.getString(encryptKey(key), ""));
    }

    private String encryptKey(String key) {
        return encrypted ? encrypt(key, keyCipher) : key;
    }

    private void putEncrypted(String key, String value) throws SecurePreferencesException {
        value = encrypt(value, encryptCipher);
        preferences.edit().putString(key, value).commit();
    }

    protected String encrypt(String value, Cipher cipher) throws SecurePreferencesException {
        byte[] secureValue;
        try {
            secureValue = doCipher(cipher, value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }

        // Worked size: "abc" is 3 UTF-8 bytes, which PKCS5 pads to 16 bytes and Base64 turns into
        // 24 characters; a 16-byte value pads to 32 bytes and 44 characters.
        return Base64.encodeToString(secureValue, Base64.NO_WRAP);
    }

    protected String decrypt(String securedEncodedValue) {
        byte[] securedValue = Base64.decode(securedEncodedValue, Base64.NO_WRAP);
        byte[] value = doCipher(decryptCipher, securedValue);
        try {
            return new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }
    }

    private static byte[] doCipher(Cipher cipher, byte[] input) throws SecurePreferencesException {
        try {
            // doFinal resets the cipher to its initialised state, so the shared ciphers can be
            // reused and each value starts again from the same IV.
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new SecurePreferencesException(e);
        }
    }

    public static class SecurePreferencesException extends RuntimeException {
        public SecurePreferencesException(Throwable e) {
            super(e);
        }
    }
}

/*
 * Encrypts and decrypts preference strings with an AES-GCM key held in the Android KeyStore under
 * one alias. initialize must run before either; it logs and swallows failures, so callers check
 * isKeyStoreAvailable. encrypt packs a length byte, the IV generated by the cipher and the
 * ciphertext with its tag into one Base64 string, and decrypt unpacks that layout. Both get the
 * key through getKey, which turns a missing key into KeyLostException.
 */
package app.common.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

/**
 * Android KeyStore の鍵で、設定に保存する秘匿値を暗号化・復号する.
 * 鍵はアプリ起動時に作成し、以後は KeyStore に残っている間だけ使える.
 */
public final class AppInitializer {

    private static final String TAG = AppInitializer.class.getName();

    /** KeyStore のプロバイダ名. */
    private static final String KEY_STORE_PROVIDER = "AndroidKeyStore";

    /** 鍵の別名. */
    private static final String KEY_ALIAS = "jp.co.neofirst.kenkoappli.preference";

    /**
     * GCM needs no padding, and this must match the block mode and padding the key was generated
     * with in initialize.
     */
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /** GCM の認証タグ長 (bit). */
    private static final int TAG_LENGTH = 128;

    private AppInitializer() {
    }

    /**
     * 鍵がまだなければ作成する. 作成に失敗した場合は鍵のないままとなり、
     * {@link #isKeyStoreAvailable(Context)} が false を返す.
     *
     * @param context コンテキスト
     */
    public static void initialize(Context context) {
        try {
            // An existing key is left alone, so repeated calls keep the same key and values
            // encrypted earlier stay readable.
            if (loadKeyStore().containsAlias(KEY_ALIAS)) {
                return;
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_PROVIDER);
            // The key is limited to GCM with no padding, matching TRANSFORMATION; the KeyStore
            // rejects cipher setups that use any other mode or padding with it.
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            generator.generateKey();
        } catch (GeneralSecurityException | IOException e) {
            Logger.error(TAG, "KeyStore initialization failed", e);
        }
    }

    /**
     * KeyStore に鍵が残っているかを返す.
     *
     * @param context コンテキスト
     * @return true:鍵あり
     */
    public static boolean isKeyStoreAvailable(Context context) {
        try {
            return loadKeyStore().containsAlias(KEY_ALIAS);
        } catch (GeneralSecurityException | IOException e) {
            Logger.error(TAG, "KeyStore is not available", e);
            return false;
        }
    }

    /**
     * 文字列を暗号化する.
     *
     * @param context コンテキスト
     * @param value   平文 (null はそのまま null)
     * @return IV と暗号文を Base64 にしたもの
     */
    public static String encrypt(Context context, String value) throws GeneralSecurityException, KeyLostException {
        if (value == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The cipher picks a random IV, since KeyStore keys by default refuse an IV supplied by
        // the caller for encryption; the IV is read back so it can be stored with the result.
        cipher.init(Cipher.ENCRYPT_MODE, getKey());
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // Layout is one length byte, then the IV, then the ciphertext with the 16-byte tag
        // appended; for example, a 12-byte IV and 5 bytes of UTF-8 text give 1 + 12 + 21 = 34
        // bytes before Base64.
        ByteBuffer buffer = ByteBuffer.allocate(1 + iv.length + encrypted.length);
        buffer.put((byte) iv.length);
        buffer.put(iv);
        buffer.put(encrypted);
        return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
    }

    /**
     * {@link #encrypt(Context, String)} で暗号化した文字列を復号する.
     *
     * @param context コンテキスト
     * @param value   暗号化した値 (null はそのまま null)
     * @return 平文
     */
    public static String decrypt(Context context, String value) throws GeneralSecurityException, KeyLostException {
        if (value == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(value, Base64.NO_WRAP));
        // The first byte sizes the IV, and everything after the IV is ciphertext plus tag.
        byte[] iv = new byte[buffer.get()];
        buffer.get(iv);
        byte[] encrypted = new byte[buffer.remaining()];
        buffer.get(encrypted);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The tag length must equal the 128 bits used when encrypting; doFinal throws if the data
        // or tag does not authenticate.
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_LENGTH, iv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private static SecretKey getKey() throws GeneralSecurityException, KeyLostException {
        Key key;
        try {
            // KeyStore secret keys take a null password; a missing alias yields null, which the
            // instanceof check below turns into KeyLostException.
            key = loadKeyStore().getKey(KEY_ALIAS, null);
        } catch (IOException e) {
            throw new KeyLostException("KeyStore could not be loaded: " + e.getMessage());
        }
        if (!(key instanceof SecretKey)) {
            throw new KeyLostException("Lost KeyStore key: " + KEY_ALIAS);
        }
        return (SecretKey) key;
    }

    private static KeyStore loadKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER);
        // The Android KeyStore provider must be loaded with a null parameter before any lookup.
        keyStore.load(null);
        return keyStore;
    }
}

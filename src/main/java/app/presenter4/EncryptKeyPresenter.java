/*
 * Stores and reads one key string through AppPreferences' secure string methods, and resets local
 * state by clearing preferences, the cached UserProfileModel and clearRealmData. Security failures
 * are swallowed here: a failed read returns null and a failed write only prints its stack trace.
 */
package app.presenter4;

import android.content.Context;

import java.security.GeneralSecurityException;

import app.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

public final class EncryptKeyPresenter extends BasePresenter {

	/**
	 * The steps run in this order: all preferences, then the cached profile instance, then
	 * clearRealmData.
	 */
	public void resetLocalData() {
		AppPreferences.clearAll();
		UserProfileModel.clearInstance();
		clearRealmData();
	}

	public EncryptKeyPresenter(Context context, String ownerId) {
		super(context, ownerId);
	}

	public String getEncryptKey() {
		// Read and written under a single fixed key, encrypted with the KeyStore key.
		try {
			return AppPreferences.getSecureString("HEALTHY_ENCRYPT_KEY");
		} catch (GeneralSecurityException | KeyLostException error) {
			// A null result also covers both caught exceptions, so callers must treat null as "no
			// key available".
			return null;
		}
	}

	public void setEncryptKey(String key) {
		try {
			AppPreferences.putSecureString("HEALTHY_ENCRYPT_KEY", key);
		} catch (GeneralSecurityException | KeyLostException error) {
			// The failure is only printed, and the caller gets no signal that the key was not
			// stored.
			error.printStackTrace();
		}
	}

}

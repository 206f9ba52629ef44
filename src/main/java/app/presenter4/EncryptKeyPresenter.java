package app.presenter4;

import android.content.Context;

import app.model.UserProfileModel;

/**
 * Keeps the stored encryption key and can wipe all local data.
 */
public final class EncryptKeyPresenter extends BasePresenter {

	/**
	 * Clears preferences, the cached profile and Realm data together, so no partial user state is
	 * left behind.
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
		// Read and written in plain preferences under a single fixed key.
		return AppPreferences.getString("HEALTHY_ENCRYPT_KEY");
	}

	public void setEncryptKey(String key) {
		AppPreferences.putString("HEALTHY_ENCRYPT_KEY", key);
	}

}

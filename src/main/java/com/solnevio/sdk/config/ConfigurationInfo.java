package com.solnevio.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in account, as the SDK's login stores it in the SDK's preferences. */
public class ConfigurationInfo {
	/**
	 * Renaming the file or a key loses the stored sign-in.
	 */
	private static final String PREFS = "pj_sdk_config";
	private static final String KEY_UID = "uid";
	private static final String KEY_TOKEN = "token";

	/** The signed-in uid, or "unknown" when nobody is signed in. */
	public static String getUid(Context context) {
		return prefs(context).getString(KEY_UID, "unknown");
	}

	/** Stores the signed-in uid; null signs out. */
	public static void setUid(Context context, String uid) {
		// putString with null removes the key, so getUid falls back to "unknown".
		prefs(context).edit().putString(KEY_UID, uid).apply();
	}

	/** The signed-in token, or null when nobody is signed in. */
	public static String getCurrentToken(Context context) {
		return prefs(context).getString(KEY_TOKEN, null);
	}

	/** Stores the signed-in token; null signs out. */
	public static void setCurrentToken(Context context, String token) {
		// putString with null removes the key, so getCurrentToken gives null.
		prefs(context).edit().putString(KEY_TOKEN, token).apply();
	}

	private static SharedPreferences prefs(Context context) {
		// Android caches preferences by name, so each call gives the same instance.
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}

package com.solnevio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The SDK's entry point: the game hands in its activity and app id, and the SDK's pages are
 * started from that activity.
 */
public class PJApi {
	/** While set, the user center fetches its data from the server instead of its cache. */
	public static boolean REFRESH_SERVER = true;
	public static final String EXTRA_URL = "url";
	public static final String EXTRA_PARAMS = "params";

	private static Activity mActivity;
	private static String mAppId;

	/**
	 * Calling init again replaces the activity; MyFloatView then builds a new icon on the new one.
	 */
	public static void init(Activity activity, String appId) {
		mActivity = activity;
		mAppId = appId;
	}

	public static Activity getActivity() {
		return mActivity;
	}

	public static String getAppId() {
		return mAppId;
	}

	/**
	 * Needs init first: with no activity set, building the Intent throws a NullPointerException.
	 */
	public static void startActivity(Class<?> cls, String url, Bundle params) {
		Intent intent = new Intent(mActivity, cls);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_PARAMS, params);
		mActivity.startActivity(intent);
	}
}

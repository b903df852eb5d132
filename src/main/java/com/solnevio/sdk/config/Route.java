package com.solnevio.sdk.config;

import android.content.Context;
import android.os.Bundle;

import com.solnevio.sdk.PJApi;

/** The params that a platform page is opened with. */
public class Route {
	/** The signed-in uid and token and the game's app id. */
	public static Bundle creatUrlParams(Context context) {
		Bundle params = new Bundle();
		params.putString("uid", ConfigurationInfo.getUid(context));
		// When signed out, this token is null while the uid is "unknown", not null.
		params.putString("token", ConfigurationInfo.getCurrentToken(context));
		params.putString("appId", PJApi.getAppId());
		return params;
	}
}

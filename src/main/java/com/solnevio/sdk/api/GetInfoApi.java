/*
 * Sends the user center's form POSTs. Each public method names its path and its field pairs, then
 * hands them to post. post packs the pairs into RequestParams and sends them through one shared
 * AsyncHttpClient, reached via the lazily created singleton. Answers go to the caller's handler.
 */
package com.solnevio.sdk.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.solnevio.sdk.net.AsyncHttpResponseHandler;

/**
 * The platform server's user-center requests. Each one POSTs its fields as a form to its own
 * path; the server's address is the system property {@link #SERVER_PROPERTY}.
 */
public class GetInfoApi {
	public static final String SERVER_PROPERTY = "solnevio.sdk.server";
	public static final String DEFAULT_SERVER = "https://uc.portal.example";

	private static GetInfoApi instance;
	private final AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * Synchronized so that two threads calling first at once cannot build two instances with
	 * separate clients.
	 */
	public static synchronized GetInfoApi getInstance() {
		if (instance == null) {
			instance = new GetInfoApi();
		}
		return instance;
	}

	public void pjPostGetAllInfo(Context context, String uid, String token, AsyncHttpResponseHandler handler) {
		post(context, "/api/user/info", handler, "uid", uid, "token", token);
	}

	public void pjPostGetLogStatus(Context context, String uid, String token, AsyncHttpResponseHandler handler) {
		post(context, "/api/user/autoLogin", handler, "uid", uid, "token", token);
	}

	public void pjPostChangeLogStatus(Context context, String uid, String token, String status,
			AsyncHttpResponseHandler handler) {
		post(context, "/api/user/autoLogin/change", handler, "uid", uid, "token", token, "status", status);
	}

	public void pjPostSignedDays(Context context, String uid, String token, AsyncHttpResponseHandler handler) {
		post(context, "/api/sign/days", handler, "uid", uid, "token", token);
	}

	public void pjPostSign(Context context, String uid, String token, AsyncHttpResponseHandler handler) {
		post(context, "/api/sign", handler, "uid", uid, "token", token);
	}

	/**
	 * Unlike the other requests, this one is keyed by the app id rather than the uid.
	 */
	public void hotsPotsPost(Context context, String appId, String token, AsyncHttpResponseHandler handler) {
		post(context, "/api/hotspots", handler, "appId", appId, "token", token);
	}

	/**
	 * fields alternate name and value, so ("uid","10001","token","t") gives uid=10001 and token=t.
	 * An odd count makes the last name's value index run past the array and throw.
	 */
	private void post(Context context, String path, AsyncHttpResponseHandler handler, String... fields) {
		RequestParams params = new RequestParams();
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1]);
		}
		// The server property is read on every call, not cached, so it can be pointed elsewhere
		// after the singleton exists.
		client.post(context, System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + path, params, handler);
	}
}

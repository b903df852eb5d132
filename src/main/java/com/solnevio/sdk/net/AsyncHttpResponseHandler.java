package com.solnevio.sdk.net;

import com.solnevio.sdk.utils.Prints;

import org.apache.http.Header;

/**
 * The SDK's response handler: loopj's text callbacks arrive in handleSuccessMessage and
 * handleFailureMessage, which callers override.
 */
public class AsyncHttpResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	private static final String TAG = "pj-http";

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		handleSuccessMessage(statusCode, headers, content);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		handleFailureMessage(error, content);
	}

	protected void handleSuccessMessage(int statusCode, Header[] headers, String content) {
		Prints.i(TAG, "status " + statusCode);
	}

	protected void handleFailureMessage(Throwable error, String content) {
		Prints.e(TAG, "failed: " + content);
	}
}

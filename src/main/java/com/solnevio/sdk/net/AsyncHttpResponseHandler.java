package com.solnevio.sdk.net;

import com.solnevio.sdk.utils.Prints;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.Header;

/**
 * The SDK's response handler: loopj's text callbacks arrive in handleSuccessMessage and
 * handleFailureMessage, which callers override.
 */
public class AsyncHttpResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	private static final String TAG = "pj-http";
	/**
	 * loopj's message handler holds its response handler only weakly; a handler that the garbage
	 * collector takes before its messages are handled never gets its answer. Each one is held here
	 * until its request has finished.
	 */
	private static final Set<AsyncHttpResponseHandler> PENDING = Collections.synchronizedSet(new HashSet<AsyncHttpResponseHandler>());

	/**
	 * Held from construction, so a handler that never sends a request is never released.
	 */
	public AsyncHttpResponseHandler() {
		PENDING.add(this);
	}

	/**
	 * loopj calls onFinish after the success or failure callback, so the handler stays held until
	 * its answer has been handled. Overrides must call super or the handler is never released.
	 */
	@Override
	public void onFinish() {
		PENDING.remove(this);
	}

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

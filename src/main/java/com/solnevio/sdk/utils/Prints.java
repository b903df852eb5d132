/*
 * Forwards info and error lines to android.util.Log under the caller's tag.
 */
package com.solnevio.sdk.utils;

import android.util.Log;

/** The SDK's log lines. */
public class Prints {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}

/*
 * Keeps one floating view tied to PJApi's current activity. newInstance rebuilds it when that
 * activity changes. show adds it to the activity's window once. A tap removes it and opens
 * UserCenterDialog with the PJDialog style.
 */
package com.solnevio.sdk.widget;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solnevio.sdk.PJApi;
import com.solnevio.sdk.dialog.UserCenterDialog;
import com.solnevio.sdk.utils.ResourceUtil;

/** The floating icon over the game; a tap hides it and opens the user center. */
public class MyFloatView implements View.OnClickListener {
	private static MyFloatView instance;
	private final Activity mActivity;
	private final View floatView;

	private MyFloatView(Activity activity) {
		mActivity = activity;
		floatView = View.inflate(activity, ResourceUtil.getLayoutId(activity, "pj_layout_float_view"), null);
		floatView.setOnClickListener(this);
	}

	/** The one floating icon, on the activity that PJApi was given. */
	public static MyFloatView newInstance() {
		// Compared by identity, so a new or recreated activity gets a fresh view inflated against
		// its own window instead of the old one.
		if (instance == null || instance.mActivity != PJApi.getActivity()) {
			instance = new MyFloatView(PJApi.getActivity());
		}
		return instance;
	}

	public void show() {
		// The view has a parent only while it is attached, so repeated show calls add it just
		// once.
		if (floatView.getParent() == null) {
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
			params.gravity = Gravity.LEFT | Gravity.TOP;
			mActivity.getWindowManager().addView(floatView, params);
		}
	}

	@Override
	public void onClick(View v) {
		// Removed synchronously, so the view is gone from the window before the dialog shows.
		mActivity.getWindowManager().removeViewImmediate(floatView);
		new UserCenterDialog(mActivity, ResourceUtil.getStyleId(mActivity, "PJDialog")).show();
	}
}

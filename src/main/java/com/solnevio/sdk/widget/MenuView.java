/*
 * A centred text entry for the menu line. setMenu shows an entry's name, wires the click listener,
 * and keeps the entry so the listener can read it back through getFmenu.
 */
package com.solnevio.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.solnevio.sdk.bean.common.MenuNavs;

/** One entry of the user center's menu line: shows the entry's name. */
public class MenuView extends TextView {
	private MenuNavs fmenu;

	public MenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		// Converts 12dp to pixels, truncated: at density 2.0 that is 24, and at 1.5 it is 18.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(padding, 0, padding, 0);
	}

	public void setMenu(MenuNavs fmenu, OnClickListener listener) {
		this.fmenu = fmenu;
		setText(fmenu.getNavName());
		setOnClickListener(listener);
	}

	public MenuNavs getFmenu() {
		return fmenu;
	}
}

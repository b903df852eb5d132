package com.solnevio.sdk.config;

import com.solnevio.sdk.bean.common.MenuNavs;

import java.util.List;

/** Carries what the game hands to the SDK: the user center's menu entries. */
public class BridgeMediation {
	/**
	 * Null until the game calls setfMenu; the list is kept as handed in, not copied.
	 */
	private static List<MenuNavs> fMenu;

	public static List<MenuNavs> getfMenu() {
		return fMenu;
	}

	public static void setfMenu(List<MenuNavs> menu) {
		fMenu = menu;
	}
}

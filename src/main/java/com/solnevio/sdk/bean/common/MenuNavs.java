package com.solnevio.sdk.bean.common;

/** A user-center menu entry that the game hands in: its name and the page it opens. */
public class MenuNavs {
	/**
	 * Both null until set; MenuView shows navName as given.
	 */
	private String navName, navUrl;

	public String getNavName() {
		return navName;
	}

	public void setNavName(String navName) {
		this.navName = navName;
	}

	public String getNavUrl() {
		return navUrl;
	}

	public void setNavUrl(String navUrl) {
		this.navUrl = navUrl;
	}
}

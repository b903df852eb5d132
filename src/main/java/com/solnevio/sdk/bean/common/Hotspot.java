package com.solnevio.sdk.bean.common;

/** A hotspot row: its kind (hType 3 opens nothing), the page it opens and its title. */
public class Hotspot {
	private int hType;
	private String url, title;

	/**
	 * Leaves hType 0 and url and title null until the setters run.
	 */
	public Hotspot() {
	}

	public Hotspot(int hType, String url, String title) {
		this.hType = hType;
		this.url = url;
		this.title = title;
	}

	public int gethType() {
		return hType;
	}

	public void sethType(int hType) {
		this.hType = hType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

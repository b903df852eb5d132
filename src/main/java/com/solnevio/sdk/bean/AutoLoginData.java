package com.solnevio.sdk.bean;

/** The auto-login answer: {"data": true|false}. */
public class AutoLoginData {
	/**
	 * A primitive: reads false until set, never null.
	 */
	private boolean data;

	public boolean isData() {
		return data;
	}

	public void setData(boolean data) {
		this.data = data;
	}
}

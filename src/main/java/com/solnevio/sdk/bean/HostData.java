/*
 * Wraps the hotspot answer, whose rows sit in a list under the field data.
 */
package com.solnevio.sdk.bean;

import com.solnevio.sdk.bean.common.Hotspot;

import java.util.ArrayList;

/** The hotspot answer: {"data": [Hotspot, ...]}. */
public class HostData {
	private ArrayList<Hotspot> data;

	public ArrayList<Hotspot> getData() {
		return data;
	}

	public void setData(ArrayList<Hotspot> data) {
		this.data = data;
	}
}

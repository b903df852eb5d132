/*
 * Wraps the sign-days answer: the nested SignDays carries the count of signed days and the today
 * flag as ints.
 */
package com.solnevio.sdk.bean;

/** The sign-days answer: {"data": {signTimes, todaySign}}; todaySign 0 means signed today. */
public class SignDaysData {
	private SignDays data;

	public SignDays getData() {
		return data;
	}

	public void setData(SignDays data) {
		this.data = data;
	}

	/**
	 * Static, so it is built without an enclosing SignDaysData instance.
	 */
	public static class SignDays {
		private int signTimes, todaySign;

		public int getSignTimes() {
			return signTimes;
		}

		public void setSignTimes(int signTimes) {
			this.signTimes = signTimes;
		}

		public int getTodaySign() {
			return todaySign;
		}

		public void setTodaySign(int todaySign) {
			this.todaySign = todaySign;
		}
	}
}

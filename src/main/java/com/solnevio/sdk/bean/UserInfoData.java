/*
 * Wraps the profile answer. The nested UserInfo carries the nickname, the two balances and the
 * avatar address as strings, and the VIP level as an int.
 */
package com.solnevio.sdk.bean;

/** The profile answer: {"data": {niceName, pjPoint, pjSilver, avatar, vipLevel}}. */
public class UserInfoData {
	private UserInfo data;

	public UserInfo getData() {
		return data;
	}

	public void setData(UserInfo data) {
		this.data = data;
	}

	public static class UserInfo {
		/**
		 * The balances are text rather than numbers, so they keep whatever form they were sent in.
		 */
		private String niceName, pjPoint, pjSilver, avatar;
		private int vipLevel;

		public String getNiceName() {
			return niceName;
		}

		public void setNiceName(String niceName) {
			this.niceName = niceName;
		}

		public String getPjPoint() {
			return pjPoint;
		}

		public void setPjPoint(String pjPoint) {
			this.pjPoint = pjPoint;
		}

		public String getPjSilver() {
			return pjSilver;
		}

		public void setPjSilver(String pjSilver) {
			this.pjSilver = pjSilver;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public int getVipLevel() {
			return vipLevel;
		}

		public void setVipLevel(int vipLevel) {
			this.vipLevel = vipLevel;
		}
	}
}

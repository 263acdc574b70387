/*
 * Holds only the user id, which BaseAct.getInfo fills from preferences.
 */
package cn.cyrenia.mcd.vo;

/**
 * The signed-in member's info.
 */
public class MemberInfoVo {
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

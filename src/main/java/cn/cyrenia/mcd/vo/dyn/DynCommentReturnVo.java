/*
 * A mutable bean for one comment as the server sends it. Each getter returns its field and each
 * setter replaces it, with no checks or conversion.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * A comment on a dynamic; strType "1" is a business, "2" a VIP.
 */
public class DynCommentReturnVo {
	private String picUrl;
	private String userName;
	/**
	 * createTime is kept as sent, with no date parsing.
	 */
	private String createTime;
	private String content;
	/**
	 * Kept as a string, and values other than "1" and "2" are stored unchanged.
	 */
	private String strType;
	/**
	 * The only numeric field, so it reads 0 until it is set.
	 */
	private int praiseCount;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStrType() {
		return strType;
	}

	public void setStrType(String strType) {
		this.strType = strType;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}
}

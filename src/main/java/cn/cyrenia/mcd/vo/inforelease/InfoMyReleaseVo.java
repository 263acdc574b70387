/*
 * A mutable bean for one released item. Every value is a string kept as sent, with no setter
 * checks.
 */
package cn.cyrenia.mcd.vo.inforelease;

/**
 * An info item that the member released, with its audit status (0 to 5).
 */
public class InfoMyReleaseVo {
	private String picUrl;
	private String title;
	private String reason;
	/**
	 * Compared as text, so "0" to "5" have to match exactly. An unset status is null, not "0".
	 */
	private String auditStatus;
	/**
	 * Kept unparsed, exactly as the server formats it.
	 */
	private String publishTime;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
}

/*
 * Two-string bean: a picture url, which RemoteImageView.setImageUrl can take, and sourceName. Both
 * are null until set.
 */
package cn.cyrenia.mcd.vo.inforelease;

/**
 * An info category with its picture.
 */
public class InfoReleaseCategoryVo {
	private String picUrl;
	private String sourceName;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
}

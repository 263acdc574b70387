/*
 * Mutable bean for one option to choose: its text, a select flag that reads false until set, and a
 * picture url. The setters store values unchecked.
 */
package cn.cyrenia.mcd.vo.inforelease;

/**
 * An option to choose when releasing info.
 */
public class ItemOptions {
	private String content;
	private boolean select;
	private String picUrl;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}

/*
 * A mutable bean for one product of a dynamic. Prices and counts arrive as strings and are kept
 * unparsed, except activityType, an int that reads 0 until it is set.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * A product in a dynamic's product list.
 */
public class DynProductReturnVo {
	private String picPath;
	private String title;
	private String type;
	/**
	 * Kept as text so decimal prices stay as sent. Parsing them with FunctionPublic.str2int would
	 * turn "9.90" into 0.
	 */
	private String price;
	private String oriPrice;
	/**
	 * The counts are strings too, so a count that was never set reads as null, not 0.
	 */
	private String soldCount;
	private String commentCount;
	private int activityType;

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public void setOriPrice(String oriPrice) {
		this.oriPrice = oriPrice;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public void setSoldCount(String soldCount) {
		this.soldCount = soldCount;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}
}

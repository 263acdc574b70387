/*
 * A mutable bean for one info item in the lists. Nearly every value is a server string kept as
 * sent. The flags rankTop, showShareInWeb and reportable are booleans that read false until set,
 * and no setter checks its input.
 */
package cn.cyrenia.mcd.vo.inforelease;

/**
 * An info item in the lists; status "2" is off the shelf.
 */
public class InfoListBaseVo {
	private String picUrl;
	private String memberPicUrl;
	private String title;
	private String titleT;
	private String price;
	private String memberName;
	private String location;
	/**
	 * Compare status with equals: a value read from server data is a separate String object, so ==
	 * against the literal "2" would fail.
	 */
	private String status;
	private String listShowDetail;
	/**
	 * InfoDetailWebActivity loads whatever its "url" extra carries, so this value has to be a full
	 * loadable url if it is passed on there.
	 */
	private String url;
	/**
	 * Reads false until set, which the lists cannot tell apart from a false sent by the server.
	 */
	private boolean rankTop;
	/**
	 * Holds kind ids such as Constants_res.INFO_TYPE_MERCHANT_SERVER, which is "5"; compare with
	 * equals.
	 */
	private String infoKindId;
	private boolean showShareInWeb;
	private String naviTitle;
	private String naviUrl;
	/**
	 * infoID and rid are independent strings, and nothing here ties one to the other.
	 */
	private String infoID;
	private String rid;
	private boolean reportable;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getMemberPicUrl() {
		return memberPicUrl;
	}

	public void setMemberPicUrl(String memberPicUrl) {
		this.memberPicUrl = memberPicUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleT() {
		return titleT;
	}

	public void setTitleT(String titleT) {
		this.titleT = titleT;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getListShowDetail() {
		return listShowDetail;
	}

	public void setListShowDetail(String listShowDetail) {
		this.listShowDetail = listShowDetail;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isRankTop() {
		return rankTop;
	}

	public void setRankTop(boolean rankTop) {
		this.rankTop = rankTop;
	}

	public String getInfoKindId() {
		return infoKindId;
	}

	public void setInfoKindId(String infoKindId) {
		this.infoKindId = infoKindId;
	}

	public boolean isShowShareInWeb() {
		return showShareInWeb;
	}

	public void setShowShareInWeb(boolean showShareInWeb) {
		this.showShareInWeb = showShareInWeb;
	}

	public String getNaviTitle() {
		return naviTitle;
	}

	public void setNaviTitle(String naviTitle) {
		this.naviTitle = naviTitle;
	}

	public String getNaviUrl() {
		return naviUrl;
	}

	public void setNaviUrl(String naviUrl) {
		this.naviUrl = naviUrl;
	}

	public String getInfoID() {
		return infoID;
	}

	public void setInfoID(String infoID) {
		this.infoID = infoID;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public boolean isReportable() {
		return reportable;
	}

	public void setReportable(boolean reportable) {
		this.reportable = reportable;
	}
}

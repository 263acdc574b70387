/*
 * A group of options, each with its own check flag, nested as a static class.
 * GoodsAttrItemClickListener flips option flags in place through
 * getInfoReleaseTemplateOptionsList, which returns the stored list itself.
 */
package cn.cyrenia.mcd.vo.inforelease;

import java.util.List;

/**
 * A goods attribute group of the info-release template; check tells whether all its options are shown.
 */
public class InfoReleaseTemplateItemVo {
	private String name;
	private boolean check;
	/**
	 * Has to be set before GoodsAttrItemClickListener handles a tap, because it indexes this list
	 * by grid cell.
	 */
	private List<InfoReleaseTemplateOptionVo> infoReleaseTemplateOptionsList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public List<InfoReleaseTemplateOptionVo> getInfoReleaseTemplateOptionsList() {
		return infoReleaseTemplateOptionsList;
	}

	public void setInfoReleaseTemplateOptionsList(List<InfoReleaseTemplateOptionVo> infoReleaseTemplateOptionsList) {
		this.infoReleaseTemplateOptionsList = infoReleaseTemplateOptionsList;
	}

	/** One option of a template item. */
	public static class InfoReleaseTemplateOptionVo {
		private String name;
		/**
		 * The option's own flag, separate from the group's check. Both read false until set.
		 */
		private boolean check;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public boolean isCheck() {
			return check;
		}

		public void setCheck(boolean check) {
			this.check = check;
		}
	}
}

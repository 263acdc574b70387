/*
 * A mutable bean of style strings whose fields line up with FunctionPublic's helpers. rowBgType,
 * rowBgPic and rowBgColor fit setBackground's type, pic and color, and text1Size, text1Color and
 * text1Bold fit setTextStyle. The getters and setters pass references through with no checks.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * The style of a dynamic's product list, as the server sends it.
 */
public class DynProductVo {
	/**
	 * When passed to FunctionPublic.setBackground, "1" takes the picture from rowBgPic and any
	 * other value uses rowBgColor.
	 */
	private String style_rowBgType;
	private String style_rowBgPic;
	/**
	 * Hex digits with or without '#', such as "3fc2f9", as FunctionPublic.convertColor accepts. A
	 * blank value keeps the current background.
	 */
	private String style_rowBgColor;
	/**
	 * A separate string: none of FunctionPublic's helpers takes an alpha argument, and only the
	 * AARRGGBB colour form carries alpha there.
	 */
	private String style_rowBgAlpha;
	/**
	 * setTextStyle parses this with Float.parseFloat as sp, so "14.5" works and a value that is
	 * not a number throws.
	 */
	private String style_text1Size;
	private String style_text1Color;
	/**
	 * Only "1" turns bold on in setTextStyle.
	 */
	private String style_text1Bold;
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	/**
	 * An int, unlike the other style values, so an unset height reads 0.
	 * FunctionPublic.getConvertValue turns dp into pixels when needed.
	 */
	private int style_rowLineHeight;

	public String getStyle_rowBgType() {
		return style_rowBgType;
	}

	public void setStyle_rowBgType(String style_rowBgType) {
		this.style_rowBgType = style_rowBgType;
	}

	public String getStyle_rowBgPic() {
		return style_rowBgPic;
	}

	public void setStyle_rowBgPic(String style_rowBgPic) {
		this.style_rowBgPic = style_rowBgPic;
	}

	public String getStyle_rowBgColor() {
		return style_rowBgColor;
	}

	public void setStyle_rowBgColor(String style_rowBgColor) {
		this.style_rowBgColor = style_rowBgColor;
	}

	public String getStyle_rowBgAlpha() {
		return style_rowBgAlpha;
	}

	public void setStyle_rowBgAlpha(String style_rowBgAlpha) {
		this.style_rowBgAlpha = style_rowBgAlpha;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public void setStyle_text1Size(String style_text1Size) {
		this.style_text1Size = style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public void setStyle_text1Color(String style_text1Color) {
		this.style_text1Color = style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public void setStyle_text1Bold(String style_text1Bold) {
		this.style_text1Bold = style_text1Bold;
	}

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public void setStyle_rowLineBgType(String style_rowLineBgType) {
		this.style_rowLineBgType = style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public void setStyle_rowLineBgPic(String style_rowLineBgPic) {
		this.style_rowLineBgPic = style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public void setStyle_rowLineColor(String style_rowLineColor) {
		this.style_rowLineColor = style_rowLineColor;
	}

	public int getStyle_rowLineHeight() {
		return style_rowLineHeight;
	}

	public void setStyle_rowLineHeight(int style_rowLineHeight) {
		this.style_rowLineHeight = style_rowLineHeight;
	}
}

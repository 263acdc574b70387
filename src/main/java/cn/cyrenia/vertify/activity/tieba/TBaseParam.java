/*
 * Builds a span in which an icon drawn over a solid colour replaces the first character of a
 * two-space prefix.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import cn.cyrenia.mcd.util.FunctionPublic;

/**
 * Text helpers shared by the app's lists.
 */
public class TBaseParam {

	/**
	 * The text preceded by the drawable as an inline icon of width x height dp over bgColor.
	 */
	public static SpannableString getSpanStrStartPic(Context context, String text, int drawable, int bgColor, int width, int height) {
		// The colour layer fills the same bounds beneath the icon, so bgColor shows wherever the
		// icon is transparent.
		Drawable icon = new LayerDrawable(new Drawable[] { new ColorDrawable(bgColor), context.getResources().getDrawable(drawable) });
		// ImageSpan draws nothing without bounds. The sizes go through getConvertValue, so 16 dp
		// at density 2 gives 32 px.
		icon.setBounds(0, 0, FunctionPublic.getConvertValue(width), FunctionPublic.getConvertValue(height));
		// The icon covers the first space, and the second space keeps a gap before the text.
		SpannableString span = new SpannableString("  " + text);
		span.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
}

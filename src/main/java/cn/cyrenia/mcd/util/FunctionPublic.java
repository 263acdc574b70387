/*
 * Turns the style strings the server sends into Android view state. Colours go through
 * convertColor, which adds a missing '#' before parsing. Backgrounds branch on the type string:
 * they either load a picture asynchronously through the shared ImageLoader or build a
 * ColorDrawable, and can wrap either one in a pressed-state drawable. Blank values leave the view
 * as it is.
 */
package cn.cyrenia.mcd.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.mcd.util.more.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Helpers that apply the style values the server sends: numbers, colours, backgrounds and text.
 */
public class FunctionPublic {
	/** The background type whose value is a picture url; any other type uses the colour. */
	private static final String BG_TYPE_PIC = "1";

	/** The number in str, or 0 for null or not a number. */
	public static int str2int(String str) {
		try {
			// Integer.parseInt throws NumberFormatException for null as well as for text that is
			// not a number, so both cases reach the catch. Spaces are not trimmed, so " 12" gives
			// 0.
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A colour from hex digits, with or without '#', as RRGGBB or AARRGGBB, e.g. "3fc2f9". */
	public static int convertColor(String color) {
		// For example, "3fc2f9" becomes "#3fc2f9". Color.parseColor throws
		// IllegalArgumentException for other lengths or for non-hex text, and a null colour throws
		// earlier, at startsWith.
		return Color.parseColor(color.startsWith("#") ? color : "#" + color);
	}

	/** Sets the colour as the view's background; an empty colour leaves the background as it is. */
	public static void setBackgroundColor(String color, View view) {
		if (StringUtil.isNotNull(color)) {
			view.setBackgroundColor(convertColor(color));
		}
	}

	/** The picture at pic (loaded through the image loader) for type BG_TYPE_PIC, else the colour. */
	public static void setBackground(View view, String type, String pic, String color) {
		setBackground(view, type, pic, color, false);
	}

	/** As setBackground, darkened while the view is pressed. */
	public static void setBackgroundWithSel(View view, String type, String pic, String color) {
		setBackground(view, type, pic, color, true);
	}

	private static void setBackground(final View view, String type, String pic, String color, final boolean withSel) {
		if (BG_TYPE_PIC.equals(type)) {
			// The load is asynchronous, so the background changes only when the picture arrives.
			// Only onLoadingComplete is overridden, so a failed load leaves the background
			// untouched.
			ImageLoader.getInstance().loadImage(pic, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
					// Uses the captured outer view rather than the callback's v argument.
					Drawable picture = new BitmapDrawable(view.getResources(), bitmap);
					view.setBackground(withSel ? withPressedState(picture) : picture);
				}
			});
		} else if (StringUtil.isNotNull(color)) {
			Drawable colour = new ColorDrawable(convertColor(color));
			view.setBackground(withSel ? withPressedState(colour) : colour);
		}
	}

	private static Drawable withPressedState(Drawable normal) {
		StateListDrawable states = new StateListDrawable();
		// In the pressed state the normal drawable is drawn with a 0x40000000 layer over it, which
		// is black at alpha 0x40 of 0xFF, about a quarter opacity.
		states.addState(new int[] { android.R.attr.state_pressed },
				new LayerDrawable(new Drawable[] { normal, new ColorDrawable(0x40000000) }));
		// The empty state set matches every state, so it has to be added last: StateListDrawable
		// picks the first match, and adding it first would hide the pressed state.
		states.addState(new int[0], normal);
		return states;
	}

	/** Text size in sp, colour and bold ("1"), each applied only when given. */
	public static void setTextStyle(TextView view, String size, String color, String bold) {
		if (StringUtil.isNotNull(size)) {
			// Float.parseFloat throws NumberFormatException for a value that is not a number.
			// setTextSize(float) takes the value in sp.
			view.setTextSize(Float.parseFloat(size));
		}
		if (StringUtil.isNotNull(color)) {
			view.setTextColor(convertColor(color));
		}
		if ("1".equals(bold)) {
			// Keeps the current typeface family and applies bold. Any other bold value leaves the
			// typeface untouched and never removes bold.
			view.setTypeface(view.getTypeface(), Typeface.BOLD);
		}
	}

	/** dp to pixels by the display's density. */
	public static int getConvertValue(int dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
		// 4.5 + 0.5, which is 5, and 10 dp gives 15.5, which is cut to 15. It uses the system
		// resources, so no Context is needed.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}
}

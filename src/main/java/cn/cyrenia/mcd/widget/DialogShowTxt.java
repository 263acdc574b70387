/*
 * The Builder only passes the context on to AlertDialog.Builder, so all settings come from the
 * platform builder.
 */
package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's dialog that shows a text with a title and one button; a null listener just closes it.
 */
public class DialogShowTxt {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
		}
	}
}

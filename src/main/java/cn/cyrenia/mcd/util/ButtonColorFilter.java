/*
 * Installs a touch listener that tints the button's background drawable with a colour filter for
 * as long as a press lasts, then removes the tint.
 */
package cn.cyrenia.mcd.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Darkens a button while it is pressed.
 */
public class ButtonColorFilter {

	/** Darkens the button's background on touch down and restores it on release or cancel; the click still fires. */
	public static void setButtonFocusChanged(Button button) {
		button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// MULTIPLY scales each colour channel of the drawable by gray, and the tint
					// stays on the drawable until it is cleared.
					v.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// CANCEL is handled as well so that a press taken over by a parent, such as a
					// scroll, does not leave the background darkened.
					v.getBackground().clearColorFilter();
				}
				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs.
				return false;
			}
		});
	}
}

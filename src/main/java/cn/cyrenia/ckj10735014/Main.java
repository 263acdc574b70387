/*
 * On creation, after the base Activity setup runs, this activity stores itself in the static
 * HQCHApplication.mainActivity field; a later instance overwrites the one stored before it.
 */
package cn.cyrenia.ckj10735014;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen. HQCHApplication's toasts are shown through it.
 */
public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HQCHApplication.mainActivity = this;
	}
}

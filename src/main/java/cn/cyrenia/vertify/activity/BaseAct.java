/*
 * Base activity whose getInfo reads the member's data from private SharedPreferences on every call
 * and builds a fresh MemberInfoVo each time.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.cyrenia.mcd.vo.MemberInfoVo;

/**
 * The app's screens: they reach the signed-in member's info through it.
 */
public class BaseAct extends Activity {
	/** The SharedPreferences where sign-in keeps the member's info, and its key for the user id. */
	public static final String MEMBER_PREFS = "memberInfo";
	public static final String KEY_USER_ID = "userId";

	public MemberInfoVo getInfo() {
		SharedPreferences prefs = getSharedPreferences(MEMBER_PREFS, MODE_PRIVATE);
		MemberInfoVo info = new MemberInfoVo();
		// A missing key gives a null user id, so callers must handle null.
		info.setUserId(prefs.getString(KEY_USER_ID, null));
		return info;
	}
}

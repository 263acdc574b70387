/*
 * Stand-in for Baidu's map SDK, which no package registry serves in a form that runs on the JVM.
 * It only keeps the application context that initialize is given, as the SDK does before its
 * components are used; it draws no map.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	private static Context context;

	public static void initialize(Context context) {
		SDKInitializer.context = context.getApplicationContext();
	}
}

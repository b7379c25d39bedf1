// Stand-in for the AdsMogo ad SDK's logger, writing through android.util.Log.
package com.adsmogo.informationflow.util;

import android.util.Log;

public class L {
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}

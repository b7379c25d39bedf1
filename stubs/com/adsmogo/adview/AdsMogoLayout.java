// Stand-in for the AdsMogo ad SDK's banner: an empty view that asks for no ad and shows none.
package com.adsmogo.adview;

import android.app.Activity;
import android.view.View;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends View {
	private AdsMogoListener listener;

	public AdsMogoLayout(Activity activity, String appId) {
		super(activity);
	}

	public void setAdsMogoListener(AdsMogoListener listener) {
		this.listener = listener;
	}

	public void clearThread() {
	}

	public static void clear() {
	}
}

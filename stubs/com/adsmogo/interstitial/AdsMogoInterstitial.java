// Stand-in for the AdsMogo ad SDK's interstitial: ready once made; showing it logs a line instead of an ad.
package com.adsmogo.interstitial;

import android.app.Activity;
import android.util.Log;

public class AdsMogoInterstitial {
	private AdsMogoInterstitialListener listener;

	public AdsMogoInterstitial(Activity activity, String appId, boolean manualRefresh) {
	}

	public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
		this.listener = listener;
	}

	public boolean getInterstitialAdStart() {
		return true;
	}

	public void showInterstitialAD() {
		Log.i("AdsMogoInterstitial", "showInterstitialAD");
	}
}

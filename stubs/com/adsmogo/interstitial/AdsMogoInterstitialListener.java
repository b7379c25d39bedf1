// Stand-in for the AdsMogo ad SDK's interstitial listener.
package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoInterstitialListener {
	void onInterstitialStartReady(String adName);
	void onInterstitialRealClickAd(String adName);
	void onInterstitialReadyed(String adName);
	View onInterstitialGetView();
	int onInterstitialFailed();
	void onInterstitialCloseAd(boolean userClick);
	int onInterstitialSucceed(String adName);
	boolean onInterstitialClickCloseButtonAd();
	void onInterstitialClickAd(String adName);
	Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);
}

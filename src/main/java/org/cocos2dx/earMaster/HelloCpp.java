/*
 * Hosts the cocos2d-x game screen and lets native game code drive ads, the offer wall and points
 * on the UI thread. Each static helper posts a message code to the shared handler built in
 * onCreate, and the switch there runs the matching work: banner setup, banner toggle, interstitial
 * creation and display, finishing the activity, the offer wall, or spending and awarding points.
 * Points results return through getUpdatePoints and are passed to the native pointsBalanceChange.
 * The static helpers work only after onCreate has assigned the handler.
 */
package org.cocos2dx.earMaster;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.adsmogo.informationflow.util.L;
import com.adsmogo.interstitial.AdsMogoInterstitial;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HelloCpp extends Cocos2dxActivity implements UpdatePointsNotifier {

	static {
        // Runs once when the class loads, so the native library is in place before any native
        // method such as pointsBalanceChange is called.
        System.loadLibrary("cocos2dcpp");
    }
	private AdsMogoLayout adView;
	private AdsMogoInterstitial adsmogoFull;
	private Cocos2dxGLSurfaceView mGLView;
	/**
	 * Static so the static helpers can reach this activity; it is created in onCreate, so its
	 * messages are handled on the thread that ran onCreate.
	 */
	private static Handler handler = null;
	private static RelativeLayout bannerLayout = null;
    private static Context mContext  = null;
	/**
	 * Sent to native code as the unit argument; nothing in this class reassigns it, so it stays
	 * empty.
	 */
	private static String configOnLine = "";
    private native int pointsBalanceChange(String loginName,int uPoints,String unit);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppConnect.getInstance(this);
        AppConnect.getInstance(this).initPopAd(this);
        super.onCreate(savedInstanceState);
        
		bannerLayout = new RelativeLayout(this);
		LayoutParams parentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Added after super.onCreate, so this full-screen layout sits over the game view and a
		// bottom-aligned child lands at the bottom of the screen.
		addContentView(bannerLayout, parentLayoutParams);
	
		mContext = this; 		
		handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					// A banner is built only while the layout is empty, so a repeated code 0 adds
					// nothing once the banner exists.
					if (bannerLayout.getChildCount() == 0) {
						adView = new AdsMogoLayout(HelloCpp.this ,"YOUR_ADSMOGO_APP_ID");
						adView.setAdsMogoListener(new AdsMogoListener() {
							public void onRequestAd(String adName) {
								L.e("AdsMOGO SDK", "onRequestAd");
							}
							
							public void onReceiveAd(ViewGroup adLayout, String adName) {
								L.e("AdsMOGO SDK", "onReceiveAd");
							}
							
							public void onRealClickAd() {
								L.e("AdsMOGO SDK", "onRealClickAd");
							}
							
							public void onFailedReceiveAd() {
								L.e("AdsMOGO SDK", "onFailedReceiveAd");
							}
							
							public void onCloseMogoDialog() {
								L.e("AdsMOGO SDK", "onCloseMogoDialog");
							}
							
							public boolean onCloseAd() {
								return false;
							}
							
							public void onClickAd(String adName) {
								L.e("AdsMOGO SDK", "onClickAd");
							}

							public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum adsMogoCustomEventPlatformEnum) {
								return null;
							}
						});
						
						LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
						bannerLayout.addView(adView, layoutParams);
					}
					break;
				case 1:
					// Code 1 toggles rather than hides, so sending it twice brings the banner
					// back.
					onClickHideShow();
					break;
				case 2:
					// Each code 2 replaces adsmogoFull with a new interstitial, so it must be
					// handled before any code 3 uses the field.
					adsmogoFull = new AdsMogoInterstitial(HelloCpp.this, "YOUR_ADSMOGO_APP_ID", true);
					adsmogoFull.setAdsMogoInterstitialListener(new AdsMogoInterstitialListener() {

						@Override
						public void onInterstitialStartReady(String adsMogoConfigDataSourceEnum) {

						}

						@Override
						public void onInterstitialRealClickAd(String adsMogoConfigDataSourceEnum) {

						}

						@Override
						public void onInterstitialReadyed(String adsMogoConfigDataSourceEnum) {

						}

						@Override
						public View onInterstitialGetView() {
							return null;
						}

						@Override
						public int onInterstitialFailed() {
							return 15;
						}

						@Override
						public void onInterstitialCloseAd(boolean userClick) {

						}

						@Override
						public int onInterstitialSucceed(String adsMogoConfigDataSourceEnum) {
							return 15;
						}

						@Override
						public boolean onInterstitialClickCloseButtonAd() {
							return false;
						}

						@Override
						public void onInterstitialClickAd(String adsMogoConfigDataSourceEnum) {

						}

						@Override
						public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum adsMogoCustomEventPlatformEnum) {
							return null;
						}
					});
					break;
				case 3:
					// The interstitial is shown only when the SDK reports it can start; otherwise
					// code 3 does nothing.
					if(adsmogoFull.getInterstitialAdStart()){
						L.i("AdsMoGo","showFullAd Loading");
						adsmogoFull.showInterstitialAD();
					}
					break;
				case 4:
					finish();
					break;
				case 5:
					AppConnect.getInstance(mContext).showOffers(mContext);
					break;
				case 6:
					// Codes 6 and 7 change the balance by one point and report the result to this
					// activity through the UpdatePointsNotifier callbacks.
					AppConnect.getInstance(mContext).spendPoints(1,HelloCpp.this);
					break;
				case 7:
					AppConnect.getInstance(mContext).awardPoints(1,HelloCpp.this);
					break;
				}
			}			
		};
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Requests 5-6-5 bits for red, green and blue, no alpha, a 16-bit depth buffer and an
    	// 8-bit stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	

        return glSurfaceView;
    }
    /**
     * Posts any code to the handler; codes outside 0 to 7 match no case and are ignored. For
     * example, showAdStatic(5) opens the offer wall.
     */
    public static void showAdStatic(int adTag){
    	Message msg = handler.obtainMessage();
    	msg.what = adTag;
    	handler.sendMessage(msg);
    }
    /**
     * Same as showAdStatic(0); the fixed-code helpers below likewise match codes 1 to 4.
     */
    public static void showBannerStatic() {
    	Message msg = handler.obtainMessage();
    	msg.what = 0;
    	handler.sendMessage(msg);
    }
	public static void hideBannerStatic() {
    	Message msg = handler.obtainMessage();
    	msg.what = 1;
    	handler.sendMessage(msg);
    }
    public static void initInterstitialStatic() {
    	Message msg = handler.obtainMessage();
    	msg.what = 2;
    	handler.sendMessage(msg);
    }
    public static void showInterstitialStatic() {
    	Message msg = handler.obtainMessage();
    	msg.what = 3;
    	handler.sendMessage(msg);
    }
    
    public static void close()
	{
    	Message msg = handler.obtainMessage();
    	msg.what = 4;
    	handler.sendMessage(msg);
	}
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	AdsMogoLayout.clear();
		if (adView != null) {
			adView.clearThread();
		}
    	Log.e("AdsMogo", "onDestroy");
    	// Ends the whole process after the ad cleanup, so none of the static fields outlive this
    	// activity.
    	System.exit(0);
    }
    
    /**
     * Called with the new balance after a points request; the balance and configOnLine go straight
     * to native code.
     */
    public void getUpdatePoints(String loginName, int uPoints) {
		pointsBalanceChange(loginName, uPoints, configOnLine);
	}
	public void getUpdatePointsFailed(String error) {
		

	}
	public void onClickHideShow()
	{
		if (adView != null){
			// Switches between VISIBLE and GONE; GONE also frees the banner's space in the layout.
			adView.setVisibility(adView.getVisibility() == View.VISIBLE?View.GONE:View.VISIBLE);
		}
	}
}

/*
 * Robolectric tests that launch HelloCpp before each test and drive it only through its static
 * entry points, then check the view tree, the log and private fields. NativeShadow takes the place
 * of pointsBalanceChange, so balance updates meant for native code are kept as a string. After
 * each call, idle() runs the work posted to the main looper before the assertions.
 */
package org.cocos2dx.earMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adsmogo.adview.AdsMogoLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HelloCppTest.NativeShadow.class)
public class HelloCppTest {
	/** Stands for the game's native side: records the last pointsBalanceChange call. */
	@Implements(HelloCpp.class)
	public static class NativeShadow extends ShadowActivity {
		/**
		 * Static, so the test can read and reset it without the shadow instance; null means no
		 * call since the last reset.
		 */
		static String call;

		@Implementation
		protected int pointsBalanceChange(String name, int total, String unit) {
			// The quotes make an empty unit visible, as in "points 1 ''".
			call = name + " " + total + " '" + unit + "'";
			return 0;
		}
	}

	private HelloCpp activity;
	private ViewGroup content;
	private ViewGroup overlay;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(HelloCpp.class).setup().get();
		content = activity.findViewById(android.R.id.content);
		// Index 1 assumes the content holds the GL view first and the overlay second; the cast
		// fails otherwise.
		overlay = (ViewGroup) content.getChildAt(1);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean logged(String tag, String msg) {
		// Needs an exact match with the message of any line logged under the tag.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
	}

	@Test
	public void launchShowsGlViewUnderEmptyOverlay() {
		assertTrue(logged("AppConnect", "initPopAd"));
		// The engine's config chooser is private, so reflection reads it to check an 8-bit stencil
		// buffer.
		Object chooser = ReflectionHelpers.getField((Cocos2dxGLSurfaceView) content.getChildAt(0), "mEGLConfigChooser");
		assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
		assertEquals(0, overlay.getChildCount());
		// Code 9 is expected to add no view to the overlay.
		HelloCpp.showAdStatic(9);
		idle();
		assertEquals(0, overlay.getChildCount());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void bannerShownOnceAtBottom() {
		HelloCpp.showBannerStatic();
		// Exactly one banner is expected after both calls.
		HelloCpp.showAdStatic(0);
		idle();
		assertEquals(1, overlay.getChildCount());
		View banner = overlay.getChildAt(0);
		assertTrue(banner instanceof AdsMogoLayout);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		// getRules() is indexed by verb, and TRUE marks a set rule.
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void bannerToggles() {
		// Hiding before any banner is shown must not create one.
		HelloCpp.hideBannerStatic();
		idle();
		assertEquals(0, overlay.getChildCount());
		HelloCpp.showBannerStatic();
		HelloCpp.hideBannerStatic();
		idle();
		View banner = overlay.getChildAt(0);
		// Hiding keeps the banner in the overlay but sets it to GONE.
		assertEquals(View.GONE, banner.getVisibility());
		HelloCpp.showAdStatic(1);
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitialPreparedThenShown() {
		HelloCpp.initInterstitialStatic();
		idle();
		assertNotNull(ReflectionHelpers.getField(activity, "adsmogoFull"));
		HelloCpp.showInterstitialStatic();
		idle();
		assertTrue(logged("AdsMoGo", "showFullAd Loading"));
		assertTrue(logged("AdsMogoInterstitial", "showInterstitialAD"));
	}

	@Test
	public void closeFinishes() {
		HelloCpp.close();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offerWallShown() {
		HelloCpp.showAdStatic(5);
		idle();
		assertTrue(logged("AppConnect", "showOffers"));
	}

	/** The only test that moves the balance, which AppConnect keeps for the whole run: it starts at 0. */
	@Test
	public void pointsSpentAndAwardedReachNative() {
		// The field is static and outlives earlier tests, so it is cleared first.
		NativeShadow.call = null;
		HelloCpp.showAdStatic(6);
		idle();
		// At balance 0 nothing reaches native code, because AppConnect's spendPoints reports a
		// short balance through getUpdatePointsFailed.
		assertNull(NativeShadow.call);
		HelloCpp.showAdStatic(7);
		idle();
		// The balance goes from 0 to 1.
		assertEquals("points 1 ''", NativeShadow.call);
		HelloCpp.showAdStatic(6);
		idle();
		// One point is spent, so 1 becomes 0.
		assertEquals("points 0 ''", NativeShadow.call);
	}
}

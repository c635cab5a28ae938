/*
 * Exercises the Manager static calls that reach Helper: app and device facts, language, the
 * overlaid web page and its three ways to close, browser and market links, saved pay data, and the
 * ad and statistics hooks. Device state is set through Robolectric shadows and qualifiers before
 * each query.
 */
package com.cydatro.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.cydatro.GameTestBase;
import com.cydatro.adapter.Manager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class HelperTest extends GameTestBase {

	@Test
	public void appAndDeviceFacts() throws Exception {
		assertEquals("1.0.1", Manager.getVersion());
		assertEquals("1001", Manager.getSourceId());
		assertEquals("0", Manager.getRt());

		// Granted first because reading the device id requires READ_PHONE_STATE.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		JSONObject device = new JSONObject(Manager.getDevice());
		assertEquals("860000000000001", device.getString("device_id"));
		assertTrue(device.has("mac"));

		UiModeManager uiMode = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
		// isTv follows the UiModeManager's current mode type and answers "1" only for
		// UI_MODE_TYPE_TELEVISION.
		assertEquals("0", Manager.isTv());
		shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
		assertEquals("1", Manager.isTv());
	}

	@Test
	public void languageFollowsTheCountry() {
		// Each qualifier change reconfigures the locale before the query. The answer is the
		// language code in each of the three cases.
		RuntimeEnvironment.setQualifiers("zh-rCN");
		assertEquals("zh", Manager.getLanguage());
		RuntimeEnvironment.setQualifiers("en-rUS");
		assertEquals("en", Manager.getLanguage());
		RuntimeEnvironment.setQualifiers("tr-rTR");
		assertEquals("tr", Manager.getLanguage());
	}

	@Test
	public void webPageClosesByBackButtonBackKeyAndPayReturn() {
		Manager.showWeb("http://127.0.0.1/pay");
		ViewGroup top = webLayout();
		WebView web = (WebView) top.getChildAt(0);
		assertEquals("http://127.0.0.1/pay", shadowOf(web).getLastLoadedUrl());
		// getWebState reads "0" while the page is open, "1" after a close by button or back key,
		// and "2" after the pay return page. Reading a non-zero state resets it to "0", as the
		// second read after the click shows.
		assertEquals("0", Manager.getWebState());
		((Button) top.getChildAt(1)).performClick();
		// The click removes the WebView and the button from the layout rather than removing the
		// layout itself, so its child count drops to 0.
		assertEquals(0, top.getChildCount());
		assertEquals("1", Manager.getWebState());
		assertEquals("0", Manager.getWebState());

		// Robolectric's WebView hands no key to its listener, as the system's WebView does: call it
		Manager.showWeb("http://127.0.0.1/pay");
		web = (WebView) webLayout().getChildAt(0);
		// Reaches the listener through View's private mListenerInfo, because View offers no getter
		// for an OnKeyListener.
		View.OnKeyListener backKey = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
		backKey.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("1", Manager.getWebState());

		Manager.showWeb("http://127.0.0.1/pay");
		web = (WebView) webLayout().getChildAt(0);
		// A finished load of this return URL with is_success=T counts as a successful payment: the
		// state becomes "2" and the overlay is emptied.
		shadowOf(web).getWebViewClient().onPageFinished(web,
				"http://service1.host.example/api/alipay/return_url.aspx?is_success=T");
		assertEquals("2", Manager.getWebState());
		assertEquals(0, webLayout().getChildCount());
	}

	// 最近一次 showWeb 叠加的 RelativeLayout：WebView 与返回按钮
	private ViewGroup webLayout() {
		// Takes the content frame's last child as the newest overlay. When that overlay holds a
		// child, the first child is returned; otherwise the overlay itself is returned, so a test
		// can still count children after a close has emptied it.
		ViewGroup content = activity.findViewById(android.R.id.content);
		ViewGroup web = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		return web.getChildCount() > 0 ? (ViewGroup) web.getChildAt(0) : web;
	}

	@Test
	public void browserAndMarketOpenTheUrl() {
		assertEquals("1", Manager.showBrowser("http://127.0.0.1/news"));
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1/news", view.getDataString());
		Manager.getMarket();
		view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=com.soldator.kingwar.uc", view.getDataString());
	}

	@Test
	public void payDataIsSavedReadAndCleaned() {
		Manager.writePayData("sid-1", "attach-1", "token-1", "order-1");
		// The four values come back joined by commas in the order they were written, and
		// cleanPayData with the matching sid leaves an empty string.
		assertEquals("sid-1,attach-1,token-1,order-1", Manager.readPayData());
		Manager.cleanPayData("sid-1");
		assertEquals("", Manager.readPayData());
	}

	@Test
	public void adsAnswerNoAdUntilOneIsHandedIn() {
		// With no AD set, openAd and showFull answer "0". After setAD, openAd answers "1" and
		// showFull follows hasFull.
		assertEquals("0", Manager.openAd());
		assertEquals("0", Manager.showFull());
		RecordingAd ad = new RecordingAd();
		// setAD also calls the ad's init with the activity, which is why init is the first
		// recorded call.
		Helper.getInstance().setAD(ad);
		assertEquals("1", Manager.openAd());
		// hasFull is false here, so showFull is not forwarded; the single showFull in the list
		// comes from the next call.
		assertEquals("0", Manager.showFull());
		ad.full = true;
		assertEquals("1", Manager.showFull());
		Manager.requestFull();
		Manager.showBanner();
		Manager.hideBanner();
		assertEquals("[init " + activity + ", showFull, requestFull, showBanner, hideBanner]", ad.calls.toString());
	}

	@Test
	public void countGetsSourceIdAndLifecycle() {
		final List<String> calls = new ArrayList<>();
		// setCount calls init at once with the activity and source id 1001, before any lifecycle
		// step.
		Helper.getInstance().setCount(new Count() {
			public void init(Activity act, String sourceId) {
				calls.add("init " + (act == activity) + " " + sourceId);
			}

			public void onResume(Activity act) {
				calls.add("onResume");
			}

			public void onPause(Activity act) {
				calls.add("onPause");
			}
		});
		// Reaches Count through MainActivity's onPause and onResume, in that order.
		controller.pause().resume();
		assertEquals("[init true 1001, onPause, onResume]", calls.toString());
	}

	/**
	 * Records each forwarded call so the test can check which calls reached the ad and in what
	 * order. The full field steers hasFull.
	 */
	private static class RecordingAd implements AD {
		final List<String> calls = new ArrayList<>();
		boolean full = false;

		public void init(Activity activity) {
			calls.add("init " + activity);
		}

		public boolean hasFull() {
			return full;
		}

		public String requestFull() {
			calls.add("requestFull");
			return "";
		}

		public String showFull() {
			calls.add("showFull");
			return "";
		}

		public String openAd() {
			return "";
		}

		public String showBanner() {
			calls.add("showBanner");
			return "";
		}

		public String hideBanner() {
			calls.add("hideBanner");
			return "";
		}
	}
}

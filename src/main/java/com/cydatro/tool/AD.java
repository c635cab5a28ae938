/*
 * Contract for an ad provider: initialize with an activity, then query, request and show
 * full-screen and banner ads.
 */
package com.cydatro.tool;

import android.app.Activity;

public interface AD {
	// 初始化
	void init(final Activity activity);

	// 是否有全屏广告
	boolean hasFull();

	// 请求全屏广告
	String requestFull();

	// 弹出全屏广告
	String showFull();

	// 开启广告
	String openAd();

	// 显示banner广告
	String showBanner();

	// 隐藏Banner广告
	String hideBanner();

}

/*
 * Lets a statistics service receive the source id and the Activity's resume and pause.
 */
package com.cydatro.tool;

import android.app.Activity;

public interface Count {
	// 初始化统计
	void init(Activity activity, String sourceId);

	void onResume(Activity activity);

	void onPause(Activity activity);

}

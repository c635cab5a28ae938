/*
 * Base for the Robolectric tests. Before each test it empties the record of engine calls and
 * drives MainActivity through create, start and resume, so Manager and Helper are set up as on a
 * device. Tests then run posted work with runMainLooper and read Logcat lines through logged.
 */
package com.cydatro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydatro.engine.ShadowHelper;
import com.soldator.kingwar.uc.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, then lets each test play the engine's calls. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startApp() {
		// calls is static, so without this a previous test's entries would shift the indices that
		// tests read.
		ShadowHelper.calls.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	protected static void runMainLooper() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String logged(String tag) {
		StringBuilder all = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			all.append(item.msg).append('\n');
		}
		return all.toString();
	}
}

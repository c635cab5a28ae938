/*
 * The example that plays the game engine's part, which is not rebuilt here: it starts the app under
 * Robolectric, calls Manager's statics as the engine does, and prints each answer and each callback
 * that the engine gets (through ShadowHelper). Run it with the README's start command.
 */
package com.cydatro.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydatro.adapter.Manager;
import com.soldator.kingwar.uc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EngineExample {

	@Test
	public void playTheEngine() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		System.out.println("engine -> getVersion() = " + Manager.getVersion());
		System.out.println("engine -> getSourceId() = " + Manager.getSourceId());
		System.out.println("engine -> pay(\"2\", ...) = " + Manager.pay("2", "order-1", "sid-1", "host-1", "attach-1"));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("engine -> openShare() = " + Manager.openShare());
		System.out.println("engine -> showShare(\"title\", \"\") = \"" + Manager.showShare("title", "") + "\"");
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("engine -> isExit() = " + Manager.isExit());
		System.out.println("engine -> exit() = " + Manager.exit());
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * Checks FtPay's three SDK round trips through Manager. pay reports unpaid and then paid to the
 * engine through notifyPay, login logs the offline sign-in, and exit finishes the activity, goes
 * to the home screen and kills the process.
 */
package com.cydatro.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import com.cydatro.GameTestBase;
import com.cydatro.engine.ShadowHelper;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class FtPayTest extends GameTestBase {

	@Test
	public void payAnswersUnpaidThenPaidWithTheRequest() {
		// pay answers "0" at once. The outcome reaches the engine only as a notifyPay callback
		// after the looper runs: -1 for unpaid, with 2 echoing the pid.
		assertEquals("0", Manager.pay("2", "order-7", "sid-1", "host-1", "attach-7"));
		runMainLooper();
		assertEquals("notifyPay(-1, 2, \"\")", ShadowHelper.calls.get(0));

		UCGameSdk.defaultSdk().answerPaid(true);
		// answerPaid sets state on the SDK singleton, so the finally resets it even if pay throws;
		// otherwise later tests would get paid answers.
		try {
			Manager.pay("2", "order-8", "sid-1", "host-1", "attach-8");
			runMainLooper();
		} finally {
			UCGameSdk.defaultSdk().answerPaid(false);
		}
		assertEquals("notifyPay(1, 2, \"\")", ShadowHelper.calls.get(1));
		String response = logged("ucgamesasdk");
		// The paid answer echoes the request params. These checks show that FtPay maps product 2
		// to this name and a 30.0 amount, and passes the order id and attach info through.
		assertTrue(response, response.contains("product_name=300元宝赠50元宝"));
		assertTrue(response, response.contains("order_amount=30.0"));
		assertTrue(response, response.contains("cp_order_id=order-8"));
		assertTrue(response, response.contains("attach_info=attach-8"));
	}

	@Test
	public void loginReachesTheSdkAndSignsInOffline() {
		Manager.login();
		runMainLooper();
		assertTrue(logged("ucgamesasdk").contains("离线登录成功"));
	}

	@Test
	public void exitClosesTheAppThroughTheSdk() {
		assertEquals("1", Manager.isExit());
		Manager.exit();
		runMainLooper();
		assertTrue(activity.isFinishing());
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

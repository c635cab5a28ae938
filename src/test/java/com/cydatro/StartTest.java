/*
 * Checks that starting the app registers with Helper a Manager that holds an FtPay and an FTShare,
 * and that the SDK's init answer reached the log.
 */
package com.cydatro;

import static org.junit.Assert.assertTrue;

import com.cydatro.adapter.FTShare;
import com.cydatro.adapter.FtPay;
import com.cydatro.adapter.Manager;
import com.cydatro.tool.Helper;

import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void activityBuildsManagerWithFtPayAndSdkAnswersInit() {
		assertTrue(Helper.getInstance() instanceof Manager);
		assertTrue(Helper.getInstance().ftPay instanceof FtPay);
		assertTrue(Helper.getInstance().share instanceof FTShare);
		assertTrue(logged("ucgamesasdk").contains("init_success"));
	}
}

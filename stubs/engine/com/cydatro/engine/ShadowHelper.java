/*
 * Stand-in for the game engine's native side, which is not rebuilt here: a Robolectric shadow of
 * Helper's native callbacks (listed in robolectric.properties). It prints each call that the
 * engine would get and keeps it in calls, for the example and the tests to read.
 */
package com.cydatro.engine;

import com.cydatro.tool.Helper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Helper.class)
public class ShadowHelper {
	public static final List<String> calls = new ArrayList<>();

	@Implementation
	protected static void notifyPay(int result, int uniqueid, String transid) {
		record("notifyPay(" + result + ", " + uniqueid + ", \"" + transid + "\")");
	}

	@Implementation
	protected static void notifyShare(int uniqueid) {
		record("notifyShare(" + uniqueid + ")");
	}

	private static void record(String call) {
		System.out.println("engine <- " + call);
		calls.add(call);
	}
}

/*
 * Stand-in for the channel's game SDK, a billing and sign-in service that no registry serves and
 * that is not rebuilt here: only the members that FtPay calls. It answers at once by calling the
 * registered receiver's methods marked with Subscribe: initSdk succeeds (event 1), login is an
 * offline sign-in with an empty sid (event 4; there is no sign-in server), exit is confirmed
 * (event 15), and pay answers unpaid (event 8). Only a test's own call of answerPaid(true) makes
 * pay answer paid (event 7), with the request it was given as the Bundle's "response".
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.param.SDKParams;

public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();

	private SDKEventReceiver receiver;
	private boolean paid = false;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		this.receiver = receiver;
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		answer(1);
	}

	public void login(Activity activity, SDKParams params) {
		answer(4, "");
	}

	public void exit(Activity activity, SDKParams params) {
		answer(15, "exit confirmed");
	}

	public void pay(Activity activity, SDKParams params) {
		if (paid) {
			Bundle data = new Bundle();
			data.putString("response", String.valueOf(params));
			answer(7, data);
		} else {
			answer(8, "unpaid: no billing service behind this stand-in");
		}
	}

	/** For a test's own call only: whether pay answers paid from now on. */
	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	private void answer(int event, Object... args) {
		for (Method method : receiver.getClass().getDeclaredMethods()) {
			Subscribe subscribe = method.getAnnotation(Subscribe.class);
			if (subscribe != null && subscribe.event() == event) {
				method.setAccessible(true);
				try {
					method.invoke(receiver, args);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("event " + event, e);
				}
			}
		}
	}
}

/*
 * Connects the Pay contract to the UC game SDK. The constructor registers the event receiver and
 * initializes the SDK. pay, exit and login only post a message to handlerPay, which then runs the
 * real SDK call on the handler's thread. pay stores the product number in pid, and both toPay and
 * the later payment callbacks read that field. Results reach the game only through
 * Manager.notifyPay.
 */
package com.cydatro.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.cydatro.tool.Pay;

public class FtPay implements Pay {
	// 商品价格与描述，按 pid - 1 取值
	private static String[] prices = { "6.00", "30.00", "108.00", "208.00",
			"388.00", "648.00" };
	/**
	 * Entry i pairs with prices[i], so both arrays must keep the same length and order.
	 */
	private static String[] descriptions = { "60元宝", "300元宝赠50元宝",
			"1080元宝赠200元宝", "2080元宝赠550元宝", "3880元宝赠1188元宝",
			"6480元宝赠2168元宝" };

	private Activity activity;
	/**
	 * Product number from 1 to 6, set by pay; any other value makes getPayDes and getPayMoney
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private int pid;
	private String TAG = "ucgamesasdk";
	// 消息定义
	public Handler handlerPay = new Handler() {
		// The no-argument Handler binds to the Looper of the thread that constructs FtPay, so
		// construction must happen on a thread with a Looper; codes 0, 1 and 2 select pay, exit
		// and login.
		@Override
		public void handleMessage(Message msg) {
			// 处理消息
			if (msg.what == 0) {
				toPay();
			} else if (msg.what == 1) {
				toExit();
			} else if (msg.what == 2) {
				toLogin();
			}
		}
	};

	public FtPay(Activity act) {
		activity = act;
		// Field initializers run before this body, so receiver is already set; registering it
		// before initSdk lets the init success and failure events reach it.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		ucSdkInit();
	}

	private void ucSdkInit() {
		ParamInfo gameParamInfo = new ParamInfo();
		// UC 游戏 ID（占位值）
		gameParamInfo.setGameId(0);
		gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		try {
			UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
		} catch (AliLackActivityException e) {
			// An init exception is only printed, and the constructor still completes.
			e.printStackTrace();
		}
	}

	@Override
	public String pay(int pid) {
		this.pid = pid;
		handlerPay.sendEmptyMessage(0);
		// Returns "0" at once; the real outcome arrives later through Manager.notifyPay.
		return "0";
	}

	@Override
	public void exit() {
		handlerPay.sendEmptyMessage(1);
	}

	@Override
	public void login() {
		handlerPay.sendEmptyMessage(2);
	}

	public String getPayDes() {
		return descriptions[pid - 1];
	}

	public double getPayMoney() {
		// For pid 3 this parses "108.00" into 108.0, sent alongside the description
		// "1080元宝赠200元宝".
		return Double.parseDouble(prices[pid - 1]);
	}

	private void toPay() {

		Log.d("toPay", "thispid" + pid);
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("app_name", "三国演义:吞噬无界");
		sdkParams.put("product_name", getPayDes());
		sdkParams.put("order_amount", getPayMoney());
		sdkParams.put("notify_url",
				"http://service.payment.example/passport/notify/uc.ashx");
		sdkParams.put("attach_info",
				Manager.getInstance().js_attach);
		sdkParams.put("cp_order_id", Manager.getInstance().js_order);
		// Forwards the launch data of the activity's current intent.
		sdkParams.put("pullup_info", getPullupInfo(activity
				.getIntent()));
		try {
			UCGameSdk.defaultSdk().pay(activity, sdkParams);
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "charge failed - Exception: " + e.toString() + "\n");
			// A synchronous SDK failure is reported as a failure for the current pid.
			Manager.notifyPay(Manager.ResultFailure, pid, "");
		}
	}

	private String getPullupInfo(Intent intent) {
		if (null == intent)
			return null;

		// The data URI string wins; the "data" extra is read only when the URI string is null or
		// empty.
		String pullupInfo = intent.getDataString();

		if (TextUtils.isEmpty(pullupInfo)) {
			pullupInfo = intent.getStringExtra("data");
		}
		return pullupInfo;
	}

	private void toExit() {
		try {
			UCGameSdk.defaultSdk().exit(activity, null);
		} catch (Exception e) {
			e.printStackTrace();
			// If the SDK exit call throws, the app is torn down directly instead of waiting for a
			// confirmation event.
			exitApp();
		}
	}

	private void toLogin() {
		try {
			UCGameSdk.defaultSdk().login(activity, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private SDKEventReceiver receiver = new SDKEventReceiver() {
		/**
		 * 登录成功回调
		 * 
		 * @param sid
		 *            用户登录成功后产生的会话ID，为空时表示离线登录
		 */
		@Subscribe(event = 4)
		private void onLoginSucc(final String sid) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (TextUtils.isEmpty(sid)){
						Log.d(TAG, "离线登录成功");
					}else{
						Log.d(TAG, "login_success");
					}
				}
			});
		}

		/**
		 * 登录失败回调
		 */
		@Subscribe(event = 5)
		private void onLoginFailed(String desc) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.d(TAG, "loginfail" + desc);
				}
			});
		}

		/**
		 * 初始化成功回调
		 */
		@Subscribe(event = 1)
		private void onInitSucc() {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Log.d(TAG, "init_success");
				}
			});
		}

		/**
		 * 初始化失败回调
		 */
		@Subscribe(event = 2)
		private void onInitFailed(String msg) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
				}
			});
			Log.d(TAG, "init_fail" + msg);
		}

		/**
		 * 退出确认成功的回调
		 */
		@Subscribe(event = 15)
		private void onExit(String desc) {
			Log.d(TAG, "ON_EXIT_SUCC");
			// A confirmed exit ends the process through exitApp.
			exitApp();
		}

		/**
		 * 退出取消
		 * @param desc
		 */
		@Subscribe(event = 16)
		private void onExitCanceled(String desc) {
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
				}
			});
		}

		/**
		 * 支付成功回调
		 */
		@Subscribe(event = 7)
		private void onPaySucc(final Bundle data) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.d(TAG, "此处为支付成功回调: callback data = "
							+ data.getString("response"));
					// pid is read when the Runnable runs, so this reports whichever product was
					// most recently passed to pay.
					Manager.notifyPay(Manager.ResultSuccess, pid, "");
				}
			});
			data.getString("response");
			data.putString("result", "00");
			Log.d(TAG, "pay succ" + data);
		}

		/**
		 * 支付失败回调
		 */
		@Subscribe(event = 8)
		private void onPayFail(String data) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Manager.notifyPay(Manager.ResultFailure, pid, "");
				}
			});
			Log.d(TAG, "pay_fail" + data);
		}
	};

	private void exitApp() {
		// Finishes the activity, brings up the home screen, then kills the process, so no code
		// after exitApp runs.
		activity.finish();
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

/*
 * Hosts the game and forwards its lifecycle to a single Manager built around an FtPay, which
 * onCreate also registers with Helper so that static calls reach it. Manager sees onPause and
 * onDestroy before the framework's own handling, and sees onResume and activity results after it.
 */
package com.soldator.kingwar.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydatro.adapter.FtPay;
import com.cydatro.adapter.Manager;
import com.cydatro.tool.Helper;

public class MainActivity extends Activity {
	private Manager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manager = new Manager(this, new FtPay(this));
		Helper.setInstance(manager);
	}

	@Override
	protected void onResume() {
		super.onResume();
		manager.onResume();
	}

	@Override
	protected void onPause() {
		manager.onPause();
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		manager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		manager.finish();
		super.onDestroy();
	}
}

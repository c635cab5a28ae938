/*
 * Binds the shared Helper to an activity and a Pay implementation and installs an FTShare
 * instance. The static isExit and openShare flags always return "1", and every lifecycle hook does
 * nothing.
 */
package com.cydatro.adapter;

import android.app.Activity;
import android.content.Intent;

import com.cydatro.tool.Helper;
import com.cydatro.tool.Pay;

public class Manager extends Helper {

	public Manager(Activity activity, Pay pay) {
		super(activity, pay);
		setShare(new FTShare(activity));
	}

	public static String isExit() {
		return "1";
	}

	public static String openShare() {
		return "1";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	@Override
	public void resume() {

	}

	@Override
	public void pause() {
		
	}

	@Override
	public void finish() {
		
	}

}

/*
 * Implements Share with the system share sheet. setText only stores a caption and an optional file
 * path, and toShare later builds an ACTION_SEND intent from them and starts a chooser on the held
 * Activity.
 */
package com.cydatro.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import com.cydatro.tool.Share;
import com.soldator.kingwar.uc.R;

public class FTShare implements Share {
	private Activity activity;
	private String title;
	private String filePath;

	public FTShare(Activity act) {
		activity = act;
	}

	@Override
	public void setText(String title, String filePath) {
		this.title = title;
		this.filePath = filePath;
	}

	// 打开系统分享，有图片时带上图片
	@Override
	public void toShare() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, title);
		// A null or empty path, as when setText was never called, sends text only with type
		// text/plain.
		if (TextUtils.isEmpty(filePath)) {
			intent.setType("text/plain");
		} else {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
			intent.setType("image/*");
		}
		activity.startActivity(Intent.createChooser(intent,
				activity.getString(R.string.ssdk_oks_share)));
	}
}

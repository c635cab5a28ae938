/*
 * Drives sharing through Manager's static calls and inspects the chooser Intent started on the
 * activity, once with an image and once with an empty path.
 */
package com.cydatro.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cydatro.GameTestBase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class FTShareTest extends GameTestBase {

	@Test
	public void showShareOpensTheShareSheetWithPictureOrText() throws Exception {
		File picture = new File(activity.getFilesDir(), "shot.png");
		// An empty file is enough, because FTShare only turns the path into a URI and never reads
		// the file.
		new FileOutputStream(picture).close();
		assertEquals("1", Manager.openShare());
		Manager.showShare("title", picture.getPath());
		// The share runs through the main looper here, so idling it lets the chooser start before
		// the test reads it.
		runMainLooper();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser title comes from the ssdk_oks_share string, which this check shows resolves
		// to 分享.
		assertEquals("分享", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("title", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("image/*", send.getType());

		// An empty path takes the text-only branch, so the intent carries no stream extra.
		Manager.showShare("title", "");
		runMainLooper();
		send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertFalse(send.hasExtra(Intent.EXTRA_STREAM));
	}
}

/*
 * Serves a fake update from a local HTTP server and checks the download end to end. A missing URL
 * leaves no file and starts nothing, while a good one saves the bytes, fills the progress counters
 * and opens the installer. Also checks Wi-Fi detection against shadowed network types.
 */
package com.cydatro.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.cydatro.GameTestBase;
import com.cydatro.adapter.Manager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class DownloadHelpTest extends GameTestBase {

	@Test
	public void downloadFetchesTheUpdateAndStartsTheInstaller() throws Exception {
		byte[] apk = "not really an apk, but bytes".getBytes("UTF-8");
		// Port 0 lets the OS pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/update.apk", exchange -> {
			// Sending the exact length produces a Content-Length header, so downloadTotal becomes
			// 28 rather than -1.
			exchange.sendResponseHeaders(200, apk.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(apk);
			}
		});
		server.start();
		// Runs AsyncTask work on the calling thread, so doInBackground finishes inside download
		// and only onPostExecute is left for runMainLooper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			assertEquals("0", Manager.isFileExit("update.apk"));
			// The server has no /missing.apk context, so it answers 404, doInBackground returns
			// false and no installer starts.
			Manager.download(base + "/missing.apk");
			runMainLooper();
			assertEquals("0", Manager.isFileExit("update.apk"));
			assertNull(shadowOf(activity).getNextStartedActivity());

			Manager.download(base + "/update.apk");
			runMainLooper();
		} finally {
			// Stopped in finally so that a failed call does not leave the port bound.
			server.stop(0);
		}
		File file = new File(DownloadHelp.getPath(activity), "update.apk");
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		// Progress is reported as downloaded,total, and both are 28 after a complete download.
		assertEquals(apk.length + "," + apk.length, Manager.getDownloadProgress());
		assertEquals("1", Manager.isFileExit("update.apk"));
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(file), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void isWifiTellsWifiFromMobile() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("1", Manager.isWifi(activity));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("0", Manager.isWifi(activity));
	}
}

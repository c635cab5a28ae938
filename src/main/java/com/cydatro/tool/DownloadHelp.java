/*
 * Downloads a file from a URL into the app's files folder on a background thread, and when asked
 * opens the package installer on it once the download succeeds. The static downloadProgress and
 * downloadTotal are shared by every instance, so a caller can poll them while the task runs. The
 * static path is a cache that getPath fills. The constructor calls getPath, so doInBackground and
 * fileIsExists have a folder to use.
 */
package com.cydatro.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载更新包，下载完成后按需安装
 */
public class DownloadHelp extends AsyncTask<String, Integer, Boolean> {
	// 已下载的字节数与服务器给出的总长度
	public static long downloadProgress = 0;
	/**
	 * Stays 0 until a 200 reply arrives, and becomes -1 when the server sends no Content-Length,
	 * as getContentLengthLong returns.
	 */
	public static long downloadTotal = 0;
	/**
	 * Set only by getPath, so fileIsExists sees null until a DownloadHelp is built or getPath is
	 * called; new File(null, name) then resolves the name on its own.
	 */
	private static String path = null;

	private Activity activity;
	private String fileName;
	private boolean install;

	public DownloadHelp(Activity activity, String url, String fileName, boolean install) {
		this.activity = activity;
		this.fileName = fileName;
		this.install = install;
		getPath(activity);
	}

	@Override
	protected Boolean doInBackground(String... urls) {
		File file = new File(path, fileName);
		HttpURLConnection conn = null;
		try {
			// Reset on every run so a second download counts from zero, since the counters are
			// static and shared.
			downloadProgress = 0;
			downloadTotal = 0;
			conn = (HttpURLConnection) new URL(urls[0]).openConnection();
			// Any non-200 reply, such as the test's 404 for /missing.apk, becomes an IOException
			// and so a false result, and the catch below removes any file.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + urls[0]);
			}
			downloadTotal = conn.getContentLengthLong();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int len;
				// Progress grows only after each chunk is written. For the test's 28-byte body,
				// both counters end at 28.
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);
					downloadProgress += len;
				}
			} finally {
				in.close();
				out.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			// 下载失败不留下文件
			file.delete();
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(Boolean done) {
		// done is false after any IOException, so a failed download never starts the installer.
		if (done && install) {
			installApk(fileName, activity);
		}
	}

	// 更新包存放目录，不存在时创建
	public static String getPath(Activity activity) {
		// Prefers the app's external files folder; getExternalFilesDir returns null when shared
		// storage is unavailable, hence the internal fallback.
		File dir = activity.getExternalFilesDir(null);
		if (dir == null) {
			dir = activity.getFilesDir();
		}
		// The result is ignored because mkdirs also returns false when the folder already exists.
		dir.mkdirs();
		path = dir.getAbsolutePath();
		return path;
	}

	public static boolean fileIsExists(String fileName) {
		return new File(path, fileName).exists();
	}

	public static void installApk(String fileName, Activity activity) {
		// Calls getPath again, so this also works before any DownloadHelp has been constructed.
		File file = new File(getPath(activity), fileName);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	public static boolean isWifi(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives false, as does any type other than Wi-Fi, such as TYPE_MOBILE in
		// the test.
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}

/*
 * Bridges native code to Android services for one registered activity, and almost every static
 * method reads the shared Helper through instance. Static calls return string flags ("1"/"0",
 * "nil" or "") so the caller always gets a string reply. They hand payment, login and exit to Pay,
 * ads to AD, sharing to Share and analytics to Count. Download and share requests are posted as
 * message codes to a static Handler that runs them later. _showWeb lays a WebView over the
 * activity and reports how it closed through webState, which getWebState reads once and resets;
 * payment records live in a SharedPreferences file keyed by sid.
 */
package com.cydatro.tool;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Subclasses supply pause, resume, finish and onActivityResult; onResume and onPause wrap the
 * first two so the Count tracker sees each lifecycle change before the subclass does.
 */
public abstract class Helper {
	private static Helper instance = null;
	public static int ResultSuccess = 1;
	public static int ResultFailure = -1;
	public static int ResultCheck = 2;
	public static int ResultCancel = -2;
	public static int ResultRecover = -3;
	/**
	 * Name of the SharedPreferences file shared by readPayData, writePayData and cleanPayData.
	 */
	public static String SavePayId = "pay_order_info";
	public static String thirdName2 = "";
	/**
	 * Public so other code can set it; getFullAdEndSte returns it once and then resets it to "0".
	 */
	public static String fullAdSte = "0";

	/**
	 * payUrl is the page _showWeb loads; updateApkUrl and fileApkPath are the source and target
	 * the Handler passes to DownloadHelp.
	 */
	private String payUrl;
	private String updateApkUrl;
	private String fileApkPath;
	private String downloadUrl;
	private WebView m_webView;
	private FrameLayout m_webLayout;
	private RelativeLayout topLayout;
	private Button backButton;
	/**
	 * Web overlay result: "0" while open, "1" when closed without a reported success, "2" when the
	 * return page reported success.
	 */
	private String webState = "0";
	/**
	 * True from onPageStarted until onPageFinished, and kept true on the cashier page; while it is
	 * true neither the back key nor the back button closes the overlay.
	 */
	private boolean isLoading = false;
	public Activity activity = null;
	public Pay ftPay = null;
	public Count ftCount = null;
	public Share share = null;
	public AD ftAD = null;
	/**
	 * Filled in by pay just before it calls Pay.pay, so the Pay implementation can read the order
	 * fields from the instance.
	 */
	public String js_order;
	public String js_sid;
	public String js_host;
	public String js_attach;
	
	public static Helper getInstance() {
		return instance;
	}
	/**
	 * Must run before any static method, since they read instance with no null check.
	 */
	public static void setInstance(Helper instance) {
		Helper.instance = instance;
	}
	
	public abstract void pause();
	public abstract void resume();
	public abstract void finish();
	public abstract void onActivityResult(int requestCode, int resultCode,
			Intent data);
	
	public Helper(Activity activity, Pay pay) {
		this.activity = activity;
		ftPay = pay;
	}
	
	public void setShare(Share share) {
		this.share = share;
	}
	
	/**
	 * init runs at once with the stored activity, so ad must be non-null.
	 */
	public void setAD(AD ad) {
		ftAD = ad;
		ftAD.init(activity);
	}
	
	/**
	 * getSourceId reads the static instance, not this, so setInstance should already point at this
	 * helper.
	 */
	public void setCount(Count count) {
		ftCount = count;
		ftCount.init(activity, getSourceId());
		Log.d("getSourceId", getSourceId());
	}
	
	/**
	 * When no Count is set, only the subclass resume runs.
	 */
	public void onResume() {
		if (ftCount != null) {
			ftCount.onResume(activity);
		}
		resume();
	}
	
	public void onPause() {
		if (ftCount != null) {
			ftCount.onPause(activity);
		}
		pause();
	}
	
	// -------------- Interface -------------------------
	public static String pay(String _payId, String _order, String _sid, String _host, String _attach) {
		String rt = "0";
		if(instance.ftPay != null) {
			instance.js_order = _order;
			instance.js_sid = _sid;
			instance.js_host = _host;
			instance.js_attach = _attach;
			rt = instance.ftPay.pay( Integer.parseInt(_payId) );
		}
		return rt;
	}
	
	public static String getProductPrices() {
		return "";
	}
	
	/**
	 * "1" means isRoot found an su binary whose permission string shows it executable.
	 */
	public static String getRt() {
		return isRoot() ? "1" : "0";
	}
	
	public static String isShowForum() {
		return "0";
	}
	
	public static String showForum() {
		return "0";
	}
	
	public static String isShowLogo() {
		return "0";
	}
	
	public static String isLogin() {
		return "0";
	}
	
	public static String login() {
		instance.ftPay.login();
		return null;
	}
	
	public static String getName2() {
		return thirdName2;
	}
	
	public static String isExit() {
		return "0";
	}
	
	public static String exit() {
		instance.ftPay.exit();
		return null;
	}

	/**
	 * Returns "1" only when the current UI mode type is television, otherwise "0".
	 */
	public static String isTv() {
		UiModeManager uiModeManager = (UiModeManager) instance.activity.getSystemService(Service.UI_MODE_SERVICE);
		return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION ? "1" : "0";
	}
	
	/**
	 * A country containing "cn" wins first, so even an English locale in CN gives "zh". Otherwise
	 * "en" gives "en" and every other language gives "tr". For example, en_US gives "en", fr_FR
	 * gives "tr" and zh_CN gives "zh".
	 */
	public static String getLanguage() {
		Locale locale = instance.activity.getResources().getConfiguration().locale;
		String country = locale.getCountry().toLowerCase();
		return country.indexOf("cn") >= 0 ? "zh" : locale.getLanguage().equals("en") ? "en":"tr";
		
	}
	
	public static String getZone() {
		return "0";
	}
	
	/**
	 * Keeps "1.0.0" if the package lookup throws.
	 */
	public static String getVersion() {
		String version = "1.0.0";
		try {
			version = instance.activity.getPackageManager().getPackageInfo(instance.activity.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}
	
	public static String getDevice() {
		return getDeviceInfo(instance.activity);
	}
	
	/**
	 * Reads the integer manifest meta-data FT_SOURCEID. If the key is absent, getInt gives 0 and
	 * the result is "0"; if there is no metaData bundle at all, the exception leaves the default
	 * "100".
	 */
	public static String getSourceId() {
		String id = "100";
		try {
			ApplicationInfo appInfo = instance.activity.getPackageManager().getApplicationInfo(instance.activity.getPackageName(), PackageManager.GET_META_DATA);
			id = appInfo.metaData.getInt("FT_SOURCEID") + "";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	
	/**
	 * Sets the share text now, but toShare only runs later, when the Handler processes message 2.
	 */
	public static String showShare(String title, String filePath) {
		if (instance.share != null) {
			instance.share.setText(title, filePath);
			handler.sendEmptyMessage(2);
		}
		return "";
	}
	
	public static String showBanner() {
		if (instance.ftAD != null) {
			instance.ftAD.showBanner();
		}
		return "nil";
	}
	
	public static String hideBanner() {
		if (instance.ftAD != null) {
			instance.ftAD.hideBanner();
		}
		return "nil";
	}
	
	public static String requestFull() {
		if (instance.ftAD != null) {
			instance.ftAD.requestFull();
		}
		return "nil";
	}
	
	/**
	 * Shows the full-screen ad only when one is loaded; "0" tells the caller nothing was shown.
	 */
	public static String showFull() {
		String rt = "0";
		if (instance.ftAD != null && instance.ftAD.hasFull()) {
			instance.ftAD.showFull();
			rt = "1";
		}
		return rt;
	}
	
	public static String openFullAd() {
		return "0";
	}
	
	public static String openAd() {
		return instance.ftAD != null ? "1" : "0";
	}
	
	/**
	 * Read-once: a second call with no new value in between returns "0".
	 */
	public static String getFullAdEndSte() {
		String tmp = fullAdSte;
		fullAdSte = "0";
		return tmp;
	}
	
	public static String openShare() {
		return instance.share != null ? "1" : "0";
	}
	
	public static String getMarket() {
		try {
			Uri uri = Uri.parse("market://details?id=" + instance.activity.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			instance.activity.startActivityForResult(intent, 1);
		} catch (Exception e) {
			Toast.makeText(instance.activity, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		return "0";
	}
	
	public static String showWeb(String url) {
		return instance._showWeb(url);
	}
	
	/**
	 * Unlike getMarket, a URL no activity can handle throws out of this method.
	 */
	public static String showBrowser(String url) {
		Uri uri = Uri.parse(url); 
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		instance.activity.startActivity(intent);
        return "1";
	}
	
	/**
	 * Read-once, so the caller sees "1" or "2" a single time after the overlay closes.
	 */
	public static String getWebState() {
		String rev  = instance.webState;
		instance.webState = "0";
		return rev;
	}
	
	/**
	 * Message 0 always downloads, passing false to DownloadHelp. Message 1 installs the file at
	 * fileApkPath if it exists, otherwise it downloads, passing true. Message 2 starts the share.
	 * Both download branches rely on fileApkPath as set by an earlier isFileExit call.
	 */
	private static Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what==0){
		    	new DownloadHelp(instance.activity, instance.updateApkUrl, instance.fileApkPath, false).execute(instance.updateApkUrl);
			} else if (msg.what ==1){
				// isFileExit reassigns fileApkPath to its own value here, so the check is against
				// the path the caller chose earlier.
				if( isFileExit( instance.fileApkPath ).compareTo("0") == 0 ) {
					new DownloadHelp(instance.activity, instance.updateApkUrl, instance.fileApkPath, true).execute(instance.updateApkUrl);
				} else {
					DownloadHelp.installApk(instance.fileApkPath, instance.activity);
				}
		    }else if (msg.what ==2){
		    	if(instance.share != null) {
		    		instance.share.toShare();
		    	}
		    }
	    }
	};

	/**
	 * Only records the URL and posts message 1; the target path comes from the last isFileExit
	 * call, and the work happens when the Handler runs.
	 */
	public static String download(String url) {
		instance.updateApkUrl = url;
		handler.sendEmptyMessage(1);
		return null;
	}
	
	public static String isWifi(Activity activity) {
		return DownloadHelp.isWifi(activity) ? "1" : "0";
	}
	
	/**
	 * As a side effect, this records fileName as the download target, so calling it chooses where
	 * download writes. The result of getPath is not used here.
	 */
	public static String isFileExit(String fileName) {
		instance.fileApkPath = fileName;
		DownloadHelp.getPath(instance.activity);
		return DownloadHelp.fileIsExists(fileName) ? "1" : "0";
	}
	
	/**
	 * Formatted as "progress,total", for example "512,2048".
	 */
	public static String getDownloadProgress() {
		return DownloadHelp.downloadProgress + "," + DownloadHelp.downloadTotal;
	}
	
	public static String uploadRole(String data) {
		return "";
	}
	
	/**
	 * Checks both usual su locations; a file that exists but is not executable does not count.
	 */
	private static boolean isRoot() {
	    String binPath = "/system/bin/su";
	    String xBinPath = "/system/xbin/su";
	    if (new File(binPath).exists() && isExecutable(binPath)) {
	        return true;
	    }
	    if (new File(xBinPath).exists() && isExecutable(xBinPath)) {
	        return true;
	    }
	    return false;
	}

	/**
	 * Runs ls -l and reads the first output line, where the fourth character is the owner execute
	 * slot. For example, "-rwsr-xr-x" gives 's' (true) and "-rw-r--r--" gives '-' (false). An I/O
	 * error or a line shorter than four characters yields false, and the process is destroyed on
	 * every path.
	 */
	private static boolean isExecutable(String filePath) {
	    Process p = null;
	    try {
	        p = Runtime.getRuntime().exec("ls -l " + filePath);
	        // get the output line  
	        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
	        String str = in.readLine();
	        if (str != null && str.length() >= 4) {
	            char flag = str.charAt(3);
	            if (flag == 's' || flag == 'x')
	                return true;
	        }
	    } catch(IOException e) {
	    	e.printStackTrace();
	    } finally {
	        if(p != null) {
	            p.destroy();
	        }
	    }
	    return false;
	}
	
	/**
	 * Stores the URL and resets webState, then builds the views on the UI thread, so "" is
	 * returned before the page exists.
	 */
	private String _showWeb(final String url) {	
		payUrl = url;
		webState = "0";
		activity.runOnUiThread(new Runnable() {
			public void run() {
				m_webLayout = new FrameLayout(activity);
				LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				activity.addContentView(m_webLayout, lp);
				m_webView = new WebView(activity);
				m_webView.getSettings().setJavaScriptEnabled(true);
				m_webView.getSettings().setSupportZoom(false);
				m_webView.getSettings().setBuiltInZoomControls(false); 
				m_webView.loadUrl(payUrl);
				m_webView.requestFocus();
				// Consumes every key event; back closes the overlay only when no page is loading.
				m_webView.setOnKeyListener(new OnKeyListener() {
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							if (!isLoading) {
								removeWebView();
							}
						}
						return true;
					}
				});
				//购买返回按钮
				topLayout = new RelativeLayout(activity);
				backButton = new Button(activity);
				backButton.setText("返回");
				backButton.setTextSize(20);
				backButton.setTextColor(Color.rgb(114, 100, 100));
				backButton.setBackgroundColor(Color.TRANSPARENT);
				backButton.getBackground().setAlpha(0);
				backButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
				backButton.setPadding(3, 4, 0, 0);
				backButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				backButton.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						if (!isLoading) {
							removeWebView();
						}
					}
				});
				// The WebView is added before the button, so the button is drawn on top of it.
				topLayout.addView(m_webView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				m_webLayout.addView(topLayout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				topLayout.addView(backButton);
				m_webView.setWebViewClient(new WebViewClient() {
					ProgressDialog loadingView = null;
					// Loads every link inside this WebView except tel: links, which are dropped
					// because true is returned either way.
					public boolean shouldOverrideUrlLoading(WebView view, String url) {	
						if(url.indexOf("tel:") < 0){
							view.loadUrl(url);
						}			
						return true;
					}
					// One progress dialog covers a whole load; repeated starts, such as redirects,
					// reuse it.
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						if (loadingView == null)
							loadingView = ProgressDialog.show(activity, "提示", "努力加载中...", true);
						isLoading = true;
					}
					public void onPageFinished(WebView view, String url) {
						if (loadingView != null) {
							loadingView.dismiss();
							loadingView = null;
						}
						isLoading = false;
						if (url != null) {
							Uri loadedUri = Uri.parse(url);
							// On the payment return page, is_success=T sets "2"; any other value
							// leaves "0", which removeWebView then turns into "1".
							if (isPayReturnUrl(loadedUri)) {
								if ("T".equals(loadedUri.getQueryParameter("is_success"))) {
									webState = "2";
								}
								removeWebView();
							}
							else if (url.indexOf("https://mclient.alipay.com/h5/cashierPay.htm") >= 0) {
								// Keeping isLoading true here blocks back while the cashier page
								// is shown; the next page finish clears it.
								isLoading = true;
								Toast.makeText(activity, "充值即将完成，请稍等...", Toast.LENGTH_SHORT).show();
							}
						}
					}
				});
			}
		});
		return "";
	}
	
	/**
	 * Needs an exact match on scheme http, the host and the path, and ignores the query; an https
	 * URL would not match.
	 */
	private static boolean isPayReturnUrl(Uri uri) {
		return uri.isHierarchical()
				&& "http".equalsIgnoreCase(uri.getScheme())
				&& "service1.host.example".equalsIgnoreCase(uri.getHost())
				&& "/api/alipay/return_url.aspx".equals(uri.getPath());
	}
	
	/**
	 * Relies on the views _showWeb created. It turns "0" into "1" but leaves "2", so a success
	 * recorded in onPageFinished survives the close.
	 */
	private void removeWebView() {
		topLayout.removeView(m_webView);				
		m_webView.destroy();							
		topLayout.removeView(backButton);				
		m_webLayout.removeView(topLayout);		
		topLayout.destroyDrawingCache();
		if (webState.equals("0")) {			
			webState = "1";				
		}
	}
	
    /**
     * 根据电话权限获取设备ID
     * */
    public static String getDeviceInfo(Context context) {
        // Builds JSON with "mac" and "device_id". device_id falls back from the telephony id (read
        // only when READ_PHONE_STATE is granted) to the MAC and then to ANDROID_ID, so a later
        // source fills in when the earlier ones are empty. Any exception makes the method return
        // null.
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = null;
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            	device_id = tm.getDeviceId();
            }
            String mac = getMac(context);
            json.put("mac", mac);
     
            if (TextUtils.isEmpty(device_id)) {
            	device_id = mac;
            }
     
            if (TextUtils.isEmpty(device_id)) {
            	device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
     
            json.put("device_id", device_id);
     
            return json.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 获取设备MAC
     * */
    @SuppressWarnings("deprecation")
	public static String getMac(Context context) {
        // Below API 23 only the WifiManager route is tried. From 23 the NetworkInterface route is
        // tried first and WifiManager only when it yields nothing. A null context gives "".
        String mac = "";
        if (context == null)
            return mac;
     
        if (Build.VERSION.SDK_INT < 23) {
            mac = getMacBySystemInterface(context);
        }
        else {
            mac = getMacByJavaAPI();
            if (TextUtils.isEmpty(mac)) {
            	mac = getMacBySystemInterface(context);
            }
        }
     
        return mac;
    }
     
    /**
     * Reads the MAC address of wlan0 or eth0 through NetworkInterface.
     * */
    private static String getMacByJavaAPI() {
        // Uses the first interface named wlan0 or eth0 in enumeration order; if that one has no
        // hardware address, null is returned without looking further. Any error also gives null.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
     
            while (interfaces.hasMoreElements()) {
            	NetworkInterface netInterface = interfaces.nextElement();
     
                if ("wlan0".equals(netInterface.getName()) || "eth0".equals(netInterface.getName())) {
                    byte[] addr = netInterface.getHardwareAddress();
                    if (addr == null || addr.length == 0) {
                    	return null;
                    }
     
                    StringBuilder buf = new StringBuilder();
                    for (byte b : addr) {
                        // %02X on a byte prints its unsigned two-digit hex, so bytes 0A 1B become
                        // "0A:1B:"; the trailing colon is dropped and the result lowercased to
                        // "0a:1b".
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString().toLowerCase(Locale.getDefault());
                }
            }
        }
        catch (Throwable e) {
        }
     
        return null;
    }
    
    /**
     * use WIFI manager to get device's mac address
     * */
    @SuppressWarnings("deprecation")
	private static String getMacBySystemInterface(Context context) {
        // Returns "" without ACCESS_WIFI_STATE or on any error.
        if (context == null)
            return "";
        
        String mac = "";
     
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
     
            if (checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiInfo info = wifi.getConnectionInfo();
                mac = info.getMacAddress();
            }
        }
        catch (Throwable e) {
        }
     
        return mac;
    }
    
    /**
     * 根据permission的名字检测权限(AndroidManifest.xml里添加的那些authorities).
     */
    public static boolean checkPermission(Context context,String permission) {
        // From API 23 this calls Context.checkSelfPermission through reflection, and any failure
        // counts as denied. Below 23 it asks PackageManager whether this package holds the
        // permission. A null context returns false.
        boolean result = false;
     
        if(context == null) {
            return result;
        }
     
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if(rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            }
            catch (Throwable e) {
                result = false;
            }
     
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
     
        return result;
    }
    
    /****
     * 获取本地保存的支付信息数据
     */
    public static String readPayData() {
    	// Returns only the first entry the iterator yields, as "key,value", for example
    	// "sid,attach,token,orderId". An empty store returns "".
    	SharedPreferences sp = instance.activity.getSharedPreferences(SavePayId, 0);
    	Map<String, ?> map = sp.getAll();
    	Iterator<? extends Entry<String, ?>> iterator = map.entrySet().iterator(); 
    	String key = "";
    	while(iterator.hasNext()){ 
    		Entry<String, ?> entry = iterator.next(); 
    		String data = (String)entry.getValue(); 
    		key = entry.getKey() + "," + data;
    		break;
    	} 
    	return key;
    }
    
    /*****
     * 写入支付信息数据
     */
    public static String writePayData(String sid, String attach, String token, String orderId) {
    	SharedPreferences sp = instance.activity.getSharedPreferences(SavePayId, 0);
    	// attach, token and orderId are joined with commas under the sid key, which gives
    	// readPayData its four-part result; commit writes synchronously.
    	sp.edit().putString(sid, attach+","+token + "," + orderId).commit();
    	return "";
    }
    
    /*****
     * 清除支付信息数据
     */
    public static String cleanPayData(String key) {
    	// key is the sid passed to writePayData.
    	SharedPreferences sp = instance.activity.getSharedPreferences(SavePayId, 0);
    	sp.edit().remove(key).commit();
    	return "";
    }
	
	/**
	 * Native methods; the library that implements them must be loaded before any of them is
	 * called, or the call throws UnsatisfiedLinkError.
	 */
	public native static void notifyPay(int result, int uniqueid, String transid);
	public native static void notifyShare(int uniqueid);
	public native static String encodeAccount(String account, String chars);
}

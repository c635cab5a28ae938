package com.soldator.kingwar.uc;

/**
 * 存放所有的系统引用的R.xxx资源常量。<br>
 * <b>NOTE：</b> 切勿随意去修改该常量的值。
 */
public final class R {

	/**
	 * 存放字符串资源常量。
	 */
	public final static class string {
		public static final int app_name = 0x7f030000;

		public static final int done = 0x7f030001;

		public static final int go = 0x7f030002;

		public static final int next = 0x7f030003;

		public static final int search = 0x7f030004;

		public static final int send = 0x7f030005;

		public static final int ssdk_oks_cancel = 0x7f030006;

		public static final int ssdk_oks_confirm = 0x7f030007;

		public static final int ssdk_oks_contacts = 0x7f030008;

		public static final int ssdk_oks_multi_share = 0x7f030009;

		/** 下拉列表的提示，“下拉刷新” */
		public static final int ssdk_oks_pull_to_refresh = 0x7f03000a;

		/** 下拉列表的提示，“更新中...” */
		public static final int ssdk_oks_refreshing = 0x7f03000b;

		/** 下拉列表的提示，“释放后刷新” */
		public static final int ssdk_oks_release_to_refresh = 0x7f03000c;

		public static final int ssdk_oks_share = 0x7f03000d;

		public static final int ssdk_oks_share_canceled = 0x7f03000e;

		public static final int ssdk_oks_share_completed = 0x7f03000f;

		public static final int ssdk_oks_share_failed = 0x7f030010;

		public static final int ssdk_oks_sharing = 0x7f030011;
	}

	public final static class mipmap {

		public static final int icon = 0x7f020000;
	}

	public final static class drawable {
		public static final int ssdk_oks_classic_alipay = 0x7f010000;

		public static final int ssdk_oks_classic_alipaymoments = 0x7f010001;

		public static final int ssdk_oks_classic_bluetooth = 0x7f010002;

		/** 选中的状态， 选中的勾 */
		public static final int ssdk_oks_classic_check_checked = 0x7f010003;

		/** 选中的状态， 非选中的勾 */
		public static final int ssdk_oks_classic_check_default = 0x7f010004;

		public static final int ssdk_oks_classic_dingding = 0x7f010005;

		public static final int ssdk_oks_classic_douban = 0x7f010006;

		public static final int ssdk_oks_classic_dropbox = 0x7f010007;

		public static final int ssdk_oks_classic_email = 0x7f010008;

		public static final int ssdk_oks_classic_evernote = 0x7f010009;

		public static final int ssdk_oks_classic_facebook = 0x7f01000a;

		public static final int ssdk_oks_classic_facebookmessenger = 0x7f01000b;

		public static final int ssdk_oks_classic_flickr = 0x7f01000c;

		public static final int ssdk_oks_classic_foursquare = 0x7f01000d;

		public static final int ssdk_oks_classic_googleplus = 0x7f01000e;

		public static final int ssdk_oks_classic_instagram = 0x7f01000f;

		public static final int ssdk_oks_classic_instapaper = 0x7f010010;

		public static final int ssdk_oks_classic_kaixin = 0x7f010011;

		public static final int ssdk_oks_classic_kakaostory = 0x7f010012;

		public static final int ssdk_oks_classic_kakaotalk = 0x7f010013;

		public static final int ssdk_oks_classic_laiwang = 0x7f010014;

		public static final int ssdk_oks_classic_laiwangmoments = 0x7f010015;

		public static final int ssdk_oks_classic_line = 0x7f010016;

		public static final int ssdk_oks_classic_linkedin = 0x7f010017;

		public static final int ssdk_oks_classic_meipai = 0x7f010018;

		public static final int ssdk_oks_classic_mingdao = 0x7f010019;

		public static final int ssdk_oks_classic_pinterest = 0x7f01001a;

		public static final int ssdk_oks_classic_platform_cell_back = 0x7f01001b;

		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f01001c;

		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f01001d;

		public static final int ssdk_oks_classic_pocket = 0x7f01001e;

		public static final int ssdk_oks_classic_progressbar = 0x7f01001f;

		public static final int ssdk_oks_classic_qq = 0x7f010020;

		public static final int ssdk_oks_classic_qzone = 0x7f010021;

		public static final int ssdk_oks_classic_renren = 0x7f010022;

		public static final int ssdk_oks_classic_shortmessage = 0x7f010023;

		public static final int ssdk_oks_classic_sinaweibo = 0x7f010024;

		public static final int ssdk_oks_classic_tencentweibo = 0x7f010025;

		public static final int ssdk_oks_classic_tumblr = 0x7f010026;

		public static final int ssdk_oks_classic_twitter = 0x7f010027;

		public static final int ssdk_oks_classic_vkontakte = 0x7f010028;

		public static final int ssdk_oks_classic_wechat = 0x7f010029;

		public static final int ssdk_oks_classic_wechatfavorite = 0x7f01002a;

		public static final int ssdk_oks_classic_wechatmoments = 0x7f01002b;

		public static final int ssdk_oks_classic_whatsapp = 0x7f01002c;

		public static final int ssdk_oks_classic_yixin = 0x7f01002d;

		public static final int ssdk_oks_classic_yixinmoments = 0x7f01002e;

		public static final int ssdk_oks_classic_youdao = 0x7f01002f;

		public static final int ssdk_oks_classic_youtube = 0x7f010030;

		/** 下拉刷新的箭头图标， ptr是pulltorefresh的简称 */
		public static final int ssdk_oks_ptr_ptr = 0x7f010031;
	}

}

/*
 * A two-step share: setText stores the caption and image path, then toShare opens the share.
 */
package com.cydatro.tool;

public interface Share {
	// 设置分享的标题与图片路径
	void setText(String title, String filePath);

	// 分享
	void toShare();

}

/*
 * Channel SDK entry points: buy a product by pid, sign in, and exit.
 */
package com.cydatro.tool;

public interface Pay {
	// 支付，按商品 pid
	String pay(int pid);

	// 退出
	void exit();

	// 登录
	void login();

}

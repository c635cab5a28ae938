/*
 * Stand-in for the channel's game SDK, which no registry serves and which is not rebuilt here:
 * only the members that FtPay calls. See UCGameSdk for how it answers.
 */
package cn.gundam.sdk.shell.exception;

/** Thrown when the SDK is given no Activity. */
public class AliLackActivityException extends Exception {
	public AliLackActivityException() {
		super("no Activity");
	}
}

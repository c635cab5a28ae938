/*
 * Stand-in for the channel's game SDK, which no registry serves and which is not rebuilt here:
 * only the members that FtPay calls. See UCGameSdk for how it answers.
 */
package cn.gundam.sdk.shell.even;

/** What the game subclasses: its methods marked with Subscribe receive the SDK's answers. */
public abstract class SDKEventReceiver {
}

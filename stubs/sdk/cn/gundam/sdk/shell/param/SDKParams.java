/*
 * Stand-in for the channel's game SDK, which no registry serves and which is not rebuilt here:
 * only the members that FtPay calls. See UCGameSdk for how it answers.
 */
package cn.gundam.sdk.shell.param;

import java.util.LinkedHashMap;

/** The named values of one SDK request, kept in the order they were put. */
public class SDKParams extends LinkedHashMap<String, Object> {
}

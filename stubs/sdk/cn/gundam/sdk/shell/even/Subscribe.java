/*
 * Stand-in for the channel's game SDK, which no registry serves and which is not rebuilt here:
 * only the members that FtPay calls. See UCGameSdk for how it answers.
 */
package cn.gundam.sdk.shell.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a receiver's method as the one that takes the SDK's answer with this event number. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
	int event();
}

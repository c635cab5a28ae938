/*
 * Stand-in for the channel's game SDK, which no registry serves and which is not rebuilt here:
 * only the members that FtPay calls. See UCGameSdk for how it answers.
 */
package cn.gundam.sdk.shell.open;

/** The game's id and orientation, handed to initSdk; this stand-in's init needs neither. */
public class ParamInfo {

	public void setGameId(int gameId) {
	}

	public void setOrientation(UCOrientation orientation) {
	}
}

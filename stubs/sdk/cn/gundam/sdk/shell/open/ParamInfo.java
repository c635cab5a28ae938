/*
 * Stand-in for the channel's game SDK, which no registry serves and which is not rebuilt here:
 * only the members that FtPay calls. See UCGameSdk for how it answers.
 */
package cn.gundam.sdk.shell.open;

/** The game's id and orientation, handed to initSdk. */
public class ParamInfo {
	private int gameId;
	private UCOrientation orientation;

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	@Override
	public String toString() {
		return "ParamInfo{gameId=" + gameId + ", orientation=" + orientation + "}";
	}
}

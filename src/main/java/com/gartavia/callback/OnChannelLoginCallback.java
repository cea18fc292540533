/*
 * Delivers channel login results, failure details and logout completion to the game.
 */
package com.gartavia.callback;

public interface OnChannelLoginCallback {
	void onLoginSuccess(com.gartavia.utils.ChannelUserInfo userInfo);
	void onLoginFailed(String msg, String reason, String code);
	void onLogoutSuccess(String msg);
}

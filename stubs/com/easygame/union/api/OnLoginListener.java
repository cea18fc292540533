// EgSDK stand-in: the answer to invokeLogin.
package com.easygame.union.api;

public interface OnLoginListener {
	void onLoginSuccess(android.os.Bundle data);
	void onLoginFailed(String msg);
}

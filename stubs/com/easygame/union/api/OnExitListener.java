// EgSDK stand-in: the answer to invokeExit.
package com.easygame.union.api;

public interface OnExitListener {
	void onSdkExit();
}

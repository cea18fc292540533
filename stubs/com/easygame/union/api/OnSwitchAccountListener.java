// EgSDK stand-in: an account switch made in the SDK's own screen.
package com.easygame.union.api;

public interface OnSwitchAccountListener {
	void onSwitchAccount(android.os.Bundle data);
}

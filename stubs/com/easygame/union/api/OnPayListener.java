// EgSDK stand-in: the answer to invokePay.
package com.easygame.union.api;

public interface OnPayListener {
	void onPaySuccess(android.os.Bundle data);
	void onPayFailed(String msg);
	void onPayCancel();
}

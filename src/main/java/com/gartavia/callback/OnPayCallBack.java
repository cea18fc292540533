/*
 * Carries a payment's outcome: the order id, or failure message, reason, code.
 */
package com.gartavia.callback;

public interface OnPayCallBack {
	void onPaySuccess(String orderId);
	void onPayFailed(String msg, String reason, String code);
}

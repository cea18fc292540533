/*
 * Acts as the game for the channel container. It implements all four callback interfaces, records
 * each callback as a line in calls and prints it, and keeps the last logged-in account in user.
 * Its run test walks one session in order: create, init, login, role reports, a payment, pause and
 * resume, then exit.
 */
package com.gartavia.container;

import android.app.Activity;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's part; the callbacks print what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Example implements OnInitCallBack, OnChannelLoginCallback, OnPayCallBack, OnAppExitCallBack {
	/**
	 * Shared with JuHeSdkContainer_JianYiWanTest, which asserts on these lines in order.
	 */
	final List<String> calls = new ArrayList<>();
	/**
	 * Set only by onLoginSuccess; after a failed login it stays null, so reading the token throws
	 * NullPointerException.
	 */
	ChannelUserInfo user;

	private void print(String line) {
		calls.add(line);
		System.out.println(line);
	}

	@Override public void onInitSuccess(String msg) { print("init " + msg); }
	@Override public void onLoginSuccess(ChannelUserInfo userInfo) { user = userInfo; print("login " + userInfo.getChannel_userid()); }
	@Override public void onLoginFailed(String msg, String reason, String code) { print(msg + "|" + reason + "|" + code); }
	@Override public void onLogoutSuccess(String msg) { print(msg); }
	@Override public void onPaySuccess(String orderId) { print("paid " + orderId); }
	@Override public void onPayFailed(String msg, String reason, String code) { print(msg + "|" + reason + "|" + code); }
	@Override public void ChannelSDKExit() { print("exit"); }

	@Test
	public void run() {
		// Routes Android log output, including the SDK's call log, to standard output.
		ShadowLog.stream = System.out;
		// Robolectric brings a real Activity through its startup so the container has one to hand
		// the SDK.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JuHeSdkContainer_JianYiWan container = new JuHeSdkContainer_JianYiWan();
		JuHeGameData role = new JuHeGameData("r1", "Hero", "s1", "East", "7");
		container.onCreate(activity);
		container.doChannelInit(activity, this);
		container.doChannelLogin(this);
		System.out.println("token " + user.getChannel_token());
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_ROLE_LOGIN);
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_ROLE_LEVELUP);
		// With the SDK's paid flag left false, this payment comes back through onPayFailed.
		container.doChannelPay(new JuHePayInfo("order-1", "600"), this);
		container.onPause(activity);
		container.onResume(activity);
		container.doChannelAppExit(this);
	}
}

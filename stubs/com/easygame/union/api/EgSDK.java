// Stand-in for the channel's EgSDK, which no registry serves: logs each call (tag "EgSDK"), signs in
// a guest, answers every payment unpaid unless test code sets paid, and confirms exit at once.
package com.easygame.union.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

public class EgSDK {
	public static OnSwitchAccountListener switchAccountListener;
	public static boolean paid;
	private static String userId;

	private static void log(String call, Object... args) {
		Log.d("EgSDK", call + " " + Arrays.deepToString(args));
	}

	public static void setOnSwitchAccountListener(OnSwitchAccountListener listener) {
		switchAccountListener = listener;
	}

	public static void invokeLogin(Activity activity, OnLoginListener listener) {
		log("invokeLogin", activity);
		if (activity == null) {
			listener.onLoginFailed("no activity: init first");
			return;
		}
		if (userId == null) {
			userId = "guest-" + UUID.randomUUID().toString().substring(0, 8);
		}
		Bundle data = new Bundle();
		data.putString("key_user_id", userId);
		data.putString("key_token", UUID.randomUUID().toString());
		listener.onLoginSuccess(data);
	}

	public static void invokeLogout(Activity activity) {
		log("invokeLogout", activity, userId);
		userId = null;
	}

	public static void invokePay(Activity activity, PayInfo info, OnPayListener listener) {
		log("invokePay", activity, info);
		if (!paid) {
			listener.onPayFailed("not paid");
			return;
		}
		Bundle data = new Bundle();
		data.putString("key_order_id", "eg-" + UUID.randomUUID());
		listener.onPaySuccess(data);
	}

	public static void invokeExit(Activity activity, RoleInfo role, OnExitListener listener) {
		log("invokeExit", activity, role);
		listener.onSdkExit();
	}

	public static void onRoleInfoChange(RoleInfo role) { log("onRoleInfoChange", role); }
	public static void onEnterGame(RoleInfo role) { log("onEnterGame", role); }
	public static void onActivityCreate(Activity a) { log("onActivityCreate", a); }
	public static void onActivityStart(Activity a) { log("onActivityStart", a); }
	public static void onActivityResume(Activity a) { log("onActivityResume", a); }
	public static void onActivityPause(Activity a) { log("onActivityPause", a); }
	public static void onActivityStop(Activity a) { log("onActivityStop", a); }
	public static void onActivityRestart(Activity a) { log("onActivityRestart", a); }
	public static void onActivityDestroy(Activity a) { log("onActivityDestroy", a); }
	public static void onActivityBackPressed(Activity a) { log("onActivityBackPressed", a); }
	public static void onActivityNewIntent(Activity a, Intent intent) { log("onActivityNewIntent", a, intent); }

	public static void onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {
		log("onActivityResult", a, requestCode, resultCode, data);
	}

	public static void onRequestPermissionsResult(Activity a, int requestCode, String[] permissions, int[] results) {
		log("onRequestPermissionsResult", a, requestCode, permissions, results);
	}
}

/*
 * Adapts the EgSDK channel SDK to the IContainer interface of the aggregation layer. Login, pay
 * and exit requests go to EgSDK with listeners that turn the SDK's Bundle or message results into
 * calls on the OnChannelLoginCallback and OnPayCallBack the caller supplied. Role and server
 * details from doChannelSubmitGameData are cached in fields and reused when building payment and
 * exit requests. Activity lifecycle events are passed straight to EgSDK. The activity comes from
 * doChannelInit or onCreate, while lcb is set only by doChannelLogin, so login must run before
 * logout, switch-account or the SDK's switch-account event.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.easygame.union.api.EgSDK;
import com.easygame.union.api.OnExitListener;
import com.easygame.union.api.OnLoginListener;
import com.easygame.union.api.OnPayListener;
import com.easygame.union.api.OnSwitchAccountListener;
import com.easygame.union.api.PayInfo;
import com.easygame.union.api.RoleInfo;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JuHeSdkContainer_JianYiWan implements IContainer {
	private Activity activity;
	private OnChannelLoginCallback lcb;
	private OnPayCallBack pcb;

	/**
	 * Hold the identity from the last successful login and the role from the last
	 * doChannelSubmitGameData call; until those run they are null and are sent as null in pay and
	 * exit requests.
	 */
	private String accesstokenString, username_JianYiWan, userid_JianYiWan,
			role_id, role_name, server_id, server_name, role_level;

	private String juhe_orderId, juhe_price;
	private boolean isLandScape = false;

	// init
	@Override
	public String getChannelSdkVersion() {
		return "V1.0.9";
	}

	@Override
	public void doChannelInit(Activity activity,
			final OnInitCallBack icb) { 
		this.activity = activity;
		Log.d("kxd", "do JianYiWan init");
		// Success is reported before any EgSDK call is made, with a null argument.
		icb.onInitSuccess(null);
		// An account switch started inside the SDK is reported to the game as a logout through
		// lcb.
		EgSDK.setOnSwitchAccountListener(new OnSwitchAccountListener() {
			
			@Override
			public void onSwitchAccount(Bundle data) {
				Log.d("kxd", "do JianYiWan OnSwitchAccount========");
				lcb.onLogoutSuccess("logout success");
			}
		});	
	}

	// login回调
	private OnLoginListener mOnLoginListener = new OnLoginListener() {

		@Override
		public void onLoginSuccess(Bundle data) {

			// Only the id and token are read, so the username is set to the user id.
			String userID = data.getString("key_user_id");
			String authToken = data.getString("key_token");

			userid_JianYiWan = userID;
			accesstokenString = authToken;
			username_JianYiWan = userID;

			ChannelUserInfo userInfo = new ChannelUserInfo();
			// A fixed marker string for this channel, not a device identifier.
			userInfo.setChannel_deviceid("JianYiWansdk");
			userInfo.setChannel_token(accesstokenString);
			userInfo.setChannel_userid(userid_JianYiWan);
			userInfo.setChannel_username(username_JianYiWan);
			lcb.onLoginSuccess(userInfo);
		}

		@Override
		public void onLoginFailed(String msg) {
			// Appending "" turns a null message into the text "null"; the error code is always
			// "-1".
			lcb.onLoginFailed(msg + "", "JianYiWansdk login failed", "-1");
		}
	};

	// pay回调
	private OnPayListener mOnPayListener = new OnPayListener() {
		@Override
		public void onPaySuccess(Bundle data) {
			// The SDK's order id from the result bundle is what the game receives.
			String orderInfo = data.getString("key_order_id");
			pcb.onPaySuccess(orderInfo);
		}

		@Override
		public void onPayFailed(String msg) {
			// The message is passed as both the first and the second argument, with an empty
			// third.
			pcb.onPayFailed(msg + "", msg, "");
		}

		// A cancel reports nothing, so the game gets neither success nor failure.
		@Override
		public void onPayCancel() {
		}
	};

	// login
	@Override
	public void doChannelLogin(OnChannelLoginCallback lcb) {
		Log.d("kxd", "do JianYiWan login");
		this.lcb = lcb;
		// mOnLoginListener reads lcb, so lcb has to be assigned before the SDK is invoked.
		EgSDK.invokeLogin(activity, mOnLoginListener);
	}

	// switch account
	@Override
	public void doChannelSwitchAccount(OnLogoutCallBack logoutcb) {
		// Logout success is reported right after the call, without waiting for the SDK, and goes
		// through lcb rather than logoutcb.
		EgSDK.invokeLogout(activity);
		lcb.onLogoutSuccess("logout success");
	}

	// logout
	@Override
	public void doChannelLogout(OnLogoutCallBack logoutcb) {
		Log.d("kxd", "do JianYiWan logout");
		EgSDK.invokeLogout(activity);
		lcb.onLogoutSuccess("logout success");
	}

	// doChannelPay
	@Override
	public void doChannelPay(JuHePayInfo juhepayInfo, OnPayCallBack pcb) {
		Log.d("kxd", "do JianYiWan Pay");
		this.pcb = pcb;

		PayInfo info=new PayInfo();
		// 单位：分
		// The price is an integer number of fen, matching unit 0: "600" becomes 6 yuan. A decimal
		// string such as "6.00" throws NumberFormatException.
		info.setPrice(Integer.parseInt(juhepayInfo.getProductPrice()));
		info.setPriceUnit(0);		
		// 1-元 ；0-分
		info.setOrderId(juhepayInfo.getJuHeOrderId());
		// These role fields are the ones cached by the last doChannelSubmitGameData call.
		info.setServerId(server_id);
		info.setServerName(server_name);
		info.setRoleId(role_id);
		info.setRoleName(role_name);
		info.setRoleLevel(role_level);
		// The aggregation order id also goes into both pass-through fields.
		info.setExt1(juhepayInfo.getJuHeOrderId());// 透传参数，会在支付成功后返回
		info.setExt2(juhepayInfo.getJuHeOrderId());// 透传参数，会在支付成功后返回
		EgSDK.invokePay( activity,info,mOnPayListener);
	}

	@Override
	public void doChannelShowGameCenter() {
	}

	@Override
	public void doChannelShowFloat() {
		Log.d("kxd", "do JianYiWan ShowFloat");
	}

	@Override
	public void doChannelShowFloat(Activity activity) {
		Log.d("kxd", "do JianYiWan ShowFloat");

	}
	@Override
	public void doChannelHideFloat() {
		Log.d("kxd", "do JianYiWan HideFloat");
	}

	@Override
	public void doChannelSubmitGameData(JuHeGameData data, String flag) {
		Log.d("kxd", "do JianYiWan SubmitGameData " + flag);

		// The cache is updated for every flag before branching, so later pay and exit requests use
		// the latest role.
		role_id = data.getRoleId();
		role_name = data.getRoleName();
		server_id = data.getServerId();
		server_name = data.getServerName();
		role_level = data.getRoleLevel(); //角色等级

		if (flag.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)) {			
			JSONObject actionParam = new JSONObject();
			try {
				actionParam.put("userid", userid_JianYiWan);
				actionParam.put("serverid", data.getServerId());	
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (flag.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)) {			
			RoleInfo roleInfo = new RoleInfo();
			roleInfo.setRoleId(role_id);
			roleInfo.setRoleName(role_name);
			roleInfo.setRoleLevel(role_level);
			roleInfo.setServerId(server_id);
			roleInfo.setServerName(server_name);
			EgSDK.onRoleInfoChange(roleInfo);
		} else if (flag.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)) {
			RoleInfo roleInfo = new RoleInfo();
			roleInfo.setRoleId(role_id);
			roleInfo.setRoleName(role_name);
			roleInfo.setRoleLevel(role_level);
			roleInfo.setServerId(server_id);
			roleInfo.setServerName(server_name);
			EgSDK.onEnterGame(roleInfo);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The stored activity is used, not one passed with the event.
		EgSDK.onActivityResult(activity, requestCode, resultCode,data);
	}
	@Override
	public void onBackPressed(Activity activity) {
		EgSDK.onActivityBackPressed(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		EgSDK.onActivityDestroy(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		EgSDK.onActivityNewIntent(activity,intent);
	}

	@Override
	public void onPause(Activity activity) {
		EgSDK.onActivityPause(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		EgSDK.onActivityRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		EgSDK.onActivityResume(activity);
	}

	@Override
	public void onStart(Activity activity) {
		EgSDK.onActivityStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
		EgSDK.onActivityStop(activity);

	}

	@Override
	public void onCreate(Activity activity) {
		// onCreate also sets the activity, replacing the one stored by doChannelInit.
		this.activity=activity;
		EgSDK.onActivityCreate(activity);
	}

	@Override
	public void doChannelAppExit(final OnAppExitCallBack exit) {
		//退出
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRoleId(role_id);
		roleInfo.setRoleName(role_name);
		roleInfo.setRoleLevel(role_level);
		roleInfo.setServerId(server_id);
		roleInfo.setServerName(server_name);
		// The exit dialog is shown with the cached role. Once the SDK confirms, the game is
		// notified, the activity is finished and the process is killed.
		EgSDK.invokeExit(activity, roleInfo, new OnExitListener() {
			
			@Override
			public void onSdkExit() {
				exit.ChannelSDKExit();
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		});
	}

	@Override
	public void doChannelShiMing(int flag,OnShiMingCallBack smcb) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		Log.d("kxd", "channel onRequestPermissionsResult");
		
		EgSDK.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
	}
	
	
}

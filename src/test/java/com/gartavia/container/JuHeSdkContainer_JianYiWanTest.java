package com.gartavia.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.easygame.union.api.EgSDK;
import com.easygame.union.api.OnPayListener;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JuHeSdkContainer_JianYiWanTest {
	/**
	 * Expected role text in the stub's order: id, name, level, then server id and name.
	 */
	private static final String ROLE = "role r1 Hero lv 7 server s1 East";
	private final Example game = new Example();
	/**
	 * Aliases the Example's list, so assertions see every callback line.
	 */
	private final List<String> calls = game.calls;
	private final JuHeSdkContainer_JianYiWan container = new JuHeSdkContainer_JianYiWan();
	private final JuHeGameData role = new JuHeGameData("r1", "Hero", "s1", "East", "7");
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Clearing paid stops an earlier test from making payments succeed; init must come first or
	 * the SDK gets no Activity.
	 */
	private void login() {
		EgSDK.paid = false;
		container.doChannelInit(activity, game);
		container.doChannelLogin(game);
	}

	/**
	 * Joins the logged SDK calls one per line, with the Activity's toString replaced by A so the
	 * expected strings do not depend on the instance.
	 */
	private String sdkLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EgSDK")) {
			log.append(item.msg.replace(activity.toString(), "A")).append('\n');
		}
		return log.toString();
	}

	@Test
	public void initReportsSuccessAndTurnsSdkSwitchIntoLogout() {
		assertEquals("V1.0.9", container.getChannelSdkVersion());
		login();
		// Simulates an account switch made inside the SDK; the container answers with a logout on
		// the login callback.
		EgSDK.switchAccountListener.onSwitchAccount(new Bundle());
		assertEquals(List.of("init null", "login " + game.user.getChannel_userid(), "logout success"), calls);
	}

	@Test
	public void loginHandsOnTheSdkAccountOrItsFailure() {
		container.doChannelLogin(game);
		assertEquals(List.of("no activity: init first|JianYiWansdk login failed|-1"), calls);
		login();
		assertEquals("JianYiWansdk", game.user.getChannel_deviceid());
		assertEquals(game.user.getChannel_userid(), game.user.getChannel_username());
		assertTrue(game.user.getChannel_token().length() > 0);
	}

	@Test
	public void switchAccountAndLogoutSignOutThroughLoginCallback() {
		login();
		container.doChannelSwitchAccount(null);
		container.doChannelLogout(null);
		// Switching logs out the current guest; the second logout finds the user id already
		// cleared, hence null.
		assertTrue(sdkLog().endsWith("invokeLogout [A, " + game.user.getChannel_userid() + "]\ninvokeLogout [A, null]\n"));
		assertEquals(List.of("logout success", "logout success"), calls.subList(2, 4));
	}

	@Test
	public void payCarriesPriceOrderAndCachedRoleAndAnswersAsTheSdk() throws Exception {
		login();
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_CREATE_ROLE);
		container.doChannelPay(new JuHePayInfo("o1", "600"), game);
		// Price "600" becomes int 600 with unit 0; the order id fills orderId, ext1 and ext2, and
		// the role cached by the create-role report is appended.
		assertTrue(sdkLog().endsWith("invokeLogin [A]\ninvokePay [A, price 600 unit 0 order o1 ext1 o1 ext2 o1 " + ROLE + "]\n"));
		// A decimal price fails integer parsing and throws before any callback.
		assertThrows(NumberFormatException.class, () -> container.doChannelPay(new JuHePayInfo("o2", "6.00"), game));
		EgSDK.paid = true;
		container.doChannelPay(new JuHePayInfo("o3", "600"), game);
		// The stub never cancels, so the private pay listener is taken through reflection; the
		// size check shows a cancel adds no line.
		Field listener = JuHeSdkContainer_JianYiWan.class.getDeclaredField("mOnPayListener");
		listener.setAccessible(true);
		((OnPayListener) listener.get(container)).onPayCancel();
		assertEquals(4, calls.size());
		assertEquals("not paid|not paid|", calls.get(2));
		assertTrue(calls.get(3).startsWith("paid eg-"));
	}

	@Test
	public void levelUpAndRoleLoginReachTheSdk() {
		// Role reports need no login: level-up maps to onRoleInfoChange and role login to
		// onEnterGame.
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_ROLE_LEVELUP);
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_ROLE_LOGIN);
		assertEquals("onRoleInfoChange [" + ROLE + "]\nonEnterGame [" + ROLE + "]\n", sdkLog());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		container.onCreate(activity);
		container.onStart(activity);
		container.onResume(activity);
		container.onPause(activity);
		container.onStop(activity);
		container.onRestart(activity);
		container.onDestroy(activity);
		container.onBackPressed(activity);
		container.onNewIntent(null);
		container.onActivityResult(1, 2, null);
		container.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
		assertEquals("onActivityCreate [A]\nonActivityStart [A]\nonActivityResume [A]\nonActivityPause [A]\n"
				+ "onActivityStop [A]\nonActivityRestart [A]\nonActivityDestroy [A]\nonActivityBackPressed [A]\n"
				+ "onActivityNewIntent [A, null]\nonActivityResult [A, 1, 2, null]\nonRequestPermissionsResult [A, 3, [p], [0]]\n", sdkLog());
	}

	@Test
	public void exitConfirmsFinishesAndExitsWithZero() {
		login();
		container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_CREATE_ROLE);
		// Turns System.exit into a SecurityException carrying the status, so the test sees exit 0
		// without the JVM stopping; all other permissions pass.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission perm) {}
			@Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
		});
		try {
			assertEquals("exit 0", assertThrows(SecurityException.class, () -> container.doChannelAppExit(game)).getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// Before exiting, the game heard exit, the Activity was finished, and the SDK received the
		// cached role.
		assertEquals("exit", calls.get(2));
		assertTrue(activity.isFinishing());
		assertTrue(sdkLog().endsWith("invokeExit [A, " + ROLE + "]\n"));
	}
}

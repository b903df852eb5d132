/*
 * Drives the user center under Robolectric. Each test starts GameActivity with an account (or
 * none), opens the dialog by tapping the floating view, then checks the dialog's views and the
 * local UserCenterServer's per-path request counts. The server runs on a free port, and GetInfoApi
 * is pointed at it through the system property before any request. Helpers find views by resource
 * name, run the main looper, and poll until the server's answers have been applied.
 */
package com.solnevio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solnevio.sdk.activity.WebActivity;
import com.solnevio.sdk.api.GetInfoApi;
import com.solnevio.sdk.bean.common.Hotspot;
import com.solnevio.sdk.dialog.UserCenterDialog;
import com.solnevio.sdk.utils.ResourceUtil;
import com.solnevio.sdk.widget.MenuView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.GameActivity;
import stubs.UserCenterServer;

/** The user center's features, each started from the game stand-in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
	private UserCenterServer server;
	private GameActivity game;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the OS pick a free port, and the data file path is resolved from the working
		// directory.
		server = new UserCenterServer(0, UserCenterServer.DATA);
		System.setProperty(GetInfoApi.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
		// Reset before each test because the flag is static and outlives a test.
		PJApi.REFRESH_SERVER = true;
	}

	@After
	public void stopServer() {
		// Stopping frees the port and the dispatcher thread, so no server carries over into the
		// next test.
		server.stop();
	}

	private void startGame(String uid, String token) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
				.putExtra(GameActivity.EXTRA_UID, uid).putExtra(GameActivity.EXTRA_TOKEN, token);
		// setup runs create, start and resume. onCreate stores the account, registers the menu
		// entries and shows the floating view.
		game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
	}

	private View floatIcon() {
		ShadowWindowManagerImpl windowManager = Shadow.extract(game.getWindowManager());
		// The floating view is the ImageView among the window's added views. null here means it
		// was removed.
		for (View view : windowManager.getViews()) {
			if (view instanceof ImageView) {
				return view;
			}
		}
		return null;
	}

	/** Taps the floating icon and waits until the dialog's request chain has reached the hotspots. */
	private UserCenterDialog openUserCenter() {
		// Counted before the tap, so a reopen waits for a new hotspot request rather than one an
		// earlier open already made.
		int hotspotRequests = server.requests("/api/hotspots");
		floatIcon().performClick();
		UserCenterDialog dialog = (UserCenterDialog) ShadowDialog.getLatestDialog();
		if (PJApi.REFRESH_SERVER) {
			waitFor(() -> server.requests("/api/hotspots") > hotspotRequests && list(dialog).getAdapter() != null);
		} else {
			idle();
		}
		return dialog;
	}

	private static void idle() {
		// Robolectric's main looper runs posted work only when idled. Answer callbacks posted back
		// to the main thread wait here until then.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void waitFor(BooleanSupplier done) {
		// Polls every 20 ms for up to 20 s, idling the looper each time so answers arriving from
		// the HTTP threads get applied.
		long deadline = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// One last idle and check, so an answer that lands right at the deadline still counts, and
		// a real timeout fails with the message.
		idle();
		assertTrue("timed out", done.getAsBoolean());
	}

	private static <T extends View> T view(UserCenterDialog dialog, String name) {
		return dialog.findViewById(ResourceUtil.getId(dialog.getContext(), name));
	}

	private static String text(UserCenterDialog dialog, String name) {
		return ((TextView) view(dialog, name)).getText().toString();
	}

	private static ListView list(UserCenterDialog dialog) {
		return view(dialog, "pj_msg_listview");
	}

	private static int avatarWidth(UserCenterDialog dialog) {
		BitmapDrawable avatar = (BitmapDrawable) ((ImageView) view(dialog, "pj_avatar_icon_iv")).getDrawable();
		// A view with no drawable gives 0, which no expected width matches.
		return avatar == null ? 0 : avatar.getBitmap().getWidth();
	}

	/** The page that the last tap opened, as WebActivity loads it. */
	private String openedPage() {
		// Takes the intent the tap started, checks it targets WebActivity, then runs that activity
		// to read the address its WebView loaded.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
		WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
		WebView webView = page.findViewById(ResourceUtil.getId(page, "pj_web_main_webView"));
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void floatingIconOpensTheUserCenterAndLoadsItFromTheServer() {
		startGame("10001", "tok-10001");
		UserCenterDialog dialog = openUserCenter();

		assertTrue(dialog.isShowing());
		assertNull("the floating icon hides", floatIcon());
		assertEquals("云游侠", text(dialog, "pj_user_name_tv"));
		assertEquals("3500", text(dialog, "pj_sliver_tv"));
		assertEquals("120", text(dialog, "pj_points_tv"));
		assertEquals(View.VISIBLE, ((LinearLayout) view(dialog, "pj_vip_layout")).getVisibility());
		assertFalse(((ToggleButton) view(dialog, "pj_toggle_login")).isChecked());
		assertEquals("连续签到0天", text(dialog, "pj_sign_in_tips_tv"));
		assertTrue(view(dialog, "pj_sign_in_iv").isClickable());
		assertEquals(2, list(dialog).getAdapter().getCount());
		assertEquals("新服开启，首充双倍", ((Hotspot) list(dialog).getAdapter().getItem(0)).getTitle());
		// The avatar arrives by a separate fetch after the profile. 64 is the width of the image
		// that path serves, and the round crop keeps min(64, 64) = 64.
		waitFor(() -> avatarWidth(dialog) == 64);
		assertEquals(1, server.requests("/avatar/10001.png"));
	}

	@Test
	public void anAnswerWaitingForTheMainThreadSurvivesAGarbageCollection() throws Exception {
		startGame("10002", "tok-10002");
		floatIcon().performClick();
		idle();
		UserCenterDialog dialog = (UserCenterDialog) ShadowDialog.getLatestDialog();
		// Waits off the main looper until the profile request has reached the server. The 300 ms
		// pause lets its answer be queued, and the gc runs before that answer is handled, so the
		// handler must still be reachable to deliver it.
		while (server.requests("/api/user/info") == 0) {
			Thread.sleep(20);
		}
		Thread.sleep(300);
		System.gc();

		waitFor(() -> server.requests("/api/hotspots") == 1 && list(dialog).getAdapter() != null);
		assertEquals("小青", text(dialog, "pj_user_name_tv"));
	}

	@Test
	public void profileWithoutAvatarShowsTheDefaultOneAndNoVipTips() {
		startGame("10002", "tok-10002");
		UserCenterDialog dialog = openUserCenter();

		assertEquals("小青", text(dialog, "pj_user_name_tv"));
		// A width of 48 means the default drawable is shown rather than a served 64-wide image.
		assertEquals(48, avatarWidth(dialog));
		assertEquals(View.GONE, ((LinearLayout) view(dialog, "pj_vip_layout")).getVisibility());
	}

	@Test
	public void reopeningWithoutRefreshShowsTheCacheWithNoRequest() {
		startGame("10001", "tok-10001");
		openUserCenter().dismiss();
		int infoRequests = server.requests("/api/user/info");

		UserCenterDialog dialog = openUserCenter();

		assertEquals("云游侠", text(dialog, "pj_user_name_tv"));
		assertEquals("连续签到0天", text(dialog, "pj_sign_in_tips_tv"));
		assertEquals(2, list(dialog).getAdapter().getCount());
		assertEquals(infoRequests, server.requests("/api/user/info"));
		// One hotspot request in total means the second open sent none.
		assertEquals(1, server.requests("/api/hotspots"));
	}

	@Test
	public void togglingAutoLoginSendsTheFlagAndReloadsTheProfile() {
		startGame("10001", "tok-10001");
		UserCenterDialog dialog = openUserCenter();

		((ToggleButton) view(dialog, "pj_toggle_login")).performClick();
		// A second hotspot request marks the end of the reload chain that the toggle set off.
		waitFor(() -> server.requests("/api/hotspots") == 2);

		assertEquals(1, server.requests("/api/user/autoLogin/change"));
		assertEquals(2, server.requests("/api/user/info"));
		assertTrue("the server's flag, read back", ((ToggleButton) view(dialog, "pj_toggle_login")).isChecked());
		assertTrue(UserCenterDialog.isAutoLogin);
	}

	@Test
	public void togglingWhenNotSignedInSendsNothing() {
		// Null extras store null, which removes the preference keys, so getUid falls back to
		// "unknown" and the token is null.
		startGame(null, null);
		UserCenterDialog dialog = openUserCenter();

		((ToggleButton) view(dialog, "pj_toggle_login")).performClick();
		idle();

		assertEquals(0, server.requests("/api/user/autoLogin/change"));
		// The only info request is the one made on opening; the toggle sent nothing more.
		assertEquals(1, server.requests("/api/user/info"));
	}

	@Test
	public void tappingTheSignIconSignsInOnceAndShowsSigned() {
		startGame("10002", "tok-10002");
		UserCenterDialog dialog = openUserCenter();

		view(dialog, "pj_sign_in_iv").performClick();
		// Three hotspot requests mean the sign-in's reload chain has run through to the hotspots
		// again.
		waitFor(() -> server.requests("/api/hotspots") >= 3);

		assertEquals(1, server.requests("/api/sign"));
		assertEquals("连续签到1天", text(dialog, "pj_sign_in_tips_tv"));
		assertFalse(view(dialog, "pj_sign_in_iv").isClickable());
		assertEquals(2, server.requests("/api/user/info"));
	}

	@Test
	public void failedOrEmptyHotspotAnswerShowsOnePlaceholderRow() {
		startGame("10001", "tok-10001");
		// Re-initialising with an app id that has no hotspot rows makes the server answer with an
		// empty data array.
		PJApi.init(game, "no-hotspots");
		UserCenterDialog dialog = openUserCenter();
		assertEquals(1, list(dialog).getAdapter().getCount());
		dialog.dismiss();

		// With the server stopped, every request fails, covering the failure path as well as the
		// empty one.
		server.stop();
		PJApi.REFRESH_SERVER = true;
		floatIcon().performClick();
		UserCenterDialog failed = (UserCenterDialog) ShadowDialog.getLatestDialog();
		waitFor(() -> list(failed).getAdapter() != null);
		assertEquals(1, list(failed).getAdapter().getCount());
		assertEquals("http://portal.example", ((Hotspot) list(failed).getAdapter().getItem(0)).getUrl());
		assertEquals(48, avatarWidth(failed));
	}

	@Test
	public void hotspotRowOpensItsPageAndClosesTheDialogButHType3DoesNothing() {
		startGame("10001", "tok-10001");
		UserCenterDialog dialog = openUserCenter();
		ListView rows = list(dialog);

		// Arguments are view, position and id. The row at position 1 has hType 3, so nothing
		// starts and the dialog stays open.
		rows.performItemClick(null, 1, 1);
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());

		rows.performItemClick(null, 0, 0);
		assertFalse(dialog.isShowing());
		assertEquals("http://portal.example/news/1", openedPage());
	}

	@Test
	public void menuEntryOpensItsPageWithTheAccountParams() {
		startGame("10001", "tok-10001");
		UserCenterDialog dialog = openUserCenter();
		LinearLayout menuLine = view(dialog, "pj_float_view_menu_cus");
		assertEquals(2, menuLine.getChildCount());
		MenuView service = (MenuView) menuLine.getChildAt(1);
		assertEquals("客服", service.getText().toString());

		service.performClick();

		assertFalse(dialog.isShowing());
		Uri page = Uri.parse(openedPage());
		// The query is cleared so the base address can be compared apart from the account fields
		// checked below.
		assertEquals("https://uc.portal.example/wap/service.do", page.buildUpon().clearQuery().build().toString());
		assertEquals("10001", page.getQueryParameter("uid"));
		assertEquals("tok-10001", page.getQueryParameter("token"));
		assertEquals("900001", page.getQueryParameter("appId"));
	}

	@Test
	public void avatarOpensTheUserCenterPageWithTheToken() {
		startGame("10001", "tok-10001");
		UserCenterDialog dialog = openUserCenter();

		view(dialog, "pj_avatar_icon_iv").performClick();

		assertFalse(dialog.isShowing());
		// The token is appended as a bare query after "?", not as a named field.
		assertEquals("https://uc.portal.example/wap/index.do?tok-10001", openedPage());
	}

	@Test
	public void homeClosesTheDialogAndTheFloatingIconShowsAgain() {
		startGame("10001", "tok-10001");
		UserCenterDialog dialog = openUserCenter();

		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));

		assertFalse(dialog.isShowing());
		assertNotNull(floatIcon());
	}
}

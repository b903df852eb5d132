/*
 * Stand-in for the game's own activity, whose engine is not rebuilt, and for the SDK's sign-in: it
 * does the game's part (PJApi.init, the menu entries, the floating icon) and stores the uid and
 * token given in its starting Intent through ConfigurationInfo, as the SDK's login would; with
 * none given, nobody is signed in.
 */
package stubs;

import android.app.Activity;
import android.os.Bundle;

import com.solnevio.sdk.PJApi;
import com.solnevio.sdk.bean.common.MenuNavs;
import com.solnevio.sdk.config.BridgeMediation;
import com.solnevio.sdk.config.ConfigurationInfo;
import com.solnevio.sdk.widget.MyFloatView;

import java.util.ArrayList;

public class GameActivity extends Activity {
	public static final String APP_ID = "900001";
	public static final String EXTRA_UID = "uid";
	public static final String EXTRA_TOKEN = "token";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConfigurationInfo.setUid(this, getIntent().getStringExtra(EXTRA_UID));
		ConfigurationInfo.setCurrentToken(this, getIntent().getStringExtra(EXTRA_TOKEN));

		PJApi.init(this, APP_ID);
		ArrayList<MenuNavs> menu = new ArrayList<MenuNavs>();
		menu.add(menuEntry("礼包", "https://uc.portal.example/wap/gift.do"));
		menu.add(menuEntry("客服", "https://uc.portal.example/wap/service.do"));
		BridgeMediation.setfMenu(menu);
		MyFloatView.newInstance().show();
	}

	private static MenuNavs menuEntry(String name, String url) {
		MenuNavs entry = new MenuNavs();
		entry.setNavName(name);
		entry.setNavUrl(url);
		return entry;
	}
}

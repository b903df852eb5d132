/*
 * Shows a page in the layout's WebView. The address is the intent's url extra, with each string in
 * the params bundle appended as a query field. PJApi.startActivity supplies both extras, and the
 * url extra must be present, since Uri.parse is handed it directly.
 */
package com.solnevio.sdk.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.solnevio.sdk.PJApi;
import com.solnevio.sdk.utils.ResourceUtil;

/**
 * Shows a platform page: the url from the starting intent, with the params appended as query
 * fields.
 */
public class WebActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getLayoutId(this, "pj_layout_act_web"));
		WebView webView = (WebView) findViewById(ResourceUtil.getId(this, "pj_web_main_webView"));
		Uri.Builder url = Uri.parse(getIntent().getStringExtra(PJApi.EXTRA_URL)).buildUpon();
		Bundle params = getIntent().getBundleExtra(PJApi.EXTRA_PARAMS);
		if (params != null) {
			for (String key : params.keySet()) {
				url.appendQueryParameter(key, params.getString(key));
			}
		}
		webView.loadUrl(url.build().toString());
	}
}

/*
 * Shows a user-center dialog with the player's nickname, points, silver, avatar, auto-login
 * switch, sign-in streak, menu links and a list of hot news items. The constructor binds the views
 * and menu entries, then posts a handler message that loads the data. Data comes from static
 * fields filled by an earlier instance, or from the server when PJApi.REFRESH_SERVER is set.
 * Server loading is a chain in which each callback starts the next request: user info, then
 * auto-login status, then sign-in days, then hot news. The static fields are shared by every
 * instance, so values fetched once are reused by later dialogs until a refresh is requested.
 */
package com.solnevio.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.solnevio.sdk.PJApi;
import com.solnevio.sdk.activity.WebActivity;
import com.solnevio.sdk.adapter.NewsHotspotAdapter;
import com.solnevio.sdk.api.GetInfoApi;
import com.solnevio.sdk.bean.AutoLoginData;
import com.solnevio.sdk.bean.HostData;
import com.solnevio.sdk.bean.SignDaysData;
import com.solnevio.sdk.bean.UserInfoData;
import com.solnevio.sdk.bean.common.Hotspot;
import com.solnevio.sdk.bean.common.MenuNavs;
import com.solnevio.sdk.config.BridgeMediation;
import com.solnevio.sdk.config.ConfigurationInfo;
import com.solnevio.sdk.config.Route;
import com.solnevio.sdk.net.AsyncHttpResponseHandler;
import com.solnevio.sdk.utils.Prints;
import com.solnevio.sdk.utils.ResourceUtil;
import com.solnevio.sdk.utils.UDialogUtil;
import com.solnevio.sdk.widget.MenuView;
import com.solnevio.sdk.widget.MyFloatView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.Header;

public class UserCenterDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private TextView pjPointsTv, pjNickNameTv, pjSliversTv;
	static Bitmap lastMap;
	/**
	 * Static so the static LoadAsyncTask can put the downloaded avatar on it.
	 */
	private static ImageView pjAvatarIv;
	private ToggleButton toggle_AutoLogin;
	/**
	 * True only while GetAutoLoginStatus sets the toggle from the server reply, so the change
	 * listener does not send that same value back.
	 */
	private boolean settingToggleFromServer;
	private LinearLayout menuLine, vipTipsLayout;
	/**
	 * Last decoded or default avatar, kept across instances and shown by ShowCachedData.
	 */
	private static Bitmap avatarBitmap;

	private ArrayList<Hotspot> hotsPotList;

	private ListView lv;
	static TextView tvSignTips;
	static ImageView iv_sign_in;

	/**
	 * These statics hold the last server values so that a dialog opened without a refresh can show
	 * them through ShowCachedData.
	 */
	static String niceName, pjPointStr, silver, avatarUrl, userId;
	/**
	 * A value of 0 is treated as already signed today: the sign-in icon is swapped for the signed
	 * icon and stops taking clicks.
	 */
	static int todaySign;
	static HostData hotsData;
	private String token;
	static int vipLevel;
	/**
	 * Written from the server reply and from user toggles that were sent, and read back when the
	 * cached data is shown.
	 */
	public static boolean isAutoLogin;
	static Spanned spStr;
	static GetInfoApi userInfoApi;
	private Bitmap defBitmap;
	private String TAG = "dialog-tag";
	UserCenterDialog mDialog;

	public UserCenterDialog(Context context, int theme) {
		super(context, theme);

		mContext = context;
		defBitmap = BitmapFactory.decodeResource(mContext.getResources(),
				ResourceUtil.getDrawableId(mContext, "pj_default_avatar_icon"));
		setCanceledOnTouchOutside(true);
		View view = View.inflate(mContext,
				ResourceUtil.getLayoutId(mContext, "pj_layout_user_center_dialog"), null);
		findView(view);
		// handleMessage does not read the message's what value. Posting the message only defers
		// data loading and listener setup until the looper runs it after construction.
		handler.sendEmptyMessage(theme);

	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Runs before the listener is attached, so the setChecked in ShowCachedData cannot
			// trigger a server post.
			initUserData();

			toggle_AutoLogin
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							// Sent to the server as the text "true" or "false".
							String status = String.valueOf(isChecked);

							// With no known uid or no token, the new position is not stored or
							// sent. The toggle shows it, but isAutoLogin keeps its old value.
							// A position read from the server is not sent back either.
							if (ConfigurationInfo.getUid(mContext).equals("unknown") || token == null
									|| settingToggleFromServer) {
							} else {
								isAutoLogin = isChecked;
								userInfoApi.pjPostChangeLogStatus(mContext, ConfigurationInfo.getUid(mContext), token, status,
										new AsyncHttpResponseHandler() {
											@Override
											protected void handleFailureMessage(
													Throwable error,
													String content) {
												super.handleFailureMessage(
														error, content);
												if (error != null)
													Prints.e(TAG,
															"ChangeLogStatus--fail"+ error.toString());
											}

											@Override
											protected void handleSuccessMessage(
													int statusCode,
													Header[] headers,
													String content) {
												super.handleSuccessMessage(
														statusCode, headers,
														content);

												// After a successful change, reloads the user info,
												// whose chain also re-reads the auto-login status
												// from the server.
												GetUserSimpleInfo();

												Prints.i(TAG, "ChangeLogStatus--suc" +content.toString());

											}
										});
							}

						}
					});

		};
	};

	/**
	 * Refreshes token and uid from ConfigurationInfo, then chooses between a full server reload
	 * and the cached statics.
	 */
	public void initUserData() {
		userInfoApi = GetInfoApi.getInstance();
		token = ConfigurationInfo.getCurrentToken(mContext);
		userId = ConfigurationInfo.getUid(mContext);
		if (PJApi.REFRESH_SERVER == true) {// 刷新重新获取数据
			GetUserSimpleInfo();
			// Cleared so that the next dialog shows the cached values unless something sets the
			// flag again.
			PJApi.REFRESH_SERVER = false;
		} else {
			ShowCachedData();// 获取缓存的变量数据
		}

	}

	/**
	 * 给UI控件赋值
	 */
	private void ShowCachedData() {
		// Copies the statics into the views without any network request.
		pjNickNameTv.setText(niceName);
		pjSliversTv.setText(silver);
		pjPointsTv.setText(pjPointStr);
		// 设置自动登录的按钮图
		toggle_AutoLogin.setChecked(isAutoLogin);

		// 设置额签到天数
		tvSignTips.setText(spStr);
		// 判断是否签到
		if (todaySign == 0) { // 已签到
			// Marks today as done and blocks a second sign-in tap.
			iv_sign_in.setImageDrawable(mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "pj_icon_signed")));
			iv_sign_in.setClickable(false);
		}

		if (hotsData != null) {// 并设置新闻数据
			initHotsData(hotsData.getData());
		}

		if (vipLevel == 1) {
			ShowVipTips();
		}

		// Falls back to the bundled default avatar, rounded the same way.
		if (avatarBitmap != null) {// 头像
			pjAvatarIv.setImageBitmap(UDialogUtil.getRoundBitmap(avatarBitmap));
		} else {// 无头像时使用默认头像
			pjAvatarIv.setImageBitmap(UDialogUtil.getRoundBitmap(defBitmap));
		}
	}

	private void ShowVipTips() {
		vipTipsLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 从接口获取连续签到天数
	 */
	private void GetSignDays() {
		// With no uid, neither this request nor the hot news request after it is made.
		if (userId != null) {
			userInfoApi.pjPostSignedDays(mContext, userId, token,
					new AsyncHttpResponseHandler() {
						@Override
						protected void handleFailureMessage(Throwable error,
								String content) {
							super.handleFailureMessage(error, content);
							// News is requested whether or not the sign-in request succeeds, so
							// the list still loads.
							getHostNewsPosts();
							if (error != null)
								Prints.e(TAG,  "GetSignDays--Fai"+ error.toString());
						}

						@Override
						protected void handleSuccessMessage(int statusCode,
								Header[] headers, String content) {
							super.handleSuccessMessage(statusCode, headers,
									content);
							getHostNewsPosts();
							// The streak text and icon change only when the reply parses and
							// carries data.
							if (JSON.parseObject(content, SignDaysData.class) != null &&JSON.parseObject(content, SignDaysData.class).getData() != null) {
								int signDays = JSON.parseObject(content, SignDaysData.class).getData().getSignTimes();
								todaySign = JSON.parseObject(content, SignDaysData.class).getData().getTodaySign();

								Prints.i(TAG, "signDays:--"+ signDays + "todaySign:--"+ todaySign );

								ResourceUtil.getStringId(mContext,
										"pj_signdays_after");
								// Example: with signTimes 5 the text is 连续签到<font
								// color='red'>5</font>天, which shows 5 in red.
								String str = "连续签到" + "<font color='red'>"
										+ signDays + "</font>" + "天";

								// Stored in the static spStr so ShowCachedData can show it later.
								spStr = Html.fromHtml(str);
								tvSignTips.setText(spStr);
								// 判断是否签到
								if (todaySign == 0) { // 已签到
									iv_sign_in
											.setImageDrawable(mContext
													.getResources()
													.getDrawable(
															ResourceUtil.getDrawableId(
																	mContext,
																	"pj_icon_signed")));
									iv_sign_in.setClickable(false);
								}

							}
						}
					});
		}
	}

	/**
	 * 从接口获取用户信息
	 */
	private void GetUserSimpleInfo() {

		// Either outcome continues the chain with GetAutoLoginStatus.
		userInfoApi.pjPostGetAllInfo(mContext, userId, token,
				new AsyncHttpResponseHandler() {

					@Override
					protected void handleFailureMessage(Throwable error,
							String content) {
						super.handleFailureMessage(error, content);

						GetAutoLoginStatus();
						// On failure the default avatar is shown.
						pjAvatarIv.setImageBitmap(UDialogUtil
								.getRoundBitmap(defBitmap));
						if (error != null)
							Prints.e(TAG,
									"GetAllInfo--Fai" + error.toString());

					}

					@Override
					protected void handleSuccessMessage(int statusCode,
							Header[] headers, String content) {
						super.handleSuccessMessage(statusCode, headers, content);

						GetAutoLoginStatus();

						Prints.i(TAG, "GetAllInfo----success" + content.toString());

						// The views and cached statics are updated only when the reply parses and
						// has data.
						if (JSON.parseObject(content, UserInfoData.class) != null&& JSON.parseObject(content,UserInfoData.class).getData() != null)

						{
							niceName = JSON.parseObject(content, UserInfoData.class).getData().getNiceName();
							pjPointStr = JSON.parseObject(content, UserInfoData.class).getData().getPjPoint();
							silver = JSON.parseObject(content, UserInfoData.class).getData().getPjSilver();
							avatarUrl = JSON.parseObject(content,UserInfoData.class).getData().getAvatar();
							vipLevel = JSON.parseObject(content, UserInfoData.class).getData().getVipLevel();

							if (vipLevel == 1) {
								ShowVipTips();
							}

							pjNickNameTv.setText(niceName);
							pjSliversTv.setText(silver);
							pjPointsTv.setText(pjPointStr);

							// A non-null URL is downloaded in the background. Otherwise the
							// default avatar is both cached and shown.
							if (avatarUrl != null) {// 头像
								loadImage(avatarUrl);
							} else {// 无头像时使用默认头像
								avatarBitmap = defBitmap;
								pjAvatarIv.setImageBitmap(UDialogUtil.getRoundBitmap(avatarBitmap));
							}
						}

					}

				});
	}

	private void loadImage(String url) {
		// The download runs off the UI thread, and the image is applied in onPostExecute.
		LoadAsyncTask imageTask = new LoadAsyncTask(avatarUrl);
		imageTask.execute(url);

	}

	/**
	 * Static nested task, so it reaches the dialog only through the static avatarBitmap and
	 * pjAvatarIv fields.
	 */
	static class LoadAsyncTask extends AsyncTask<String, Integer, Bitmap> {

		public LoadAsyncTask(String avatarUrl) {
		}

		@Override
		protected Bitmap doInBackground(String... params) {

			try {
				URL picUrl = new URL(params[0]);
				try (InputStream picStream = picUrl.openStream()) {
					BitmapFactory.Options opt = new BitmapFactory.Options();
					// RGB_565 uses two bytes per pixel instead of four, dropping alpha, which is
					// enough for a rounded avatar.
					opt.inPreferredConfig = Bitmap.Config.RGB_565;
					opt.inPurgeable = true;
					opt.inInputShareable = true;

					// The bitmap goes into the static field instead of being returned. If opening
					// or decoding fails, the field keeps its previous value.
					avatarBitmap = BitmapFactory.decodeStream(
							picStream, null, opt);

				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			// onPostExecute reads avatarBitmap rather than this return value.
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			// Runs on the UI thread, so the view can be updated here.
			pjAvatarIv.setImageBitmap(UDialogUtil.getRoundBitmap(avatarBitmap));
		}

	}

	/**
	 * 从接口获取自动登录开关状态
	 */
	private void GetAutoLoginStatus() {

		// Without a uid the chain stops here, and sign days and news are not requested.
		if (userId != null) {

			userInfoApi.pjPostGetLogStatus(mContext, userId, token,
					new AsyncHttpResponseHandler() {
						@Override
						protected void handleFailureMessage(Throwable error,
								String content) {
							super.handleFailureMessage(error, content);
							GetSignDays();

							if (error != null)
								Prints.e(TAG,"getLoginStatus--fai" + error.toString());
							if (content != null)
								Prints.e(TAG, "GetLogStatus--Fai:" + content.toString());

						}

						@Override
						protected void handleSuccessMessage(int statusCode,
								Header[] headers, String content) {
							super.handleSuccessMessage(statusCode, headers,
									content);

							Prints.i(TAG, "getLoginStatus--suc" + content.toString());

							// Only a parsable reply updates the toggle and continues to
							// GetSignDays, so an unparsable reply ends the chain.
							if (JSON.parseObject(content, AutoLoginData.class) != null) {
								isAutoLogin = JSON.parseObject(content,AutoLoginData.class).isData();
								// The flag brackets setChecked, so the listener, which fires
								// synchronously, sees it set and skips the post.
								settingToggleFromServer = true;
								toggle_AutoLogin.setChecked(isAutoLogin);
								settingToggleFromServer = false;
								GetSignDays();

							}
						}
					});
		}

	}

	/**
	 * 从接口获取热点新闻
	 */
	private void getHostNewsPosts() {
		// Requested with the app id rather than the uid.
		userInfoApi.hotsPotsPost(mContext, PJApi.getAppId(), token,
				new AsyncHttpResponseHandler() {
					@Override
					protected void handleFailureMessage(Throwable error,
							String content) {
						super.handleFailureMessage(error, content);
						initHotsData(null);
						if (error != null)
							Prints.e(TAG, "GetHotsPots--Fai:"+ error.toString());
						if (content != null)
							Prints.e(TAG, "GetHotsPots--Fai:"+ content.toString());

					}

					@Override
					protected void handleSuccessMessage(int statusCode,
							Header[] headers, String content) {
						super.handleSuccessMessage(statusCode, headers, content);

						// Kept in the static hotsData so that later dialogs can rebuild the list
						// from cache.
						hotsData = JSON.parseObject(content, HostData.class);
						Prints.i(TAG, "GetHotsPots--success"+ hotsData.toString());

						initHotsData(hotsData.getData());

					}

				});
	}

	/**
	 * Builds a new adapter on each call and replaces the click listener, so repeated loads do not
	 * stack listeners.
	 */
	private void initHotsData(ArrayList<Hotspot> hotsPotList) {

		this.hotsPotList = hotsPotList;

		// A null or empty list is replaced by one placeholder item, so the list never appears
		// blank.
		if (hotsPotList == null || hotsPotList.size() == 0) {
			Hotspot hotspot = new Hotspot(1, "http://portal.example",
					"示例网，发现好玩的安卓游戏");
			this.hotsPotList = new ArrayList<Hotspot>();
			this.hotsPotList.add(hotspot);

		}
		NewsHotspotAdapter adapter = new NewsHotspotAdapter(mContext,this.hotsPotList);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Items whose hType is 3 do nothing on click. Others open their URL in WebActivity
				// and close the dialog.
				if (UserCenterDialog.this.hotsPotList.get(position).gethType() != 3) {
					PJApi.startActivity(WebActivity.class, UserCenterDialog.this.hotsPotList.get(position).getUrl(), null);
					dismiss();
				}
			}
		});

	}

	private void findView(View view) {
		// Must run before the findViewById calls on the dialog itself below, which search the
		// content view set here.
		setContentView(view);

		pjAvatarIv = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "pj_avatar_icon_iv"));
		pjSliversTv = (TextView) view.findViewById(ResourceUtil.getId(mContext, "pj_sliver_tv"));
		pjNickNameTv = (TextView) view.findViewById(ResourceUtil.getId(mContext, "pj_user_name_tv"));
		pjPointsTv = (TextView) view.findViewById(ResourceUtil.getId(mContext, "pj_points_tv"));
		vipTipsLayout = (LinearLayout) view.findViewById(ResourceUtil.getId(mContext, "pj_vip_layout"));

		pjAvatarIv.setOnClickListener(this);

		toggle_AutoLogin = (ToggleButton) view.findViewById(ResourceUtil.getId(mContext, "pj_toggle_login"));
		menuLine = (LinearLayout) view.findViewById(ResourceUtil.getId(mContext, "pj_float_view_menu_cus"));
		tvSignTips = (TextView) findViewById(ResourceUtil.getId(mContext,"pj_sign_in_tips_tv"));

		iv_sign_in = (ImageView) findViewById(ResourceUtil.getId(mContext,"pj_sign_in_iv"));
		iv_sign_in.setImageDrawable(mContext.getResources().getDrawable(
				ResourceUtil.getDrawableId(mContext, "pj_icon_sign_in")));
		iv_sign_in.setOnClickListener(this);

		lv = (ListView) findViewById(ResourceUtil.getId(mContext, "pj_msg_listview"));

		// Adds one MenuView per configured menu entry, passing this dialog so that onClick can
		// handle MenuView taps.
		if (BridgeMediation.getfMenu() != null&& BridgeMediation.getfMenu().size() > 0) {
			for (MenuNavs fmenu : BridgeMediation.getfMenu()) {
				MenuView fmenuView = new MenuView(mContext, null);
				fmenuView.setMenu(fmenu, this);
				menuLine.addView(fmenuView);

			}
		}
		// Shown even when no menu entries were added.
		menuLine.setVisibility(View.VISIBLE);
		viewConfig();
	}

	private void viewConfig() {
	}

	@Override
	public void onClick(View v) {
		// The route parameters are built for every click but used only for menu links.
		Bundle params = Route.creatUrlParams(mContext);
		// Checked before ImageView, so a menu entry is handled as a menu link.
		if (v instanceof MenuView) {
			PJApi.startActivity(WebActivity.class,
					((MenuView) v).getFmenu().getNavUrl(), params);
			dismiss();
		} else if (v instanceof ImageView) {
			if (v == pjAvatarIv) {
				// The token is appended as the whole query string after "?".
				PJApi.startActivity(WebActivity.class,
						"https://uc.portal.example/wap/index.do?" + token, null);
				dismiss();
			} else if (v == iv_sign_in) {
				// A successful sign-in refreshes both the streak and the user info. A failure is
				// only logged.
				userInfoApi.pjPostSign(mContext, userId, token,
						new AsyncHttpResponseHandler() {
							@Override
							protected void handleSuccessMessage(int statusCode,
									Header[] headers, String content) {
								super.handleSuccessMessage(statusCode, headers,
										content);
								Prints.i(TAG, "Sign--suc:"+ content);
								GetSignDays();
								GetUserSimpleInfo();

							}

							@Override
							protected void handleFailureMessage(
									Throwable error, String content) {
								super.handleFailureMessage(error, content);
								if (error != null)
									Prints.e(TAG,"Sign--fai:" + error.toString());
							}
						});
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Dismisses on the Home key but still passes the event to the default handling.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			this.dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Shows the floating view again whenever the dialog leaves the window, however it was
		// closed.
		MyFloatView.newInstance().show();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

}

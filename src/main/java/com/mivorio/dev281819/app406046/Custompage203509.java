/*
 * Shows one web page in a WebView inside an action-bar activity. The page is either an asset page
 * named by an intent extra or a default URL from a string resource, and the WebView history is
 * restored after recreation. showProgress and hideProgress set the refreshing flag and swap the
 * refresh item's action view. onCreateOptionsMenu reads that flag again, so a spinner requested
 * before the menu exists still appears. Lifecycle callbacks forward to AdBannerHelper and pause or
 * resume the WebView and cookie syncing, and the back key walks WebView history before leaving.
 */
package com.mivorio.dev281819.app406046;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage203509 extends SherlockActivity implements ProgressHost {
	private static ThemeHelper styleProvider = new ThemeHelper();
	/**
	 * -1 means the style is not yet resolved; onCreate looks it up once and onStart reapplies the
	 * stored value.
	 */
	int actionBarTheme = -1;

	WebView webView;
	private int spareIndex = -1;
	boolean enabledFlag = true;
	/**
	 * Kept so onCreateOptionsMenu can bring the spinner back when the menu is built after
	 * showProgress has run.
	 */
	boolean refreshing = false;
	boolean geolocationEnabled = false;

	// Calls a no-argument WebView method by name; failures are ignored.
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod finds only public methods that take no arguments, inherited ones
				// included; if WebView lacks the method, nothing is called.
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException nsme) {
			} catch (IllegalAccessException iae) {
			} catch (InvocationTargetException ite) {
			}
		}
	}

	// Returns true if the URL path has no parent-directory segments.
	private static boolean hasNoParentSegments(String url) {
		for (String segment : Uri.parse(url).getPathSegments()) {
			// The regex matches one literal backslash, so a segment written ..\b splits into ".."
			// and "b" and is rejected, as is " .. " after trimming.
			for (String part : segment.split("\\\\")) {
				if (part.trim().equals("..")) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean viewportEnabled = true;
	private MenuItem refreshItem;

	public final void showProgress() {
		refreshing = true;
		// refreshItem is null until onCreateOptionsMenu runs; the flag set above covers that gap.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	public final void hideProgress() {
		refreshing = false;
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage203509);
		if (actionBarTheme == -1) {
			actionBarTheme = ActionBarHelper.getActionBarStyle(this);
		}

		ActionBar bar = getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.setupActionBar(bar, false, styleProvider.isStyleEnabled(this, "classic"));
			ActionBarHelper.setActionBarStyle(bar, actionBarTheme);
		}
		// This must run before onPause and onResume call CookieSyncManager.getInstance, which
		// throws if no instance exists.
		CookieSyncManager.createInstance(this);
		// The layout is expected to hold this view: onKeyDown and onSaveInstanceState use webView
		// with no null check.
		webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new PageViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Points WebView databases at the app's private databases directory, built from the
		// package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists from API level 8, hence the check for versions above 7.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// One flag drives zoom controls, zoom support, overview mode and wide viewport together.
		webView.getSettings().setBuiltInZoomControls(viewportEnabled);
		webView.getSettings().setSupportZoom(viewportEnabled);
		webView.getSettings().setLoadWithOverviewMode(viewportEnabled);
		webView.getSettings().setUseWideViewPort(viewportEnabled);
		webView.setDownloadListener(new PageDownloadListener(this));

		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			// Yields null when the extra is absent, replacing the empty default; null and empty
			// both fall to the else branch.
			navigationPage = intent.getStringExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")
				&& hasNoParentSegments("file:///android_asset/Custompage203509" + navigationPage)) {
			String url = "file:///android_asset/Custompage203509" + navigationPage;
			webView.loadUrl(url);
		} else {
			// A navigation page wins even on recreation; saved history is restored only when no
			// page was given.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage203509_webview_content));
			}
		}

		AdBannerHelper.addBanner(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
		ActivityTracker.track(this);
	}

	@Override
	protected void onPause() {
		// Ad helpers pause before super.onPause, and the WebView and cookie sync pause after it.
		AdBannerHelper.pause();
		AdBannerHelper.onPause(this);
		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Mirrors onPause: the WebView and cookie sync resume after super.onResume, and the ad
		// helper resumes last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdBannerHelper.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdBannerHelper.onStart(this);
		// Reapplied on each start with the style resolved in onCreate.
		ActionBarHelper.setActionBarStyle(getSupportActionBar(), actionBarTheme);
	}

	@Override
	public void onBackPressed() {
		AdBannerHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();

		inflater.inflate(R.menu.webview_options_menu, menu);
		// Both menus inflate into the same menu; findItem returns null if neither defines a
		// refresh item, which showProgress and hideProgress tolerate.
		inflater.inflate(R.menu.default_options_menu, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (refreshing) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			// Returns true even when webView is null, so the item always counts as handled.
			case R.id.refresh: {
				if (webView != null) {
					webView.reload();
				}
			}
				break;

			default:
				// ActionBarHelper gets the first chance, and only items it does not handle reach
				// the superclass.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					result = super.onOptionsItemSelected(item);
				}
				break;
		}
		return result;
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdBannerHelper.stop();
	}

	@Override
	protected void onDestroy() {
		AdBannerHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back steps through WebView history and consumes the key; only when there is no
			// history does the Activity handle it.
			if (webView.canGoBack()) {
				result = true;
				webView.goBack();
			} else {
				result = super.onKeyDown(keyCode, event);
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes WebView history into the same bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result = null;
		switch (id) {
			// Id 0 builds the about dialog; every other id goes to the superclass.
			case 0: {
				result = AboutDialogs.createAboutDialog(this);
			}
				break;

			default:
				result = super.onCreateDialog(id);
				break;
		}
		return result;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
}

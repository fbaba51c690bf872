/*
 * Presents a bundled web page in a WebView within a SherlockActivity, along with an action bar,
 * options menu and ad banner. During onCreate the WebView is configured and its content is chosen:
 * an asset page from the launch intent if one is given, otherwise saved WebView state, otherwise a
 * default URL string resource. The lifecycle callbacks forward to AdBannerHelper and pause or
 * resume the WebView and cookie syncing together. showProgress and hideProgress record their state
 * in progressOnCreate, which onCreateOptionsMenu reads so that progress set before the menu exists
 * appears once it is built.
 */
package com.mivorio.dev281819.app406046;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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

public class Custompage203513 extends SherlockActivity implements ProgressHost {
	WebView webView ;
	/**
	 * The value -1 marks that the style has not been read; onCreate loads it once and onStart
	 * reapplies it.
	 */
	int actionBarStyle = -1;
	private MenuItem refreshItem;

	/**
	 * Object responsible for getting theme preferences
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();

	/**
	 * Invokes a WebView method by name via reflection, ignoring any failure.
	 * 
	 * @param methodName
	 *            name of the method to be invoked.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView == null) {
			return;
		}
		try {
			Class<WebView> webViewClass = WebView.class;
			// The lookup matches public no-argument methods only; a missing method throws
			// NoSuchMethodException, which is ignored, so the call becomes a no-op.
			Method webViewMethod = webViewClass.getMethod(methodName);
			webViewMethod.invoke(webView);
		} catch (NoSuchMethodException e) {
			// ignore
		} catch (IllegalAccessException e) {
			// ignore
		} catch (InvocationTargetException e) {
			// ignore
		}
	}
 
	public final void showProgress() {
		// The flag is kept even when the menu is not yet built, so onCreateOptionsMenu can apply
		// it later.
		progressOnCreate = true;
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	public final void hideProgress() {
		progressOnCreate = false;
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	@Override
	public void onBackPressed() {
		AdBannerHelper.onBackPressed(this);
		super.onBackPressed();
	}
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage203513);
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		// Customize ActionBar appearance.
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, themeHelper.isStyleEnabled(this, "classic"));
			ActionBarHelper.setActionBarStyle(actionBar, actionBarStyle);
		}
		// Needed before CookieSyncManager.getInstance() in onPause and onResume, which throws if
		// no instance was created.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new PageViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/"); 
		webView.getSettings().setDomStorageEnabled(true);
		 // ECLAIR_MR1 is API 7, so the plugin state is set only on API 8 and later.
		 if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			 webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		 }
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new PageDownloadListener(this));

		String navigationPage = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null) {
			navigationPage = launchIntent.getStringExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE");
		}
		// An absent extra yields null from getStringExtra and an empty one yields ""; both fall
		// through to saved state or the default page.
		if (navigationPage != null && !navigationPage.equals("")) {
			String url = "file:///android_asset/Custompage203513" + navigationPage;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Reached only when no page was requested and the activity is being recreated with
			// saved state.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage203513_webview_content));
		}
		
		AdBannerHelper.addBanner(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		ActivityTracker.track(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// The about dialog is built for id 0; other ids go to the superclass.
		case 0:
			return AboutDialogs.createAboutDialog(this);
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// Looked up after both inflations; if neither menu has a refresh item it stays null and
		// the progress methods only set the flag.
		refreshItem = menu.findItem(R.id.refresh);

		if (progressOnCreate) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		AdBannerHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The WebView history is consumed first; only when there is no earlier page does back
		// reach super and close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean result = true;
    	switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// False is returned only when both ActionBarHelper and the superclass decline the
			// item.
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				result = false;
			}
			break;
		}
       
    	return result;
    }
	
	@Override
	protected void onPause() {
		AdBannerHelper.pause();
		AdBannerHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdBannerHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) { 
		super.onSaveInstanceState(outState);
		// Adds the WebView history to the bundle that onCreate restores when no navigation page is
		// given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdBannerHelper.onStart(this);
		ActionBarHelper.setActionBarStyle(getSupportActionBar(), actionBarStyle);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		AdBannerHelper.stop();
	}
	
	private int pendingIndex = -1;
	boolean cacheEnabled = true;
	boolean progressOnCreate = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
}

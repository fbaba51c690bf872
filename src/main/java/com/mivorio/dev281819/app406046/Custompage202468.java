/*
 * Shows one WebView page in an action-bar activity. It loads an asset page named by a launch
 * extra, else the state saved by an earlier instance, else a URL from a string resource. onCreate
 * sets up the action bar, cookies, WebView settings, clients and the banner. The other lifecycle
 * callbacks pass pause, resume, start, stop and destroy on to AdBannerHelper, the WebView and
 * CookieSyncManager. showProgress and hideProgress keep showRefreshProgress and the refresh item
 * in step, so progress shown before the menu exists is applied once the menu is built.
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

public class Custompage202468 extends SherlockActivity implements ProgressHost  {

	private static ThemeHelper styleHelper = new ThemeHelper();
	private MenuItem refreshItem;
	
	// Default to -1 to indicate the current action bar style is unknown.
	int actionBarStyle = -1;
	
	private int savedIndex = -1;

	// Returns true if the url has no parent-directory segments.
	private static boolean staysInAssetFolder(String url) {
		// Example: ".../Custompage202468/../x" yields the segments android_asset,
		// Custompage202468, .., x and is rejected, while ".../Custompage202468/page.html" passes.
		for (String segment : Uri.parse(url).getPathSegments()) {
			if ("..".equals(segment)) {
				return false;
			}
		}
		return true;
	}

	// Invokes a no-argument WebView method by name, ignoring any failure.
	private void callWebViewMethod(String method) {
		if (webView != null) {
			try {
				// If WebView has no such public method, getMethod throws NoSuchMethodException and
				// nothing happens. An exception raised by the method itself arrives as
				// InvocationTargetException and is dropped as well.
				WebView.class.getMethod(method).invoke(webView);
			} catch (NoSuchMethodException ignored) {
				// Ignored
			} catch (IllegalAccessException ignored) {
				// Ignored
			} catch (InvocationTargetException ignored) {
				// Ignored
			}
		}
	}
	
	boolean classicStyleEnabled = true;
	
	//controls whether the refresh button is show progress or just an arrow
	boolean showRefreshProgress = false;
	
	//controls whether or not geolocation for webview is enabled
	boolean geolocationEnabled = false;
	
	//controls whether or not pinch to zoom for webview is enabled
	private boolean zoomEnabled = true;
	
	//helpers to handle the refresh button progress
	public final void showProgress() {
		showRefreshProgress = true;
		// refreshItem stays null until onCreateOptionsMenu runs, and that method then reads the
		// flag set above.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
			
	public final void hideProgress() {
		showRefreshProgress = false;
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	WebView webView;

	@Override
	public void onBackPressed() {
		AdBannerHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.custompage202468);
		// The -1 sentinel makes the lookup happen once; onStart reuses the stored value.
		if(actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		
		ActionBar bar = getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.setupActionBar(bar, false, styleHelper.isStyleEnabled(this, "classic"));

			ActionBarHelper.setActionBarStyle(bar, actionBarStyle);
		}
		
		//turn on cookies
		CookieSyncManager.createInstance(this);		
		
		//initialize the webview and controls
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
		// For a package name p this gives /data/data/p/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// WebSettings.PluginState exists from API level 8, so older platforms skip the call.
		if(Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		//zoom options
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		//hook up listener to handle file downloads
		webView.setDownloadListener(new PageDownloadListener(this));
		
		//load from launch extra if it was provided
		String navigation = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null) {
			navigation = launchIntent.getStringExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE");
		}
		if (navigation != null && !navigation.equals("")
				&& staysInAssetFolder("file:///android_asset/Custompage202468" + navigation)) {
			String url = "file:///android_asset/Custompage202468" + navigation;
			webView.loadUrl(url);
		}
		else if (icicle != null) {
			webView.restoreState(icicle);
		}
		else {
	   		webView.loadUrl(this.getString(R.string.Custompage202468_webview_content));
		}
		
		//setup banner
		AdPosition bannerPlacement = AdPosition.NONE;
		AdBannerHelper.addBanner(this, (LinearLayout)findViewById(R.id.contentLayout), bannerPlacement);
		
		ActivityTracker.track(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	    switch (id) {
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
		
		// Reapplies the progress view if showProgress ran before the menu existed.
		refreshItem = menu.findItem(R.id.refresh);
		if (showRefreshProgress) {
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back first steps through the WebView history; only when there is nothing to go back to
	    // does the key go to super.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the refresh item even when webView is null.
		boolean handled = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// super is consulted only when ActionBarHelper does not claim the item.
			handled = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
			break;
		}
		
		return handled;
	}	

	@Override
	protected void onPause() {
		AdBannerHelper.pause();
		
		AdBannerHelper.onPause(this);

		super.onPause();

		// The WebView pauses after super.onPause and resumes after super.onResume, with cookie
		// syncing stopped and started alongside.
		callWebViewMethod("onPause");

	 	CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	    switch (id) {
	    default:
	        super.onPrepareDialog(id, dialog);
	        break;
	    }
	}

	@Override
	protected void onResume() {
		super.onResume();

		callWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();
		
		AdBannerHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This bundle is what onCreate hands to restoreState when no navigation extra applies.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdBannerHelper.onStart(this);

		//Set the action bar style - regardless of if the platform supports it.
		ActionBar bar = getSupportActionBar();
		// Runs on every start, reapplying the stored style each time the activity becomes visible.
		ActionBarHelper.setActionBarStyle(bar, actionBarStyle);	
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		AdBannerHelper.stop();
	}
}

/*
 * Presents one page in a WebView inside an action-bar activity. It loads a bundled asset named by
 * an intent extra, the saved WebView state, or a URL taken from a string resource. onCreate
 * configures the action bar, cookie syncing and the WebView and then picks the source. The
 * remaining lifecycle callbacks pause and resume the WebView, cookie syncing and the ad banner
 * helper alongside the activity. showProgress and hideProgress swap the refresh item's view and
 * keep a flag, so a request that arrives before the menu is built is replayed in
 * onCreateOptionsMenu.
 */
package com.mivorio.dev281819.app406046;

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

public class Custompage202738 extends SherlockActivity implements ProgressHost
{
	WebView webView;

	/**
	 * -1 marks an unresolved style; onCreate resolves it and onStart reapplies it on every start.
	 */
	int actionBarTheme = -1;

	private int pendingIndex = -1;
	boolean visible = true;

	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	/**
	 * Sets built-in zoom, zoom support, overview mode and wide viewport together in onCreate.
	 */
	private boolean zoomEnabled = true;

	private MenuItem refreshItem;

	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// Only public methods are looked up; on a WebView without the method,
				// NoSuchMethodException is caught and nothing happens, just as when webView is
				// null.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// Silently ignore
			} catch (IllegalAccessException e) {
				// Silently ignore
			} catch (InvocationTargetException e) {
				// Silently ignore
			}
		}
	}

	public final void showProgress()
	{
		showProgressOnCreate = true;
		if (refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	public final void hideProgress()
	{
		showProgressOnCreate = false;
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}

	/** {@inheritDoc}. */
	@Override
	public void onBackPressed()
	{
		AdBannerHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/** {@inheritDoc}. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage202738);
		// The helper lookup happens only while the style is still unset.
		if (actionBarTheme == -1)
		{
			actionBarTheme = ActionBarHelper.getActionBarStyle(this);
		}
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, themeHelper.isStyleEnabled(this, "classic"));
			ActionBarHelper.setActionBarStyle(actionBar, actionBarTheme);
		}

		// Creates the instance that getInstance returns in onPause and onResume.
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

		// Uses a databases folder in this app's own data directory, derived from the package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName()
				+ "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

		// Plugin state is set only on SDK levels above ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new PageDownloadListener(this));
		// getStringExtra gives null for a missing extra, and the test below treats null as empty.
		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null)
		{
			navigationPage = intent
					.getStringExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")) {
			String url = "file:///android_asset/Custompage202738"
					+ navigationPage;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage202738_webview_content));
		}

		AdBannerHelper.addBanner(
				this,
				(LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		ActivityTracker.track(this);
	}

	/** {@inheritDoc}. */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog rt;

		switch (id)
		{
		case 0:
			rt = AboutDialogs.createAboutDialog(this);
			break;
		default:
			rt = super.onCreateDialog(id);
			break;
		}
		return rt;
	}

	/** {@inheritDoc}. */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// Get a reference to the refresh menu item and store in our handle field
		refreshItem = menu.findItem(R.id.refresh);

		// Show the initial progress indicator if required
		if (showProgressOnCreate)
		{
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		AdBannerHelper.onDestroy(this);
		super.onDestroy();
	}

	/** {@inheritDoc}. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean rt;
		// Back goes to the previous WebView page when one exists; otherwise super handles the key.
		// webView must already be set by onCreate.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			rt = true;
		}
		else
		{
			rt = super.onKeyDown(keyCode, event);
		}
		return rt;
	}

	/** {@inheritDoc}. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean rt = false;
		switch (item.getItemId())
		{
            // Always returns handled, even when webView is null and no reload occurs.
            case R.id.refresh:
            {
                if (webView != null)
                {
                    webView.reload();
                }
                rt = true;
                break;
            }
		default:
			// The helper is asked first and super only if the helper declines; the item is handled
			// if either one takes it.
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item))
			{
				rt = false;
			} else {
				rt = true;
			}
		}
		return rt;
	}

	@Override
	protected void onPause()
	{
		AdBannerHelper.pause();
		AdBannerHelper.onPause(this);

		// The ad helper is called before super.onPause, and the WebView pause and cookie sync stop
		// are called after it.
		super.onPause();

		invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();

	}

	/** {@inheritDoc}. */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	/** {@inheritDoc}. */
	@Override
	protected void onResume()
	{
		super.onResume();

		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

		AdBannerHelper.onResume(this);
	}

	/** {@inheritDoc}. */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Puts WebView history into the bundle that onCreate restores from when no page extra is
		// present.
		webView.saveState(outState);
	}

	/** {@inheritDoc}. */
	@Override
	protected void onStart()
	{
		super.onStart();
		AdBannerHelper.onStart(this);
		ActionBarHelper.setActionBarStyle(getSupportActionBar(), actionBarTheme);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		AdBannerHelper.stop();
	}

	/**
	 * Static, so every instance of this activity shares one helper.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();
}

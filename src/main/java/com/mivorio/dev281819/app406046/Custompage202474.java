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

/**
 * Activity that shows one page in a WebView. On create it loads, in order of priority, an asset
 * sub-page named by the intent extra, the history saved from a previous instance, or the URL held
 * in the string resource.
 */
public class Custompage202474 extends SherlockActivity implements ProgressHost {
    WebView webView;
    /**
     * -1 means no style chosen yet; onCreate replaces it with the default style.
     */
    int actionBarStyle = -1;
    private int placeholderIndex = -1;
    boolean autoLoad = true;
    boolean refreshInProgress = false;
    boolean geolocationEnabled = false;
    private MenuItem refreshItem;

    private static ThemeHelper styleHelper = new ThemeHelper();

    // Calls a no-argument WebView method by name, ignoring it if unavailable
    private void invokeWebViewMethod(String methodName) {
        // Does nothing before onCreate has assigned webView.
        if (webView != null) {
            try {
                // getMethod only finds public methods. If WebView has no public method of this
                // name, the call is skipped. Exceptions thrown by the method itself are swallowed
                // as well.
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {}
        }
    }

    private boolean zoomEnabled = true;

    // Progress bar functionality
    public final void showProgress() {
        refreshInProgress = true;
        // Does nothing until onCreateOptionsMenu has stored the refresh item. refreshInProgress
        // lets that method put the spinner back once the menu exists.
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    public final void hideProgress() {
        refreshInProgress = false;
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The ad helper sees the back press before the default handling finishes the activity.
        AdBannerHelper.onBackPressed(this);
        super.onBackPressed();
    }

    /// Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage202474);

        // Only fills the sentinel, so a style set before onCreate is kept.
        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, styleHelper.isStyleEnabled(this, "classic"));
            ActionBarHelper.setActionBarStyle(actionBar, actionBarStyle);
        }

        // Must run before onPause and onResume, because CookieSyncManager.getInstance() throws if
        // no instance was created.
        CookieSyncManager.createInstance(this);

        webView = (WebView)
                findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient(this));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new PageViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // The path is built from the package name, e.g. "a.b" gives "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // Plugin state requires Android version >= 2.2
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // One flag drives zoom controls, zoom support, overview mode and wide viewport together.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Setup the download listener.
        webView.setDownloadListener(new PageDownloadListener(this));

        String navigationPage = "";
        Intent i = getIntent();
        // A null intent leaves the empty string. A missing extra gives null. Both fall through to
        // the else branch below.
        if (i != null) {
            navigationPage = i.getStringExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE");
        }
        if (navigationPage != null && !navigationPage.equals("")) {
            String prefix = "file:///android_asset/Custompage202474";
            String targetUrl = prefix + navigationPage;
            webView.loadUrl(targetUrl);
        } else {
            // An explicit page wins over saved state, so recreating the activity with the extra
            // still present reloads that page instead of restoring history.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage202474_webview_content));
            }
        }

        /* Banner layout */
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.contentLayout);
        AdBannerHelper.addBanner(this, bannerLayout, AdPosition.NONE);
        ActivityTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 0 is the About dialog; any other id goes to the default handling.
        return id == 0 ? AboutDialogs.createAboutDialog(this) : super.onCreateDialog(id);
    }

    /**
     * Initialize the contents of the action bar menu.
     *
     * @param menu The menu to set up.
     * */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        // Holds any reference to the menu item so we can update it
        // if need be.
        refreshItem = menu.findItem(R.id.refresh);
        // The menu can be built after a refresh has started, so the spinner is re-applied here.
        if (refreshInProgress) {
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
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Relies on onCreate having set webView before any key arrives.
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble
        // up to the default system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch(item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    // The item counts as handled, and result stays true, even when there is no
                    // WebView to reload.
                    webView.reload();
                }
                break;
            default:
                // The action bar helper gets the item first; super is asked only if the helper
                // returns false.
                result = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Ad banners pause before super.onPause; the WebView and cookie sync stop after it.
        AdBannerHelper.pause();
        AdBannerHelper.onPause(this);
        super.onPause();
        // Ensure all is stopped with the web view, including audio/video if being used
        invokeWebViewMethod("onPause");
        // Stop cookie sync
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ensure all is resumed with the web view, including audio/video if being used
        invokeWebViewMethod("onResume");
        // Start cookie sync
        CookieSyncManager.getInstance().startSync();
        // Banners resume last, after the WebView and cookie sync.
        AdBannerHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The WebView history is written beside the activity's own state; onCreate restores it
        // when no navigation page extra is given.
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdBannerHelper.onStart(this);
        // The style is re-applied on every start, not only in onCreate.
        ActionBarHelper.setActionBarStyle(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdBannerHelper.stop();
    }
}

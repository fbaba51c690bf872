/*
 * Shows one page in a WebView inside an action-bar activity, loading an asset file named by an
 * intent extra, the saved WebView state, or a URL from a string resource. onCreate styles the
 * action bar, sets the WebView's clients and settings, then picks the page. The lifecycle
 * callbacks pass pause, resume, save and stop events on to the WebView, the cookie sync manager
 * and AdBannerHelper. showProgress and hideProgress put a spinner on the refresh menu item, and
 * progressOnMenu keeps that request until onCreateOptionsMenu can apply it. The back key steps
 * through the WebView history before the activity handles it.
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

public class Custompage202472 extends SherlockActivity implements ProgressHost
{
	/**
	 * Static, so every instance of this class shares it; onCreate uses it to check whether the
	 * "classic" style is enabled.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();
    /**
     * -1 means no mode chosen yet; onCreate fills it from ActionBarHelper, and onStart applies it
     * again each time the activity starts.
     */
    int actionBarMode = -1;
    private int pendingIndex = -1;
    boolean optionFlag = true;
    /**
     * Remembers the progress request, so a menu built after showProgress was called still gets the
     * spinner; set by showProgress, cleared by hideProgress, read by onCreateOptionsMenu.
     */
    boolean progressOnMenu = false;
    /**
     * Read once in onCreate, and only true turns geolocation on.
     */
    boolean geolocationEnabled = false;
    /**
     * Drives all four zoom and viewport settings in onCreate, so they are all on or all off
     * together.
     */
    private boolean zoomEnabled = true;    
    WebView webView;
    /**
     * Null until onCreateOptionsMenu runs, which is why both progress methods check it.
     */
    private MenuItem refreshItem;
    
    // Calls a WebView lifecycle method by name, ignoring it where the platform lacks it
    private void invokeWebViewMethod(String methodName)
    {
    	if (webView != null)
    	{
    		try
    		{
    			// getMethod finds only public methods with no arguments; if the platform lacks the
    			// method, or the call fails, the exception is swallowed and nothing happens.
    			Method method = WebView.class.getMethod(methodName);
    			method.invoke(webView);
    		}
    		catch(NoSuchMethodException ex)
    		{
    		}
    		catch(IllegalAccessException ex)
    		{
    		}
    		catch(InvocationTargetException ex)
    		{
    		}
    	}
    }
    
    /**
     * The flag is set first so the request survives when the menu doesn't exist yet; the item is
     * changed only if it is already known.
     */
    public final void showProgress()
    {
    	progressOnMenu = true;
    	if (refreshItem != null)
    	{
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }
    
    /**
     * Passing null removes the spinner view from the refresh item.
     */
    public final void hideProgress()
    {
    	progressOnMenu = false;
    	if (refreshItem != null)
    	{
    		refreshItem.setActionView(null);
    	}
    }
 
    @Override
    public void onBackPressed()
    {
        // The banner helper hears of the key before the default handling, which may finish the
        // activity.
        AdBannerHelper.onBackPressed(this);
        super.onBackPressed();
    }

	/** Called when the activity is first created. */
    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage202472);

        if (actionBarMode == -1)
        {
            actionBarMode = ActionBarHelper.getActionBarStyle(this);
        }
        ActionBar ab = getSupportActionBar();
        // Styling is skipped when there is no action bar.
        if (ab != null)
        {
        	ActionBarHelper.setupActionBar(ab, false, themeHelper.isStyleEnabled(this, "classic"));
            ActionBarHelper.setActionBarStyle(ab, actionBarMode);
        }
        
        // Creates the instance that onResume and onPause later fetch with getInstance.
        CookieSyncManager.createInstance(this);
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient(this));
        if (geolocationEnabled)
        {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new PageViewClient(this));
        WebSettings wSettings = webView.getSettings();
        wSettings.setJavaScriptEnabled(true);
        wSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wSettings.setLightTouchEnabled(true);
        wSettings.setDatabaseEnabled(true);
        // Built from the package name; package a.b gives /data/data/a.b/databases/.
        wSettings.setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        wSettings.setDomStorageEnabled(true);
        // Plugin state is set only on SDK level 8 and above.
        if (Build.VERSION.SDK_INT > 7)
        {
        	wSettings.setPluginState(WebSettings.PluginState.ON);
        }
        
        wSettings.setBuiltInZoomControls(zoomEnabled);
        wSettings.setSupportZoom(zoomEnabled);
        wSettings.setLoadWithOverviewMode(zoomEnabled);
        wSettings.setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener(this));
        
        // Order of choice: a non-empty extra loads an asset; otherwise a saved state is restored;
        // otherwise the resource URL is loaded.
        String url = "";
        Intent intent = getIntent();
        if (intent != null)
        {
        	url = intent.getStringExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE");
        }
        // A missing extra gives null and an empty one gives ""; both fall through to saved state
        // or the default page. With a non-empty extra, saved state is never restored.
        if (url == null || url.equals(""))
        {
        if (savedInstanceState != null)
        {
            // Restores the WebView's history saved by onSaveInstanceState instead of loading the
            // default page again.
            webView.restoreState(savedInstanceState);
        }
        else
        {
            url = getString(R.string.Custompage202472_webview_content);
            webView.loadUrl(url);
        }
        }
        else
        {
        	url = "file:///android_asset/Custompage202472" + url;
        	webView.loadUrl(url);
        }

        AdBannerHelper.addBanner(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        ActivityTracker.track(this);
    }

    @Override
	protected Dialog onCreateDialog(int id)
    {
    	Dialog dialog = null;
    	switch (id)
    	{
    	// Id 0 builds the about dialog; every other id goes to the superclass.
    	case 0:
    		dialog = AboutDialogs.createAboutDialog(this);
    		break;
    	default:
    		dialog = super.onCreateDialog(id);
    		break;
    	}
    	return dialog;
    }	

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
    	// Kept so the progress methods can change its view later; a request made before the menu
    	// existed is applied here.
    	refreshItem = menu.findItem(R.id.refresh);  
    	if (progressOnMenu)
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
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back goes to the previous WebView page and consumes the key; only with no earlier page
        // does the superclass handle it. This relies on onCreate having set webView.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }    

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	// Refresh always returns true, even when webView is null; other items go to
    	// ActionBarHelper, then to the superclass if it does not handle them.
    	boolean result = true;
    	switch(item.getItemId())
        {
        case R.id.refresh:
        	if (webView != null)
        	{
        		webView.reload();
        	}
        	break;
        default:
        	if (!ActionBarHelper.handleMenuItem(this, item))
        	{
        		result = super.onOptionsItemSelected(item);
        	}
        	break;
        }
    	return result;
    }

    @Override
    protected void onPause()
    {
        // The banner helper is paused before the superclass, then the WebView and cookie sync;
        // onResume restarts the same pieces.
        AdBannerHelper.pause();
        AdBannerHelper.onPause(this);
    	super.onPause();
    	invokeWebViewMethod("onPause");
    	CookieSyncManager.getInstance().stopSync();
    }

    @Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}	

    @Override
    protected void onResume()
    {
        super.onResume();
    	invokeWebViewMethod("onResume");
    	CookieSyncManager.getInstance().startSync();
        AdBannerHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
    	super.onSaveInstanceState(outState);
    	// Writes the WebView's history into the bundle that onCreate restores when no extra is
    	// given.
    	webView.saveState(outState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AdBannerHelper.onStart(this);
        // Applies the mode chosen in onCreate again each time the activity starts.
        ActionBarHelper.setActionBarStyle(getSupportActionBar(), actionBarMode);  
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        AdBannerHelper.stop();
    }

}

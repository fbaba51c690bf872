/*
 * Drives the Custompage activities under Robolectric and checks them through the WebView shadow,
 * which records loaded URLs, history, back and reload calls instead of fetching anything; the
 * About dialog and the download are read back from Robolectric's records.
 */
package com.mivorio.dev281819.app406046;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageTest
{
	/**
	 * Each page loads from the asset folder named after its class, with index.html by default.
	 */
	private static final String ASSETS = "file:///android_asset/";

	private static <T extends Activity> T open(Class<T> page, String navigationPage)
	{
		// The extra key is the package name plus NAVIGATION_PAGE; a page that reads another key
		// would load its default instead.
		Intent intent = new Intent().putExtra("com.mivorio.dev281819.app406046.NAVIGATION_PAGE", navigationPage);
		// setup runs create, start and resume, so the page has requested its load by the time get
		// returns.
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	private static ShadowWebView web(WebView webView)
	{
		return shadowOf(webView);
	}

	@Test
	public void pageShowsAppNameAndLoadsItsContent()
	{
		Custompage202474 page = Robolectric.buildActivity(Custompage202474.class).setup().get();
		assertEquals(page.getString(R.string.app_name), page.getSupportActionBar().getTitle());
		assertEquals(ASSETS + "Custompage202474/index.html", web(page.webView).getLastLoadedUrl());
	}

	@Test
	public void navigationExtraLoadsAssetPageUnlessItLeavesTheFolder()
	{
		// The extra is appended to the page's folder: "/sub/a.html" gives
		// Custompage202734/sub/a.html.
		assertEquals(ASSETS + "Custompage202734/sub/a.html",
				web(open(Custompage202734.class, "/sub/a.html").webView).getLastLoadedUrl());
		// Variant A takes a ".." path as given; B and E refuse it and load the default page.
		assertEquals(ASSETS + "Custompage202474/../x.html",
				web(open(Custompage202474.class, "/../x.html").webView).getLastLoadedUrl());
		assertEquals(ASSETS + "Custompage202459/index.html",
				web(open(Custompage202459.class, "/../x.html").webView).getLastLoadedUrl());
		// Custompage202880 also refuses .. written between backslashes.
		assertEquals(ASSETS + "Custompage202880/index.html",
				web(open(Custompage202880.class, "/a\\..\\x.html").webView).getLastLoadedUrl());
		// An empty extra falls back to index.html.
		assertEquals(ASSETS + "Custompage203510/index.html",
				web(open(Custompage203510.class, "").webView).getLastLoadedUrl());
	}

	@Test
	public void recreatedPageRestoresItsHistory()
	{
		ActivityController<Custompage202470> controller = Robolectric.buildActivity(Custompage202470.class).setup();
		web(controller.get().webView).pushEntryToHistory(ASSETS + "Custompage202470/index.html");
		web(controller.get().webView).pushEntryToHistory(ASSETS + "Custompage202470/next.html");
		// recreate destroys and rebuilds the activity, so the page must save and restore the
		// WebView's history for both the last entry and back to survive.
		WebView restored = controller.recreate().get().webView;
		assertEquals(ASSETS + "Custompage202470/next.html", restored.getUrl());
		assertTrue(restored.canGoBack());
	}

	@Test
	public void savedStateKeepsTheWindowState()
	{
		// Each listed page must still save the framework's view hierarchy, so an override of
		// onSaveInstanceState has to call super.
		for (Class<? extends Activity> page : java.util.List.of(Custompage202474.class, Custompage202459.class,
				Custompage202470.class, Custompage202734.class, Custompage202880.class, Custompage203510.class))
		{
			Bundle state = new Bundle();
			Robolectric.buildActivity(page).setup().saveInstanceState(state);
			assertNotNull(page.getSimpleName(), state.getBundle("android:viewHierarchyState"));
		}
	}

	@Test
	public void backWalksTheHistoryThenLeavesThePage()
	{
		Custompage203510 page = Robolectric.buildActivity(Custompage203510.class).setup().get();
		web(page.webView).pushEntryToHistory(ASSETS + "Custompage203510/index.html");
		web(page.webView).pushEntryToHistory(ASSETS + "Custompage203510/next.html");
		// History has an earlier entry, so back goes back and the page stays open.
		pressBack(page);
		assertEquals(1, web(page.webView).getGoBackInvocations());
		assertFalse(page.isFinishing());
		// With no entry left to go back to, back finishes the page and goBack is not called again.
		pressBack(page);
		assertEquals(1, web(page.webView).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	private static void pressBack(Activity page)
	{
		// Sends the down and up pair of a real key press, so a page that handles back on either
		// event is reached.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading()
	{
		Custompage202880 page = Robolectric.buildActivity(Custompage202880.class).setup().get();
		WebView webView = page.webView;
		// The load starts before the menu exists; the spinner appears when the menu is built.
		web(webView).getWebViewClient().onPageStarted(webView, ASSETS, null);
		RoboMenu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.about));
		// A non-null action view on the refresh item is the spinner.
		assertNotNull(menu.findItem(R.id.refresh).getActionView());
		web(webView).getWebViewClient().onPageFinished(webView, ASSETS);
		assertNull(menu.findItem(R.id.refresh).getActionView());
		// A start after a finish brings the spinner back.
		web(webView).getWebViewClient().onPageStarted(webView, ASSETS, null);
		assertNotNull(menu.findItem(R.id.refresh).getActionView());

		// Selecting refresh reloads the WebView once.
		page.onOptionsItemSelected(menu.findItem(R.id.refresh));
		assertEquals(1, web(webView).getReloadInvocations());
	}

	@Test
	public void aboutItemOpensTheAboutDialog()
	{
		Custompage202459 page = Robolectric.buildActivity(Custompage202459.class).setup().get();
		RoboMenu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		page.onOptionsItemSelected(menu.findItem(R.id.about));
		// The last AlertDialog that Robolectric recorded, here the one the About item opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About App 406046", shadowOf(dialog).getTitle().toString());
		// These texts are read from the dialog's views, which ties the test to the About layout's
		// ids and the app's strings.
		assertEquals("Version 1.0", text(dialog, R.id.app_version));
		assertEquals("Developed by appmaker42", text(dialog, R.id.app_developer));
		assertEquals("Build 4.2.0/319", text(dialog, R.id.build_version));
		assertEquals("Copyright 2015", text(dialog, R.id.copyright));
	}

	private static String text(AlertDialog dialog, int id)
	{
		// A missing id gives null here, and the test fails with a NullPointerException.
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void downloadIsHandedToTheSystem()
	{
		Custompage202736 page = Robolectric.buildActivity(Custompage202736.class).setup().get();
		// Called on the listener the page registered; only the URL should reach the started
		// Intent.
		web(page.webView).getDownloadListener().onDownloadStart("https://example.org/f.zip", "agent", "", "application/zip", 10);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.org/f.zip", intent.getDataString());
	}
}

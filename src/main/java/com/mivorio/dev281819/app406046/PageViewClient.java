/*
 * Forwards each load start and finish to the page as a ProgressHost, so the spinner follows the
 * latest event.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh spinner from the start of each load until it finishes.
 */
final class PageViewClient extends WebViewClient
{
	private final ProgressHost page;

	PageViewClient(Activity activity)
	{
		// The activity must implement ProgressHost, or this cast throws ClassCastException.
		page = (ProgressHost) activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		page.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		page.hideProgress();
	}
}

/*
 * Only the URL is used; the user agent, content disposition, MIME type and length are dropped, and
 * Links.open starts a view intent on the held activity.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.webkit.DownloadListener;

/**
 * Hands a download from a page to the system, which opens its URL.
 */
final class PageDownloadListener implements DownloadListener
{
	private final Activity activity;

	PageDownloadListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		Links.open(activity, url);
	}
}

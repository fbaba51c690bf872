/*
 * Takes the activity but keeps nothing from it and overrides no callback.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The pages' chrome client; the default browser chrome is all that they use.
 */
final class PageChromeClient extends WebChromeClient
{
	PageChromeClient(Activity activity)
	{
	}
}

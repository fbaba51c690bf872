/*
 * Opens a URL with whatever app handles a view intent.
 */
package com.mivorio.dev281819.app406046;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class Links
{
	/**
	 * Starts a view intent for the URL on the given context.
	 */
	static void open(Context context, String url)
	{
		// Throws ActivityNotFoundException if nothing handles the intent.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

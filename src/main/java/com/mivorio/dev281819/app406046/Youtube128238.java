/*
 * Reads the Youtube128238_url string through the application context and passes it to Links.open
 * with the caller's context, skipping an empty value.
 */
package com.mivorio.dev281819.app406046;

import android.content.Context;

public class Youtube128238
{
		public void runIntent(Context context)
		{
			final Context appContext = context.getApplicationContext();
			String urlStr = appContext.getResources().getString(R.string.Youtube128238_url);
			if(urlStr != null && !urlStr.equals(""))
			{
				Links.open(context, urlStr);
			}
		}
}

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial ad; the ad service is not part of this build. It never
 * fills: every request fails with ERROR_CODE_NO_FILL and no ad is ever loaded or shown.
 */
public class InterstitialAd
{
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdListener listener;

	public InterstitialAd(Context context)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		// Fails at once, while the real SDK loads asynchronously.
		listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
	}

	public boolean isLoaded()
	{
		return false;
	}

	public void show()
	{
	}
}

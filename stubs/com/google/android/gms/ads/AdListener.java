package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; the ad service is not part of this build.
 */
public abstract class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}
}

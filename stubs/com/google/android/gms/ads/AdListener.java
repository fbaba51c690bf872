package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; the ad service is not part of this build.
 * a() is called when an ad has loaded.
 */
public abstract class AdListener
{
	public void a()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}
}

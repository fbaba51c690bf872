/*
 * Interstitial network that reports itself unconfigured, has nothing to release, and whose show
 * always returns false.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;

public final class EmptyInterstitialNetwork extends InterstitialNetwork
{
	@Override
	protected boolean isConfigured()
	{
		return false;
	}

	@Override
	protected void release()
	{

	}

	@Override
	protected boolean show(Activity activity)
	{
		return false;
	}

}

package com.mivorio.dev281819.app406046;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for an AdController. Shows the controller's ad when it is ready.
 */
final class FallbackAdListener extends AdListener
{
    // Controller that owns the ad.
    final AdController outer;

    FallbackAdListener(AdController chain)
    {
        outer = chain;
    }

    @Override
    public final void a()
    {
		// Runs on both the load and the failure paths, before the ad is touched.
		AdController.access$2400(outer);
        // b() is called only when ad is set and its a() returns true.
        if (outer.ad != null && outer.ad.a())
        {
            outer.ad.b();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        // The error code is ignored.
        AdController.access$2400(outer);
	}
}

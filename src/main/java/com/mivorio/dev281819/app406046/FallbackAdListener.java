package com.mivorio.dev281819.app406046;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for an AdController. Shows the controller's ad when it is ready.
 */
final class FallbackAdListener extends AdListener
{
    // Controller that owns the ad.
    final AdController controller;

    FallbackAdListener(AdController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded()
    {
		// Runs on both the load and the failure paths, before the ad is touched.
		AdController.requestEnded(controller);
        // show() is called only when ad is set and its isLoaded() returns true.
        if (controller.ad != null && controller.ad.isLoaded())
        {
            controller.ad.show();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        // The error code is ignored.
        AdController.requestEnded(controller);
	}
}

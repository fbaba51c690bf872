/*
 * The constructor starts an interstitial request, and its FallbackAdListener ends it through
 * requestEnded.
 */
package com.mivorio.dev281819.app406046;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests an interstitial ad; its FallbackAdListener shows the ad once it has loaded.
 */
final class AdController
{
	InterstitialAd ad;
	boolean loading;

	AdController(Context context)
	{
		ad = new InterstitialAd(context);
		ad.setAdListener(new FallbackAdListener(this));
		// Set before loadAd, since the listener can end the request within that call.
		loading = true;
		ad.loadAd();
	}

	/**
	 * Called by the listener when the request has ended, loaded or not.
	 */
	static void requestEnded(AdController controller)
	{
		controller.loading = false;
	}
}

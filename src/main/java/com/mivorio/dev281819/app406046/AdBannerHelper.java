/*
 * Static bridge from the pages' lifecycle to the ads: start, pause and destroy are dispatched to
 * AdFallbackChain, addBanner lets the banner network attach, and the one interstitial is shown on
 * back and released on destroy.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Passes the pages' lifecycle on to the ad networks and the interstitial.
 */
final class AdBannerHelper
{
	/**
	 * Static and replaceable, as AdsTest does; every page shares it, so any page's destroy
	 * releases it for all.
	 */
	static InterstitialNetwork interstitial = new EmptyInterstitialNetwork();
	/**
	 * Fixed at class load; addBanner always asks this network.
	 */
	private static final AdNetwork banner = new PrimaryAdNetwork();

	/**
	 * Lets the banner network attach its view to the layout; NONE attaches nothing.
	 */
	static void addBanner(Activity activity, LinearLayout layout, AdPosition position)
	{
		if (position != AdPosition.NONE)
		{
			banner.attach(activity, layout, position);
		}
	}

	static void onStart(Activity activity)
	{
		AdFallbackChain.dispatchOnStart(activity);
	}

	/**
	 * No ad part of this build has a resume, pause-all or stop step; the pages still report them.
	 */
	static void onResume(Activity activity)
	{
	}

	static void pause()
	{
	}

	static void stop()
	{
	}

	static void onPause(Activity activity)
	{
		AdFallbackChain.dispatchOnPause(activity);
	}

	static void onDestroy(Activity activity)
	{
		AdFallbackChain.dispatchOnDestroy(activity);
		interstitial.release();
	}

	/**
	 * Shows the interstitial as the page is left, when its network is configured.
	 */
	static void onBackPressed(Activity activity)
	{
		if (interstitial.isConfigured())
		{
			interstitial.show(activity);
		}
	}
}

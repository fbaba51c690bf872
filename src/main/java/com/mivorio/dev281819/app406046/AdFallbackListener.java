/*
 * Implemented by AdFallbackChain; tryNextNetwork advances its index and resetFallbackIndex sets it
 * back to zero.
 */
package com.mivorio.dev281819.app406046;

import android.view.View;

/**
 * Told by an ad network that failed, so that the next network can take the ad view.
 */
interface AdFallbackListener
{
	void tryNextNetwork(View adView);

	void resetFallbackIndex();
}

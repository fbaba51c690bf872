/*
 * AdBannerHelper shows it on back only when isConfigured holds, and releases it on destroy.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;

/**
 * A full-screen ad network.
 */
public abstract class InterstitialNetwork
{
	protected abstract boolean isConfigured();

	protected abstract void release();

	protected abstract boolean show(Activity activity);
}

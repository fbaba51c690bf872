/*
 * Base of the banner networks: attach puts an ad into a parent view, createView builds one from an
 * inflater, and the ad view can be passed on through fallbackListener so the next network takes
 * it.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner ad network. The lifecycle calls do nothing unless a network needs them.
 */
public abstract class AdNetwork
{
	AdFallbackListener fallbackListener;
	boolean usedAsFallback;

	protected abstract boolean isConfigured();

	protected abstract boolean loadInto(View parent);

	public abstract boolean attach(Activity activity, ViewGroup parent, AdPosition position);

	public abstract View createView(LayoutInflater factory);

	protected abstract int getLayoutId();

	void onStart(Activity activity)
	{
	}

	void onPause(Activity activity)
	{
	}

	void onDestroy(Activity activity)
	{
	}
}

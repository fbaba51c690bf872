/*
 * Turns a network's layout id into the single child of the ad container and returns that child.
 */
package com.mivorio.dev281819.app406046;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViews
{
	/**
	 * Replaces what the ad view holds with the network's layout and returns it; null for layout 0.
	 */
	static View obtain(View adView, int layoutId)
	{
		if (layoutId == 0)
		{
			return null;
		}
		// adView must be a ViewGroup, or this cast throws.
		ViewGroup parent = (ViewGroup) adView;
		parent.removeAllViews();
		View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		parent.addView(view);
		return view;
	}
}

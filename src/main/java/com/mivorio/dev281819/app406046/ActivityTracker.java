package com.mivorio.dev281819.app406046;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the screens that were shown.
 */
final class ActivityTracker
{
	static final List<String> tracked = new ArrayList<String>();

	static void track(Activity activity)
	{
		tracked.add(activity.getClass().getSimpleName());
	}

	/**
	 * Whether any screen was recorded.
	 */
	static boolean check()
	{
		return !tracked.isEmpty();
	}
}

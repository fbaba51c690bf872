/*
 * Adds the simple class names of tracked activities to one process-wide static set; repeats
 * collapse, and check is true after the first track.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Records the screens that were shown.
 */
final class ActivityTracker
{
	static final Set<String> tracked = new HashSet<String>();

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

/*
 * Reads the named boolean from the default shared preferences, so a style is off only once false
 * is stored under its name.
 */
package com.mivorio.dev281819.app406046;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the action bar style preferences.
 */
final class ThemeHelper
{
	/**
	 * Whether the named style is on; a style that was never set counts as on.
	 */
	boolean isStyleEnabled(Context context, String style)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(style, true);
	}
}

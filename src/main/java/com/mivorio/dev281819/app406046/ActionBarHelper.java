/*
 * Static helpers that the pages call to set up an ActionBarSherlock bar and to handle the shared
 * About item; nothing is stored, and each call acts only on what is passed in.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the pages' action bar and handles the menu items that all pages share.
 */
final class ActionBarHelper
{
	/**
	 * The style a page takes when none is chosen: the standard navigation mode.
	 */
	static int getActionBarStyle(Context context)
	{
		// The context is not read, so every page gets the same mode.
		return ActionBar.NAVIGATION_MODE_STANDARD;
	}

	/**
	 * The classic style shows the title; the home button goes up only when asked.
	 */
	static void setupActionBar(ActionBar bar, boolean homeAsUp, boolean classic)
	{
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
		bar.setDisplayShowTitleEnabled(classic);
	}

	/**
	 * Applies the style as the bar's navigation mode; a missing bar is skipped.
	 */
	static void setActionBarStyle(ActionBar bar, int style)
	{
		if (bar != null)
		{
			bar.setNavigationMode(style);
		}
	}

	/**
	 * The About item opens dialog 0; other items are left to the caller.
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			// Whatever the activity's onCreateDialog builds for id 0 appears; returning true marks
			// the item as consumed.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}

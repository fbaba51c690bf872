/*
 * Checks the Youtube link entries: the home list's last row starts a view intent for its URL
 * string resource, and an empty URL starts nothing.
 */
package com.mivorio.dev281819.app406046;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest
{
	@Test
	public void homeLinkOpensItsYoutubeAddress()
	{
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Row 25 is the last ITEMS entry, Youtube128238.
		shadowOf(home.getListView()).performItemClick(25);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(home.getString(R.string.Youtube128238_url), intent.getDataString());
	}

	@Test
	public void emptyAddressOpensNothing()
	{
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Resources resources = activity.getResources();
		// Resources whose getString returns an empty string for every id.
		final Resources empty = new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration())
		{
			@Override
			public String getString(int id)
			{
				return "";
			}
		};
		// Only getApplicationContext().getResources() is redirected to the empty resources; any
		// other lookup or startActivity on caller still reaches the real activity.
		Context caller = new ContextWrapper(activity)
		{
			@Override
			public Context getApplicationContext()
			{
				return new ContextWrapper(activity)
				{
					@Override
					public Resources getResources()
					{
						return empty;
					}
				};
			}
		};
		new Youtube128156().runIntent(caller);
		// No started activity means an empty URL is not opened.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

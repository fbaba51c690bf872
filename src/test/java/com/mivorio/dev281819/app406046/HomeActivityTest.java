/*
 * Checks the home list's size and its first and last labels, and that tapping row 4 starts
 * Custompage202470 by its explicit component.
 */
package com.mivorio.dev281819.app406046;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
	/** Also the README's start command: it prints what the home screen lists. */
	@Test
	public void listsThePagesAndLinksAndOpensTheTappedPage()
	{
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView list = home.getListView();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			System.out.println(adapter.getItem(i));
		}
		// 26 is the length of HomeActivity.ITEMS; adding an entry changes this count and the last
		// label.
		assertEquals(26, adapter.getCount());
		assertEquals("Custompage202459", adapter.getItem(0));
		assertEquals("Youtube128238", adapter.getItem(25));

		// Row 4 is the fifth ITEMS entry, a page rather than a link, so a started Intent is
		// expected.
		shadowOf(list).performItemClick(4);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(Custompage202470.class.getName(), started.getComponent().getClassName());
	}
}

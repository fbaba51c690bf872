/*
 * ITEMS fixes both the list's order and its labels, since each row shows its class's simple name
 * and a tap indexes back into ITEMS by row position. Youtube entries are not started as
 * activities: their runIntent runs with the home screen as context.
 */
package com.mivorio.dev281819.app406046;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The app's start: lists the pages and the two YouTube links and opens the one tapped.
 */
public class HomeActivity extends SherlockListActivity
{
	/**
	 * HomeActivityTest expects 26 rows, Custompage202459 first, Youtube128238 last, and row 4
	 * opening Custompage202470.
	 */
	static final Class<?>[] ITEMS = {
		Custompage202459.class, Custompage202464.class, Custompage202467.class, Custompage202468.class,
		Custompage202470.class, Custompage202471.class, Custompage202472.class, Custompage202473.class,
		Custompage202474.class, Custompage202709.class, Custompage202730.class, Custompage202732.class,
		Custompage202734.class, Custompage202735.class, Custompage202736.class, Custompage202738.class,
		Custompage202880.class, Custompage202881.class, Custompage202882.class, Custompage203509.class,
		Custompage203510.class, Custompage203511.class, Custompage203513.class, Custompage203514.class,
		Youtube128156.class, Youtube128238.class };

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String[] names = new String[ITEMS.length];
		for (int i = 0; i < ITEMS.length; i++)
		{
			names[i] = ITEMS[i].getSimpleName();
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id)
	{
		// Matched by class identity; a new link entry needs its own branch, or it is started as an
		// activity.
		if (ITEMS[position] == Youtube128156.class)
		{
			new Youtube128156().runIntent(this);
		}
		else if (ITEMS[position] == Youtube128238.class)
		{
			new Youtube128238().runIntent(this);
		}
		else
		{
			startActivity(new Intent(this, ITEMS[position]));
		}
	}
}

/*
 * Placeholder AdNetwork that reports itself unconfigured, loads and attaches nothing, creates no
 * view and returns layout id 0. The class is not final, so a subclass may override these methods.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EmptyAdNetwork1 extends AdNetwork
{

	@Override
	protected boolean isConfigured()
	{
		return false;
	}

	@Override
	protected boolean loadInto(View parent)
	{
		return false;
	}

	@Override
	public boolean attach(Activity activity, ViewGroup parent,
			AdPosition position)
	{
		return false;
	}

	@Override
	public View createView(LayoutInflater factory)
	{
		return null;
	}

	@Override
	protected int getLayoutId()
	{
		// 0 is not a valid Android resource id, so this names no real layout.
		return 0;
	}

}

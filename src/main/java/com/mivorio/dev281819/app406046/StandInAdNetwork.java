package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the stand-ins for ad networks whose SDKs are not part of this build: like the
 * placeholders, a stand-in is never configured and never loads, attaches or creates a view.
 */
abstract class StandInAdNetwork extends AdNetwork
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
	public boolean attach(Activity activity, ViewGroup parent, AdPosition position)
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
		return 0;
	}
}

package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an ad network whose SDK is not part of this build: like the placeholders, it is
 * never configured and never loads, attaches or creates a view.
 */
public final class SenaryAdNetwork extends AdNetwork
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

/*
 * Every callback is empty and the panel argument is not kept, so attaching this listener changes
 * nothing about how the animation runs.
 */
package com.mivorio.dev281819.app406046;

import android.view.animation.Animation;

/**
 * Animation listener of a SlidingPanel; the panel needs no step at any point of its animation.
 */
final class PanelAnimationListener implements Animation.AnimationListener
{
	PanelAnimationListener(SlidingPanel panel)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}

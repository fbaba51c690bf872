/*
 * TextView that always reports itself focused and ignores every loss of focus, so focus-dependent
 * TextView behaviour such as marquee scrolling keeps running.
 */
package com.mivorio.dev281819.app406046;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView
{
	public ScrollingTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ScrollingTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isFocused() { return true; }

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		// Only focus gains reach the superclass; a loss is dropped, so the base TextView does not
		// see itself lose focus.
		if (focused)
		{
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean focused)
	{
		// The same rule applies to window focus: only gains are forwarded.
		if (focused)
		{
			super.onWindowFocusChanged(focused);
		}
	}
}

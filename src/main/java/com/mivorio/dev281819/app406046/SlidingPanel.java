package com.mivorio.dev281819.app406046;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * Linear layout whose open or close animation duration is read from its XML attributes.
 */
public class SlidingPanel extends LinearLayout
{
	private int duration = 300;
	private boolean isOpen = false;
	private Animation fadeAnimation = null;

	public SlidingPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// The animationListener field initializer has already run by this point, because field
		// initializers run before the rest of the constructor body.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		// Index 0 of R.styleable.SlidingPanel; 300 is used when the attribute is absent.
		duration = attributes.getInt(0,  300);
		// A TypedArray must be recycled once its values are read.
		attributes.recycle();

		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);

		String msg = "SlidingPanel construct isOpen: " + isOpen;
	}

	Animation.AnimationListener animationListener = new PanelAnimationListener(this);
}

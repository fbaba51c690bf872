/*
 * LinearLayout whose constructor reads a duration attribute and loads a fade animation. Its
 * SavedState type parcels one int after the base view state.
 */
package com.mivorio.dev281819.app406046;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout
{
	private int duration = 300;
	private boolean isOpen = false;
	private Animation fadeAnimation = null;

	public SlidingPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		// 300 is used when the attribute is absent.
		duration = attributes.getInt(R.styleable.SlidingPanel_duration, 300);
		// The TypedArray goes back to the framework once recycled, so it must not be read after
		// this line.
		attributes.recycle();

		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	/**
	 * Field initializers run before the constructor body, so the listener receives this before
	 * duration is read from the attributes and before fadeAnimation is loaded.
	 */
	Animation.AnimationListener animationListener = new PanelAnimationListener(this);

	static class SavedState extends View.BaseSavedState
	{
		int savedValue;

		private SavedState(Parcel in)
		{
			super(in);
			// The int is read after the base state, the same order writeToParcel uses; changing
			// one order without the other breaks restoring.
			savedValue = in.readInt();
		}

		/**
		 * Package-visible route to the private constructor; the byte argument is ignored.
		 */
		SavedState(Parcel in, byte marker)
		{
			this(in);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			super.writeToParcel(dest, flags);
			dest.writeInt(savedValue);
		}

		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	}
}

package com.mivorio.dev281819.app406046;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state that carries one extra int after the base state.
 */
class SlidingPanel$SavedState extends View.BaseSavedState
{
	int savedValue;

	/**
	 * The read order must match writeToParcel: base state first, then savedValue.
	 */
	private SlidingPanel$SavedState(Parcel in)
	{
		super(in);
		savedValue = in.readInt();
	}

	/**
	 * The marker is ignored; it only gives code outside the class a way to reach the private
	 * constructor.
	 */
	SlidingPanel$SavedState(Parcel in, byte marker)
	{
		this(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeInt(savedValue);
	}

	/**
	 * The parceling framework looks up a static field with exactly this name.
	 */
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();
}

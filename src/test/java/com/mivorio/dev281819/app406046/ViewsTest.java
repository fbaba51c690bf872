/*
 * Robolectric tests of SlidingPanel's attribute read and saved state, ScrollingTextView's focus
 * and AnimationStarter's skipping; private fields are read by reflection.
 */
package com.mivorio.dev281819.app406046;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
	private static Object field(Object owner, String name) throws Exception
	{
		// getDeclaredField searches only the runtime class, so a field declared in a superclass is
		// not found.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void slidingPanelReadsDurationAndLoadsFade() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		SlidingPanel panel = new SlidingPanel(activity,
				Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build());
		// assertEquals boxes 500 as an Integer, so duration must be an int field; a long of equal
		// value would fail.
		assertEquals(500, field(panel, "duration"));
		assertNotNull(field(panel, "fadeAnimation"));
		SlidingPanel plain = new SlidingPanel(activity, Robolectric.buildAttributeSet().build());
		// Without the attribute, duration defaults to 300.
		assertEquals(300, field(plain, "duration"));
	}

	@Test
	public void savedStateComesBackThroughCreator()
	{
		Parcel in = Parcel.obtain();
		new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(in, 0);
		// The parcel holds the base saved state and then one int, the order in which SavedState
		// reads: super state, then savedValue.
		in.writeInt(42);
		in.setDataPosition(0);
		SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(in);
		assertEquals(42, state.savedValue);

		Parcel out = Parcel.obtain();
		// A second round trip checks that writeToParcel writes savedValue where the creator reads
		// it.
		state.writeToParcel(out, 0);
		out.setDataPosition(0);
		assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(out)).savedValue);
	}

	@Test
	public void scrollingTextViewKeepsFocus()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		ScrollingTextView view = new ScrollingTextView(activity, null);
		final int[] changes = new int[1];
		view.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				changes[0]++;
			}
		});
		// Reports focus before being attached to a window or asked for focus.
		assertTrue(view.isFocused());
		view.onFocusChanged(false, View.FOCUS_DOWN, null);
		// Losing focus is not passed to the listener.
		assertEquals(0, changes[0]);
		view.onFocusChanged(true, View.FOCUS_DOWN, null);
		// Gaining focus is passed on, giving one change.
		assertEquals(1, changes[0]);
	}

	@Test
	public void animationStarterSkipsGoneViewsAndMissingAnimations()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		Animation fade = new AlphaAnimation(0, 1);
		View visible = new View(activity);
		new AnimationStarter(visible, fade).run();
		assertSame(fade, visible.getAnimation());

		View gone = new View(activity);
		gone.setVisibility(View.GONE);
		new AnimationStarter(gone, fade).run();
		// A GONE view gets no animation.
		assertNull(gone.getAnimation());

		View none = new View(activity);
		new AnimationStarter(none, null).run();
		// A null animation leaves the view untouched and does not throw.
		assertNull(none.getAnimation());
	}
}

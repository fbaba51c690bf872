/*
 * Robolectric tests of the ad wiring through pages, AdFallbackChain and AdController.
 * AdBannerHelper.interstitial and ActivityTracker.tracked are static, so each test installs its
 * own interstitial and values can carry over between tests.
 */
package com.mivorio.dev281819.app406046;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	/** Records what the ad helper asks of it. */
	static final class RecordingInterstitial extends InterstitialNetwork
	{
		final boolean configured;
		int shown;
		int released;

		RecordingInterstitial(boolean configured)
		{
			this.configured = configured;
		}

		@Override
		protected boolean isConfigured()
		{
			return configured;
		}

		@Override
		protected void release()
		{
			released++;
		}

		@Override
		protected boolean show(Activity activity)
		{
			shown++;
			return true;
		}
	}

	@Test
	public void pageLifecycleReachesTheAdPartsAndTracksThePage()
	{
		RecordingInterstitial interstitial = new RecordingInterstitial(true);
		// Installed before the page is built, so that page's back and destroy reach this recorder.
		AdBannerHelper.interstitial = interstitial;
		ActivityController<Custompage202881> controller = Robolectric.buildActivity(Custompage202881.class).setup();
		LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
		assertEquals(1, content.getChildCount());
		// check alone could pass because of an earlier test's page, so the name is asserted first.
		assertTrue(ActivityTracker.tracked.contains("Custompage202881"));
		assertTrue(ActivityTracker.check());

		// The recorder is configured, so the back press shows it exactly once.
		controller.get().onBackPressed();
		assertEquals(1, interstitial.shown);
		// Only destroy releases it; pause and stop do not.
		controller.pause().stop().destroy();
		assertEquals(1, interstitial.released);
	}

	@Test
	public void unconfiguredInterstitialIsNotShown()
	{
		RecordingInterstitial interstitial = new RecordingInterstitial(false);
		AdBannerHelper.interstitial = interstitial;
		Robolectric.buildActivity(Custompage202464.class).setup().get().onBackPressed();
		assertEquals(0, interstitial.shown);
	}

	private static int fallbackIndex() throws Exception
	{
		// Reads the private static field by reflection, so a rename fails only at run time.
		Field index = AdFallbackChain.class.getDeclaredField("currentFallbackIndex");
		index.setAccessible(true);
		return index.getInt(null);
	}

	@Test
	public void fallbackChainStepsOnceACallAndResets() throws Exception
	{
		AdFallbackChain chain = new AdFallbackChain();
		FrameLayout adView = new FrameLayout(RuntimeEnvironment.getApplication());
		chain.resetFallbackIndex();
		// A null ad view leaves the index at 0.
		chain.tryNextNetwork(null);
		assertEquals(0, fallbackIndex());
		for (int i = 1; i <= 9; i++)
		{
			// Each call with a view adds exactly one, giving 1 through 9.
			chain.tryNextNetwork(adView);
			assertEquals(i, fallbackIndex());
		}
		assertEquals(0, adView.getChildCount());
		chain.resetFallbackIndex();
		// Reset sets the index back to 0, so the next call gives 1.
		chain.tryNextNetwork(adView);
		assertEquals(1, fallbackIndex());
	}

	/** An interstitial ad that the test declares loaded or not. */
	static final class ReadyAd extends InterstitialAd
	{
		final boolean ready;
		int shown;

		ReadyAd(Context context, boolean ready)
		{
			super(context);
			this.ready = ready;
		}

		@Override
		public boolean isLoaded()
		{
			// Returns the fixed value, which steers the listener's check.
			return ready;
		}

		@Override
		public void show()
		{
			// Counts calls instead of displaying, so the test sees whether the listener showed the
			// ad.
			shown++;
		}
	}

	@Test
	public void controllerListenerEndsTheRequestAndShowsOnlyAReadyAd()
	{
		Context context = RuntimeEnvironment.getApplication();
		AdController controller = new AdController(context);
		// The ad service stand-in never fills, so the failure path has already ended the request.
		assertFalse(controller.loading);

		ReadyAd notReady = new ReadyAd(context, false);
		// The listener reads controller.ad when called, so swapping the field changes which ad it
		// checks.
		controller.ad = notReady;
		// Set back to true so that the next assertion shows onAdLoaded clears it.
		controller.loading = true;
		// The request ends, but an ad not reported loaded is not shown.
		new FallbackAdListener(controller).onAdLoaded();
		assertFalse(controller.loading);
		assertEquals(0, notReady.shown);

		ReadyAd ready = new ReadyAd(context, true);
		controller.ad = ready;
		new FallbackAdListener(controller).onAdLoaded();
		assertEquals(1, ready.shown);
	}
}

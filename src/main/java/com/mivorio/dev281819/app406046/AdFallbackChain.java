/*
 * Keeps static references to a fixed set of ad network objects, all starting null, and forwards
 * Activity start, pause and destroy calls to each non-null one in the same fixed order. As the
 * fallback listener, tryNextNetwork searches for a network above a shared index and then advances
 * that index. If it finds a network, it hooks the network to this chain, marks it as a fallback,
 * gets a view for its layout through AdViews and loads the ad into it. resetFallbackIndex moves
 * the search back to the start. All of the state is static, so every instance shares the same
 * index and networks.
 */
package com.mivorio.dev281819.app406046;

import android.app.Activity;
import android.view.View;

public final class AdFallbackChain implements AdFallbackListener
{
    private static final boolean DEBUG = false;
    private static final boolean ENABLED = false;

    /**
     * Static, so it is shared by every instance; tryNextNetwork searches from one above it and
     * raises it by one per call, and resetFallbackIndex puts it back to 0.
     */
    private static int currentFallbackIndex = 0;

    static void noop()
    {
    }

    private static int slotC = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = -1;
    private static int slotG = -1;
    private static int slotH = 0;
    private static int slotI = -1;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    private static int slotQ = -1;
    private static int slotR = -1;
    private static int slotS = -1;
    private static int slotT = -1;
    private static int slotU = -1;
    private static int slotV = -1;
    private static int slotW = -1;
    private static int slotX = -1;
    private static int slotY = -1;
    private static int slotZ = -1;
    private static int slotA = -1;
    private static int slotB = -1;
    private static boolean flagC = false;

    /**
     * Last index tried when looking for the next fallback network.
     */
    private static final int MAX_INDEX = Math.max(DEBUG ? 1 : 0, 7);

    /**
     * These references are private and start null, so only assignments inside this class, such as
     * the one in tryNextNetwork, can make them reach the dispatch methods.
     */
    private static PrimaryAdNetwork primaryNetwork = null;
    private static SecondaryAdNetwork secondaryNetwork = null;
    private static TertiaryAdNetwork tertiaryNetwork = null;
    private static EmptyAdNetwork1 quaternaryNetwork = null;
    private static QuinaryAdNetwork quinaryNetwork = null;
    private static LeadBoltAdNetwork leadBoltNetwork = null;
    private static SenaryAdNetwork senaryNetwork = null;
    private static EmptyAdNetwork3 septenaryNetwork = null;
    private static OctonaryAdNetwork octonaryNetwork = null;
    private static EmptyAdNetwork4 nonaryNetwork = null;
    private static DenaryAdNetwork denaryNetwork = null;
    private static EmptyAdNetwork2 undenaryNetwork = null;
    private static DuodenaryAdNetwork duodenaryNetwork = null;

    static void clearNetworkRefs()
    {
		if (primaryNetwork != null) { PrimaryAdNetwork primaryNetwork1 = primaryNetwork; }
		if (secondaryNetwork != null) { SecondaryAdNetwork secondaryNetwork1 = secondaryNetwork; }
		if (tertiaryNetwork != null) { TertiaryAdNetwork tertiaryNetwork1 = tertiaryNetwork; }
		if (quaternaryNetwork != null) { EmptyAdNetwork1 quaternaryNetwork1 = quaternaryNetwork; }
		if (quinaryNetwork != null) { QuinaryAdNetwork quinaryNetwork1 = quinaryNetwork; }
		if (leadBoltNetwork != null) { LeadBoltAdNetwork leadBoltNetwork1 = leadBoltNetwork; }
		if (senaryNetwork != null) { SenaryAdNetwork senaryNetwork1 = senaryNetwork; }
		if (septenaryNetwork != null) { EmptyAdNetwork3 septenaryNetwork1 = septenaryNetwork; }
		if (octonaryNetwork != null) { OctonaryAdNetwork octonaryNetwork1 = octonaryNetwork; }
		if (nonaryNetwork != null) { EmptyAdNetwork4 nonaryNetwork1 = nonaryNetwork; }
		if (denaryNetwork != null) { DenaryAdNetwork denaryNetwork1 = denaryNetwork; }
		if (undenaryNetwork != null) { EmptyAdNetwork2 undenaryNetwork1 = undenaryNetwork; }
		if (duodenaryNetwork != null) { DuodenaryAdNetwork duodenaryNetwork1 = duodenaryNetwork; }
    }

    @Override
    public final void tryNextNetwork(View adView)
    {
    	// A null view returns before the index moves, so such a call does not use up a step in the
    	// chain.
    	if(adView == null) return;
        AdNetwork adNet = null;
        // Candidates run from one above the current index up to MAX_INDEX, which is max(0, 7) = 7;
        // with the index at 0 the loop covers 1 through 7, and the first match ends it at break.
        for (int i = currentFallbackIndex + 1; i <= MAX_INDEX; i++)
        {
            if(DEBUG && i == -1)
            {
                // The network is created on first selection and the same instance is reused by
                // later calls and lifecycle dispatches.
                if(leadBoltNetwork == null)
                {
					leadBoltNetwork = new LeadBoltAdNetwork();
				}
                adNet = leadBoltNetwork;
                break;
            }
        }
        // The index goes up on every call that gets past the null check, whether or not a network
        // was chosen, so repeated calls keep moving forward until resetFallbackIndex.
        currentFallbackIndex++;
        if (adNet != null)
        {
            // Links the chosen network back to this chain as its fallbackListener and flags it
            // usedAsFallback before it loads.
            adNet.fallbackListener = this;
            adNet.usedAsFallback = true;
        }
        if (adNet != null)
        {
            // The view comes from AdViews.obtain with the network's layout id; when that returns
            // null, no load is attempted.
            View retView = AdViews.obtain(adView, adNet.getLayoutId());
            if(retView != null)
            {
                adNet.loadInto(retView);
            }
        }
    }

    @Override
    public final void resetFallbackIndex()
    {
        // The next tryNextNetwork call then starts its search at index 1 again.
        currentFallbackIndex = 0;
    }

    /**
     * Calls onStart on each non-null network, from primaryNetwork through duodenaryNetwork; unset
     * entries are skipped, so a call before any network exists does nothing.
     */
    static void dispatchOnStart(Activity activity)
    {
		if (primaryNetwork != null)
		{
			primaryNetwork.onStart(activity);
		}
		if (secondaryNetwork != null)
		{
			secondaryNetwork.onStart(activity);
		}
		if (tertiaryNetwork != null)
		{
			tertiaryNetwork.onStart(activity);
		}
		if (quaternaryNetwork != null)
		{
			quaternaryNetwork.onStart(activity);
		}
		if (quinaryNetwork != null)
		{
			quinaryNetwork.onStart(activity);
		}
		if (leadBoltNetwork != null)
		{
			leadBoltNetwork.onStart(activity);
		}
		if (senaryNetwork != null)
		{
			senaryNetwork.onStart(activity);
		}
		if (septenaryNetwork != null)
		{
			septenaryNetwork.onStart(activity);
		}
		if (octonaryNetwork != null)
		{
			octonaryNetwork.onStart(activity);
		}
		if (nonaryNetwork != null)
		{
			nonaryNetwork.onStart(activity);
		}
		if (denaryNetwork != null)
		{
			denaryNetwork.onStart(activity);
		}
		if (undenaryNetwork != null)
		{
			undenaryNetwork.onStart(activity);
		}
		if (duodenaryNetwork != null)
		{
			duodenaryNetwork.onStart(activity);
		}
	}

	/**
	 * Same order and null skipping as dispatchOnStart, calling onPause instead.
	 */
	static void dispatchOnPause(Activity activity)
	{
		if (primaryNetwork != null)
		{
			primaryNetwork.onPause(activity);
		}
		if (secondaryNetwork != null)
		{
			secondaryNetwork.onPause(activity);
		}
		if (tertiaryNetwork != null)
		{
			tertiaryNetwork.onPause(activity);
		}
		if (quaternaryNetwork != null)
		{
			quaternaryNetwork.onPause(activity);
		}
		if (quinaryNetwork != null)
		{
			quinaryNetwork.onPause(activity);
		}
		if (leadBoltNetwork != null)
		{
			leadBoltNetwork.onPause(activity);
		}
		if (senaryNetwork != null)
		{
			senaryNetwork.onPause(activity);
		}
		if (septenaryNetwork != null)
		{
			septenaryNetwork.onPause(activity);
		}
		if (octonaryNetwork != null)
		{
			octonaryNetwork.onPause(activity);
		}
		if (nonaryNetwork != null)
		{
			nonaryNetwork.onPause(activity);
		}
		if (denaryNetwork != null)
		{
			denaryNetwork.onPause(activity);
		}
		if (undenaryNetwork != null)
		{
			undenaryNetwork.onPause(activity);
		}
		if (duodenaryNetwork != null)
		{
			duodenaryNetwork.onPause(activity);
		}
	}

	/**
	 * Calls onDestroy in the same order; the references are kept afterwards, so a later dispatch
	 * reaches the same instances again.
	 */
	static void dispatchOnDestroy(Activity activity)
	{
		if (primaryNetwork != null)
		{
			primaryNetwork.onDestroy(activity);
		}
		if (secondaryNetwork != null)
		{
			secondaryNetwork.onDestroy(activity);
		}
		if (tertiaryNetwork != null)
		{
			tertiaryNetwork.onDestroy(activity);
		}
		if (quaternaryNetwork != null)
		{
			quaternaryNetwork.onDestroy(activity);
		}
		if (quinaryNetwork != null)
		{
			quinaryNetwork.onDestroy(activity);
		}
		if (leadBoltNetwork != null)
		{
			leadBoltNetwork.onDestroy(activity);
		}
		if (senaryNetwork != null)
		{
			senaryNetwork.onDestroy(activity);
		}
		if (septenaryNetwork != null)
		{
			septenaryNetwork.onDestroy(activity);
		}
		if (octonaryNetwork != null)
		{
			octonaryNetwork.onDestroy(activity);
		}
		if (nonaryNetwork != null)
		{
			nonaryNetwork.onDestroy(activity);
		}
		if (denaryNetwork != null)
		{
			denaryNetwork.onDestroy(activity);
		}
		if (undenaryNetwork != null)
		{
			undenaryNetwork.onDestroy(activity);
		}
		if (duodenaryNetwork != null)
		{
			duodenaryNetwork.onDestroy(activity);
		}
	}
}

package com.mivorio.dev281819.app406046;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageTest
{
	@Test
	public void pageShowsAppNameAndLoadsItsContent()
	{
		Custompage202474 page = Robolectric.buildActivity(Custompage202474.class).setup().get();
		assertEquals(page.getString(R.string.app_name), page.getSupportActionBar().getTitle());
		WebView webView = page.webView;
		assertEquals("file:///android_asset/Custompage202474/index.html", shadowOf(webView).getLastLoadedUrl());
	}
}

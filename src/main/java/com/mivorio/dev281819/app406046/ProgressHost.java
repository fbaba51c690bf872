/*
 * Pages must implement it, since PageViewClient casts its activity to this type.
 */
package com.mivorio.dev281819.app406046;

/**
 * A page whose refresh item shows a spinner while the WebView loads. PageViewClient starts and
 * ends it.
 */
interface ProgressHost
{
	void showProgress();

	void hideProgress();
}

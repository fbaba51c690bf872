/*
 * NONE is the only constant, and addBanner passes it over.
 */
package com.mivorio.dev281819.app406046;

/**
 * Where a page puts its banner. NONE shows no banner.
 */
enum AdPosition
{
	NONE
}

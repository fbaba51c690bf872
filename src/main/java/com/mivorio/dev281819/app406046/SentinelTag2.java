package com.mivorio.dev281819.app406046;

/**
 * The no-argument constructor is private. The byte constructor ignores its argument.
 */
public final class SentinelTag2
{
    private SentinelTag2()
	{
    }

	SentinelTag2(byte marker)
	{
		this();
	}
}

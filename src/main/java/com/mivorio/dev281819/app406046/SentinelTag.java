package com.mivorio.dev281819.app406046;

/**
 * The no-argument constructor is private. The byte constructor ignores its argument.
 */
public final class SentinelTag
{
    private SentinelTag()
	{
    }

	SentinelTag(byte marker)
	{
		this();
	}
}

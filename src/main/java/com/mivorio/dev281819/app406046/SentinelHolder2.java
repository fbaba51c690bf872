package com.mivorio.dev281819.app406046;

/** Holds the single shared SentinelTag2 instance. */
final class SentinelHolder2
{
    /**
     * Created once when the class initializes and never reassigned.
     */
    public static final SentinelTag2 SENTINEL2 = new SentinelTag2((byte) 0);
}

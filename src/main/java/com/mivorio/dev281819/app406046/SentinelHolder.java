package com.mivorio.dev281819.app406046;

/** Holds the single shared SentinelTag instance. */
final class SentinelHolder
{
    /**
     * Created once when the class initializes and never reassigned.
     */
    public static final SentinelTag SENTINEL = new SentinelTag((byte) 0);
}

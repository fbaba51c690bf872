package com.mivorio.dev281819.app406046;

/**
 * Stand-in for an ad network whose SDK is not part of this build; see StandInAdNetwork.
 */
public final class SecondaryAdNetwork extends StandInAdNetwork
{
}

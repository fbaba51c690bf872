package com.mivorio.dev281819.app406046;

/**
 * Stand-in for an ad network whose SDK is not part of this build: like the placeholder it extends,
 * it is never configured and never loads, attaches or creates a view.
 */
public final class LeadBoltAdNetwork extends EmptyAdNetwork1
{
}

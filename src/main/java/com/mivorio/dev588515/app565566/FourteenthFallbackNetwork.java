package com.mivorio.dev588515.app565566;

/**
 * Placeholder network, disabled like DisabledNetworkA: it never displays.
 */
public final class FourteenthFallbackNetwork extends DisabledNetworkA
{
}

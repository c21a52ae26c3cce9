package com.dorvador.bus;

/**
 * An event providing that the user rejects the EULA.
 */
public final class EULARejectEvent {
}

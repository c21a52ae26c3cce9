package com.dorvador.bus;

/**
 * An event providing the confirmation of the EULA dialog.
 */
public final class EULAConfirmedEvent {
}

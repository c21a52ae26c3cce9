package com.dorvador.bus;

/**
 * An event for scrolling up on the detail.
 */
public final class DetailScrollUpEvent {
}

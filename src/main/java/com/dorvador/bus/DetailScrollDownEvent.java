package com.dorvador.bus;

/**
 * An event for scrolling down on the detail.
 */
public final class DetailScrollDownEvent {
}

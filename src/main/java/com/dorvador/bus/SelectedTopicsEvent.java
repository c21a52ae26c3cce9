package com.dorvador.bus;

/**
 * An event that notifies that the user did the selection of topics.
 */
public final class SelectedTopicsEvent {
}

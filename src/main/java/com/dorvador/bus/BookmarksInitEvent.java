package com.dorvador.bus;

/**
 * An event providing that all bookmarks had loaded.
 */
public final class BookmarksInitEvent {
}

package com.dorvador.bus;

/**
 * An event providing that loading the bookmarks had an error.
 */
public final class BookmarksLoadingErrorEvent {
}

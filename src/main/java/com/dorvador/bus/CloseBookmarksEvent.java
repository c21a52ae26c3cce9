package com.dorvador.bus;

/**
 * An event requesting to close the bookmarks.
 */
public final class CloseBookmarksEvent {
}

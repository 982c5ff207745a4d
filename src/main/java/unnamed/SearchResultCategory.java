/*
 * Four search result categories in declaration order; the constructor does nothing.
 */
package unnamed;

public enum SearchResultCategory {
    TOP_RESULT, SONGS_AND_VIDEOS, PLAYLISTS, ALBUMS;

    SearchResultCategory() {
    }
}

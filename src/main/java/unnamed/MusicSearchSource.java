/*
 * Lists the search sources, each with a fixed string key. keyLookup maps each key back to its
 * constant.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
public enum MusicSearchSource {
    MUSIC_SEARCH_CATALOG("music_search_catalog"),
    MUSIC_SEARCH_UPLOAD("music_search_upload"),
    MUSIC_SEARCH_SIDELOADED("music_search_device_files"),
    MUSIC_SEARCH_DOWNLOADS("music_search_downloads"),
    MUSIC_SEARCH_LIBRARY("music_search_library");
    
    public static final ImmutableMap keyLookup;
    public final String key;

    static {
        // Built by hand, so any new constant must also be added here. ImmutableMap.of throws if
        // two constants share a key, which means keys must stay unique.
        keyLookup = ImmutableMap.of(MUSIC_SEARCH_CATALOG.key, MUSIC_SEARCH_CATALOG, MUSIC_SEARCH_UPLOAD.key, MUSIC_SEARCH_UPLOAD, MUSIC_SEARCH_SIDELOADED.key, MUSIC_SEARCH_SIDELOADED, MUSIC_SEARCH_DOWNLOADS.key, MUSIC_SEARCH_DOWNLOADS, MUSIC_SEARCH_LIBRARY.key, MUSIC_SEARCH_LIBRARY);
    }

    private MusicSearchSource(String str) {
        this.key = str;
    }
}

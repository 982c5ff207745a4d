/*
 * Kinds of cache index, each carrying a one-letter code string.
 */
package unnamed;

public enum CacheIndexType {
    UNKNOWN("u"),
    PARSER("p"),
    CACHED_INDEX("c"),
    DOWNLOADER_INDEX("d"),
    AVERAGE_BITRATE("a");

    public final String code;

    private CacheIndexType(String code) {
        this.code = code;
    }
}

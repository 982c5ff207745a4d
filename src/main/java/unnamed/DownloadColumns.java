/*
 * Column names read for a download row, from its id to its last update timestamp.
 */
package unnamed;

final class DownloadColumns {
    static final String[] DOWNLOAD_COLUMNS = {
            "id", "size", "type", "saved_timestamp", "last_update_timestamp"
    };
}

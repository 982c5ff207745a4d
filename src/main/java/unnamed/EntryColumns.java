/*
 * Column names for an entry row: text metadata, content URI, size, timestamps, placeholder and
 * preferred stream quality.
 */
package unnamed;

final class EntryColumns {
    static final String[] ENTRY_COLUMNS = {
            "id", "title", "summary", "author", "updated_date", "content_uri", "size"
            , "saved_timestamp", "placeholder", "preferred_stream_quality"
    };
}

/*
 * Reads Merkle hash records from the offline database's "hashes" table, keyed by video id and
 * itag, and must run on a worker thread. Each method gets the database from the provider on every
 * call and runs one query. Each closes its cursor in a finally block, so the cursor is released on
 * every return path and also when a column lookup throws.
 */
package unnamed;

import android.database.Cursor;
import javax.inject.Provider;

public final class HashStore implements HashStorage
{
    private final Provider dbProvider;

    public HashStore(final Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final int getMerkleLevel(final String str, int i) {
        // Throws when called on the main thread, so callers must run these reads elsewhere.
        AndroidUtils.checkNotOnMainThread();
        // Sorting by merkle_level descending with a limit of "1" returns only the highest level
        // stored for the video and itag pair.
        final Cursor query = ((OfflineDatabase)this.dbProvider.get()).getDatabase().query("hashes", new String[] { "merkle_level" }, "video_id = ? AND itag = ?", new String[] { str, Integer.toString(i) }, null, null, "merkle_level DESC", "1");
        try {
            // The parameter i is reused to hold the column index once the query has used its
            // value.
            i = query.getColumnIndexOrThrow("merkle_level");
            if (query.moveToNext()) {
                return query.getInt(i);
            }
            // -1 signals that no hash row exists for this video and itag.
            return -1;
        }
        finally {
            query.close();
        }
    }

    @Override
    public final OfflineHashBase getHashBlock(final String s, final int n, final int n2, final int n3) {
        AndroidUtils.checkNotOnMainThread();
        // All four keys must match, and only the first returned row is read.
        final Cursor query = ((OfflineDatabase)this.dbProvider.get()).getDatabase().query("hashes", OfflineDatabase.HASH_COLUMNS, "video_id = ? AND itag = ? AND merkle_level = ? AND block_index = ?", new String[] { s, Integer.toString(n), Integer.toString(n2), Integer.toString(n3) }, null, null, null, null);
        try {
            OfflineHash offlineHash;
            if (query.moveToNext()) {
                final int columnIndexOrThrow = query.getColumnIndexOrThrow("video_id");
                final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("itag");
                final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("storage_id");
                final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("merkle_level");
                final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("block_index");
                final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("digest");
                final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("hash_state");
                offlineHash = new OfflineHash(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getBlob(columnIndexOrThrow6), query.getBlob(columnIndexOrThrow7), CursorUtils.getBoolean(query, query.getColumnIndexOrThrow("matches_bytes_on_disk"), true));
            }
            else {
                // A missing block is returned as null rather than thrown.
                offlineHash = null;
            }
            return (OfflineHashBase)offlineHash;
        }
        finally {
            query.close();
        }
    }
}

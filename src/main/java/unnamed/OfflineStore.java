/*
 * Extends SpanListProvider with storage directories, per-name file lookup and pending-item access
 * for offline data.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface OfflineStore extends SpanListProvider
{
    ForwardingCache getPrimaryDir();

    ForwardingCache getSecondaryDir();

    ForwardingCache getTempDir();

    File getRootDir();

    File getFileFor(String p0);

    List getPendingItems();
}

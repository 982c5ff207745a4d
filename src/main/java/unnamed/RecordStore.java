/*
 * Stores records keyed by id or source; most lookups and the update method are deprecated, leaving
 * putRecord and setEntries as the non-deprecated writes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface RecordStore {
    @Deprecated
    OfflineVideoList getRecord(String id);

    @Deprecated
    Collection getRecords();

    @Deprecated
    Set getKeys(String source);

    void putRecord(String id, DeviceInfo2 record);

    @Deprecated
    List getAllRecords();

    @Deprecated
    void updateRecord(OfflineVideoList floors, OfflineRequestSource requestSource);

    void setEntries(String source, List entries);
}

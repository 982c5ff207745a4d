/*
 * Contract for a store of offline streams: find one, list them for an identity, remove one or all,
 * and attach or detach TransferEntry listeners and observers.
 */
package unnamed;

import java.util.List;

public interface OfflineStorage {
    OfflineStream findStream(String streamId);

    String getStorageId();

    List listStreams(Identity identity);

    void addListener(TransferEntry entry);

    void removeListener(TransferEntry entry);

    void clearAll();

    void registerObserver(TransferEntry entry);

    void removeStream(String streamId);

    void unregisterObserver(TransferEntry entry);
}

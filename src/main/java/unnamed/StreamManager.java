/*
 * Contract for looking up and opening streams by key, running bulk refresh, clear, sync, cancel
 * and delete operations as ListenableFutures, and setting per-key pause, limit and record values.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;

public interface StreamManager {
    AccountRequest getStream(String streamKey);

    AccountRequest openStream(String streamKey, boolean paused);

    ListenableFuture refreshAll();

    ListenableFuture clearAll();

    ListenableFuture deleteStream(String streamKey);

    ListenableFuture syncAll();

    ListenableFuture cancelAll();

    Collection getStreamNames();

    void setPaused(String key, boolean paused);

    void setLimit(String key, long limit);

    Collection getDownloads();

    void setRecord(String key, DeviceInfo2 record);
}

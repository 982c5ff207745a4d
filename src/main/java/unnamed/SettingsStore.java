package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/**
 * Settings backend with asynchronous read and update, a blocking read, and a stream of updated
 * values.
 */
public interface SettingsStore {

    ListenableFuture read();
    ListenableFuture update(final agln transform);
    MessageLite readBlocking();
    avqi getUpdates();

}

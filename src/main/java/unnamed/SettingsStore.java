/*
 * Contract for the settings stores: an async read, an update through a transform function, a
 * blocking read and a Flowable of updates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.common.base.Function;
import io.reactivex.Flowable;

public interface SettingsStore {

    ListenableFuture read();
    ListenableFuture update(final Function transform);
    MessageLite readBlocking();
    Flowable getUpdates();

}

/*
 * Keeps a shared data message in memory and substitutes the default instance for null. Reads and
 * updates synchronize on the holder. An update applies the caller's function to a builder copy and
 * replaces the stored message with the built result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.protobuf.GeneratedMessageLite;

public final class SharedDataHolder implements SharedDataSource {
    private ToggleOptionsBase sharedData;

    public SharedDataHolder(ToggleOptionsBase sharedData) {
        ToggleOptionsBase checked = sharedData;
        if (checked == null) {
            checked = ToggleOptionsBase.DEFAULT_INSTANCE;
        }
        this.sharedData = checked;
    }

    @Override
    public final synchronized ToggleOptionsBase getSharedData() {
        return sharedData;
    }

    @Override
    public final synchronized void updateSharedData(Function1 updateFn) {
        // The lock is held for the whole read-modify-write, so two concurrent updates cannot
        // overwrite each other; updateFn runs while the lock is held.
        GeneratedMessageLite.Builder builder = sharedData.toBuilder();
        updateFn.invoke(builder);
        sharedData = (ToggleOptionsBase) builder.build();
    }

}

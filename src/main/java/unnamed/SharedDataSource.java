package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the shared data message of a request: getSharedData reads it, updateSharedData rebuilds
 * it by passing a builder of the current value to the function.
 */
public interface SharedDataSource {
    ToggleOptionsBase getSharedData();

    void updateSharedData(Function1 updateFn);
}

/*
 * The constructor only null-checks its five dependencies through getClass(), throwing
 * NullPointerException for a null one, and keeps no reference to any of them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NullCheckedDependencies {
    public NullCheckedDependencies(final SettingsReader settingsReader, final LogSink logSink, final CoroutineContext commandQueueResultHandle, final CoroutineContext commandQueueResultHandle2, final CoroutineContext commandQueueResultHandle3) {
        settingsReader.getClass();
        logSink.getClass();
        commandQueueResultHandle.getClass();
        commandQueueResultHandle2.getClass();
        commandQueueResultHandle3.getClass();
    }
}

/*
 * The constructor null-checks each of its eleven dependencies through getClass(), throwing
 * NullPointerException for the first null one. It stores none of them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import java.util.Random;
import javax.inject.Provider;
import dagger.Lazy;

public final class ServiceBootstrap {
    public ServiceBootstrap(final Lazy provider2, final StorageHolder storageHolder, final AdEventHandler adEventHandler, final EventSink eventSink, final Scheduler scheduler, final Context context, final AppInfo3 appInfo3, final Provider provider3, final Clock5 clock5, final Random random, final CoroutineContext commandQueueResultHandle) {
        provider2.getClass();
        storageHolder.getClass();
        adEventHandler.getClass();
        eventSink.getClass();
        scheduler.getClass();
        context.getClass();
        appInfo3.getClass();
        provider3.getClass();
        clock5.getClass();
        random.getClass();
        commandQueueResultHandle.getClass();
        // The Flow is created only after every check passes and is not kept.
        new Flow(false);
    }
}

package unnamed;

import java.util.Map;
import kotlin.coroutines.CoroutineContext;

/**
 * Entry point into the notifications SDK's component. The application's Hilt component
 * (BaseComponent) implements it.
 */
public interface GnpComponent {
    /** The context that the SDK's background work runs on. */
    CoroutineContext backgroundContext();

    ScheduledTaskEntryPointProvider scheduledTaskEntryPointProvider();

    /** The SDK's named components (for example "systemtray"), each behind a provider. */
    Map<String, Provider4> getComponents();
}

/*
 * Constructs a FontLoaderProvider after rejecting null arguments; each getClass call throws
 * NullPointerException on null. Construction also creates a concurrent map, a concurrent queue and
 * an AtomicBoolean.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultFontLoaderProvider implements FontLoaderProvider {
    static {
        new ConcurrentLinkedQueue<>();
        new AtomicBoolean(false);
    }

    public DefaultFontLoaderProvider(FontResourceLoader resourceLoader, CoroutineScope scope, CoroutineContext loadContext, Clock5 clock, Executor executor) {
        resourceLoader.getClass();
        scope.getClass();
        loadContext.getClass();
        clock.getClass();
        executor.getClass();
        new ConcurrentHashMap<>();
        new ConcurrentLinkedQueue<>();
        new AtomicBoolean(false);
    }
}

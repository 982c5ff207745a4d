/*
 * Holds an entity store, a scope handle, a small int-keyed map and a counter, and reports errors
 * through a client error listener. logError wraps a throwable and a message in a warning-level
 * loggable and hands it to the listener straight away.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import androidx.collection.MutableIntObjectMap;

import java.util.concurrent.atomic.AtomicInteger;

public final class ErrorReporter3
extends Instance {
    private final ClientErrorListener eventLogger;
    public final ScopeHandle scope;
    public final AtomicInteger counter;
    public final EntityStore5 entityStore;
    public final MutableIntObjectMap cache;

    public ErrorReporter3(EntityStore5 entityStore5, ScopeHandle scopeHandle, ConfigSource configSource, ClientErrorListener clientErrorListener) {
        // Each argument is null-checked before any field is assigned, so a null fails construction
        // with NullPointerException.
        entityStore5.getClass();
        scopeHandle.getClass();
        configSource.getClass();
        clientErrorListener.getClass();
        super();
        this.entityStore = entityStore5;
        this.scope = scopeHandle;
        this.eventLogger = clientErrorListener;
        this.cache = new MutableIntObjectMap(6);
        this.counter = new AtomicInteger(0);
    }

    public final void logError(Throwable throwable, String string2) {
        ErrorBuilder2 builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        // Every error from this reporter uses the same fixed target 63.
        builder.target = 63;
        builder.setMessage(string2);
        builder.setThrowableException(throwable);
        ClientErrorLoggable clientErrorLoggable = builder.build();
        this.eventLogger.onLoggable(clientErrorLoggable);
    }
}

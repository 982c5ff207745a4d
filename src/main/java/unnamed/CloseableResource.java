/*
 * Guards a named resource with a one-shot close, and checkNotClosed lets other operations fail
 * fast with a RiveResourceClosedException that names the resource.
 */
package unnamed;

import app.rive.v1.RiveLog;
import app.rive.v1.RiveResourceClosedException;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CloseableResource implements AutoCloseable {
    public final String name;
    private final Function0 onClose;
    private final AtomicBoolean closed;

    public CloseableResource(String name, Function0 onClose) {
        this.name = name;
        this.onClose = onClose;
        closed = new AtomicBoolean(false);
    }

    public final void checkNotClosed() {
        if (isClosed()) {
            throw new RiveResourceClosedException(name.concat(" is closed"));
        }
    }

    public final boolean isClosed() {
        return closed.get();
    }

    @Override
    public final void close() {
        // getAndSet reads the old value and sets the new one atomically, so among repeated or
        // concurrent callers only one sees false and runs onClose.
        if (closed.getAndSet(true)) {
            RiveLog.INSTANCE.getLogger().d();
        } else {
            RiveLog.INSTANCE.getLogger().c();
            onClose.invoke();
        }
    }
}

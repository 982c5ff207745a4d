/*
 * Coroutine exception handler that FontLoader adds to its async load context. Cancellation is
 * ignored. Any other uncaught failure marks the loader failed under its monitor, unless a typeface
 * is already stored or failure is already recorded, so later loadTypeface calls return the
 * fallback.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontLoadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final FontLoader loader;

    public FontLoadExceptionHandler(CoroutineContext.Key key, FontLoader loader) {
        super(key);
        this.loader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        if (th instanceof CancellationException) {
            return;
        }
        FontLoader fontLoader = this.loader;
        synchronized (fontLoader) {
            if (fontLoader.typeface == null && !fontLoader.loadFailed) {
                FontLoader.markFailed(fontLoader);
            }
        }
    }
}

/*
 * Coroutine exception handler built from two handlers and a lazy boolean, registered under the
 * standard handler key so a coroutine context finds it as its exception handler. Each handled
 * exception first triggers a read of the flag, whose value must be a Boolean, and is then passed
 * on together with its context.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import dagger.Lazy;

public final class SwitchingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private final CoroutineExceptionHandler primaryHandler;
    private final CoroutineExceptionHandler fallbackHandler;
    private final Lazy flagProvider;

    public SwitchingExceptionHandler(CoroutineExceptionHandler primaryHandler, CoroutineExceptionHandler fallbackHandler, Lazy booleanProvider) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.primaryHandler = primaryHandler;
        this.fallbackHandler = fallbackHandler;
        this.flagProvider = booleanProvider;
    }

    // The flag is read, but the fallback handler always receives the exception.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        ((Boolean) this.flagProvider.get()).booleanValue();
        this.fallbackHandler.handleException(context, exception);
    }
}

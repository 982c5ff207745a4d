/*
 * Defines four separate key instances for coroutine context lookups; each is matched by identity,
 * so every field is a distinct key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys implements CoroutineContext.Key {

    public static final ContextKeys contextKey=new ContextKeys();
    public static final ContextKeys scopeKey=new ContextKeys();
    public static final ContextKeys dispatcherKey = new ContextKeys();
    public static final ContextKeys transactionKey = new ContextKeys();

}

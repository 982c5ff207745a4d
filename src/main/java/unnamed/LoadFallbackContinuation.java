/*
 * Carries the suspended state of DictionaryLoader.loadFallback and sends each resumption back into
 * that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class LoadFallbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int state;

    final DictionaryLoader owner;

    public LoadFallbackContinuation(DictionaryLoader dictionaryLoader, Continuation continuation) {
        super(continuation);
        this.owner = dictionaryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the sign bit of state before re-entering loadFallback
        // with this same object.
        this.state |= Integer.MIN_VALUE;

        return this.owner.loadFallback(this);
    }
}

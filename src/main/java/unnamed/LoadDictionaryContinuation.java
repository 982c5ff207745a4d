/*
 * Carries the suspended state of DictionaryLoader.loadDictionary and sends each resumption back
 * into that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class LoadDictionaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int state;

    final DictionaryLoader owner;

    public LoadDictionaryContinuation(DictionaryLoader dictionaryLoader, Continuation continuation) {
        super(continuation);
        this.owner = dictionaryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the sign bit of state before re-entering loadDictionary
        // with this same object.
        this.state |= Integer.MIN_VALUE;

        return this.owner.loadDictionary(this);
    }
}

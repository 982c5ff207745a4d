/*
 * A coroutine context element that carries a ContinuationInterceptor.
 * AppUtils.runInTransactionInternal looks it up by TransactionElement.key and, when the dispatcher
 * is set, runs the block on it. Every Element operation uses the default implementations keyed by
 * the static key, which is a separate ContextKeys instance from the fields of ContextKeys. Lookups
 * must therefore use TransactionElement.key.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;


import kotlin.jvm.functions.Function2;

public final class TransactionElement implements CoroutineContext.Element {


    public final ContinuationInterceptor dispatcher;

    public static final ContextKeys key=new ContextKeys();


    public TransactionElement(ContinuationInterceptor dispatcher)
    {
        this.dispatcher=dispatcher;

    }
    @Override
    public final Object fold(Object initial, Function2 operation)
    {
        return CoroutineContext.Element.DefaultImpls.fold(this,  initial,  operation);

    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key)
    {
        return CoroutineContext.Element.DefaultImpls.get(this,  key);

    }
    @Override
    public final CoroutineContext.Key getKey()
    {
        return this.key;
    }
    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key)
    {
        return CoroutineContext.Element.DefaultImpls.minusKey(this,key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context)
    {
        return CoroutineContext.Element.DefaultImpls.plus(this,context);


    }


}

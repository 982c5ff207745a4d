/*
 * Function that returns each AccountInfo2 input unchanged after calling logEvent on the bound
 * AccountIdentityStore with the bound int, so mapping values through it records one logEvent call
 * per element as a side effect.
 */
package unnamed;


import java.util.function.Function;

public final class BoundIntFunction implements Function {
    public final int index;
    public final AccountIdentityStore processor;

    public BoundIntFunction(AccountIdentityStore accountIdentityStore, int index) {
        this.processor = accountIdentityStore;
        this.index = index;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        AccountIdentityStore accountIdentityStore = this.processor;
        int data = this.index;
        // Input that is not an AccountInfo2 throws ClassCastException here, before logEvent runs.
        AccountInfo2 proto = (AccountInfo2) obj;
        accountIdentityStore.logEvent(data);
        return proto;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}

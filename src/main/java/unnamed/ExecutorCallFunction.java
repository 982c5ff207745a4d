/*
 * Passes an account through unchanged while acting on the stored signal id. If the owning store's
 * feature flag is on, a CaseRunnable with case 2 goes to the store's executor; otherwise the store
 * logs the delegation event directly.
 */
package unnamed;


import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ExecutorCallFunction implements Function {
    public final IdentityStoreImpl owner;
    public final int val$signalId;

    public ExecutorCallFunction(IdentityStoreImpl identityStoreImpl, int i) {
        this.owner = identityStoreImpl;
        this.val$signalId = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        IdentityStoreImpl identityStoreImpl = this.owner;
        int i = this.val$signalId;
        AccountInfo2 accountInfo2 = (AccountInfo2) obj;
        // The flag is read on each call, not at construction, so a change to it affects later
        // calls.
        if (identityStoreImpl.featureEnabled) {
            ((Executor) identityStoreImpl.executorProvider.get()).execute(new CaseRunnable(identityStoreImpl, i, 2));
        } else {
            identityStoreImpl.logDelegationEvent(i);
        }
        // Both branches return the input as is, so this can sit in a chain without altering the
        // value.
        return accountInfo2;
    }
}

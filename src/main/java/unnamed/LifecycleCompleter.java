/*
 * Turns an account-listener callback into a one-shot RxJava signal: either callback, while the
 * emitter is not disposed, emits one unit value and then completes.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

public final class LifecycleCompleter implements ThemeAccountListener {
    final ObservableEmitter completer;

    public LifecycleCompleter(ObservableEmitter completer) {
        this.completer = completer;
    }

    @Override
    public final void handleAccount(Identity account) {
        // getClass() acts as a null check, so a null account throws before anything is emitted.
        account.getClass();
        boolean b = this.completer.isDisposed();
        if (!b) {
            this.completer.onNext(UnitResult.INSTANCE);
            this.completer.onComplete();
        }
    }

    @Override
    public final void handleAccountWithFlags(Identity account, RequestHelper helper) {
        account.getClass();
        boolean b = this.completer.isDisposed();
        if (!b) {
            this.completer.onNext(UnitResult.INSTANCE);
            this.completer.onComplete();
        }
    }
}

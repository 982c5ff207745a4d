/*
 * Tracks one pending request and its dismiss listener and tears them down on release. release
 * unregisters the listener and disposes the pending Disposable if it is still live. It sends a
 * cancel action only when an action was pending and the caller asked for it. The pending flag is
 * cleared either way, so a second release sends nothing.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class RequestCancelController {
    public final CommandSender commandSender;
    public final ComposerDialogController dialogRouter;
    public final ValueHolder7 fragmentManager;
    public final AccountWriter settingsStore;
    public final SubscriptionTracker subscriptionTracker;
    public final ResultSource3 accountService;
    public boolean hasPendingAction = false;

    public Disposable pendingFuture;
    public final ValueHolderListener dismissListener;

    public RequestCancelController(ComposerDialogController dialogRouter,
                                   CommandSender commandSender, AccountWriter settingsStore,
                                   ValueHolder7 fragmentManager,
                                   ResultSource3 accountService,
                                   SubscriptionTracker subscriptionTracker) {
        super();
        // The listener is created once and kept in a field so that release passes the same object
        // to removeListener.
        this.dismissListener = new TimerCallback(this, 1);
        this.dialogRouter = dialogRouter;
        this.commandSender = commandSender;
        this.settingsStore = settingsStore;
        this.fragmentManager = fragmentManager;
        this.accountService = accountService;
        this.subscriptionTracker = subscriptionTracker;
    }

    public final void release(boolean sendCancel) {
        fragmentManager.removeListener(dismissListener);

        Disposable currentFuture = pendingFuture;
        if (currentFuture != null && !currentFuture.isDisposed()) {
            DisposableRefs.cancel(pendingFuture);
        }

        // Example: release(true) with hasPendingAction true sends CANCEL_ACTION. release(false),
        // or any call with no pending action, sends nothing.
        if (hasPendingAction && sendCancel) {
            commandSender.send(CommandActions.CANCEL_ACTION);
        }

        this.hasPendingAction = false;
    }
}

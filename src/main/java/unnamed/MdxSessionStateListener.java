/*
 * Turns session callbacks into the outcome of a CompletableEmitter while waiting on a target
 * screen. Stop and update events count only when isDifferentScreen holds: the event's session
 * differs from the one captured at construction and sits on the target screen or on no screen.
 * Subscriptions made while waiting go into the shared CompositeDisposable.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableEmitter;
import com.google.common.base.Strings;

public final class MdxSessionStateListener implements SessionListener2 {
    final SessionDescriptor screen;
    final MdxSession session;
    final CompletableEmitter callback;
    final CompositeDisposable subscriptions;

    public MdxSessionStateListener(SessionDescriptor screen, MdxSession session, CompletableEmitter callback,
            CompositeDisposable subscriptions) {
        this.screen = screen;
        this.session = session;
        this.callback = callback;
        this.subscriptions = subscriptions;
    }

    @Override
    public final void onSessionStarted(MdxSession updated) {}

    @Override
    public final void onSessionStopped(MdxSession updated) {
        if (MdxConnectCommandResolver.isDifferentScreen(updated, this.screen, this.session)) {
            // A user disconnect completes the emitter normally. Any other reason, including null,
            // fails it with MdxSessionEndedException.
            DisconnectReason reason = updated.getDisconnectReason();
            DisconnectReason byUser = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER;
            CompletableEmitter callback = this.callback;
            if (reason == byUser) {
                callback.onComplete();
            } else {
                callback.onError(new MdxSessionEndedException());
            }
        }
    }

    @Override
    public final void onSessionUpdated(MdxSession updated) {
        if (MdxConnectCommandResolver.isDifferentScreen(updated, this.screen, this.session)) {
            // A non-empty content id completes the emitter at once. Otherwise a deferred task on
            // the session is subscribed, with separate LiveChatDispatcher handlers for its value
            // and its error.
            if (!Strings.isNullOrEmpty(updated.getContentId())) {
                this.callback.onComplete();
            } else {
                CompositeDisposable subscriptions = this.subscriptions;
                DeferredValue observable = DeferredValue.fromCallable(new CallableTask4(updated, 8));
                CompletableEmitter callback = this.callback;
                subscriptions.add(observable.subscribe(new LiveChatDispatcher(callback, 8), new LiveChatDispatcher(callback, 9)));
            }
        }
    }
}

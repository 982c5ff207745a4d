/*
 * Drives leaving incognito. `schedule` logs a client event and posts a STARTED sign-in state on
 * the event bus. It then asks the identity store to refresh its identities and hangs callbacks on
 * that future, run through the injected executor. `finishExit` is the closing step: it resets the
 * `incognito_LACT` preference, posts FINISHED and a `PlaybackEvent` for the current identity, runs
 * the caller's action, notifies listeners and commits a sync request. `onStart` posts CANCELLED
 * instead. `schedule` and `finishExit` lock on the same controller, so on one instance they never
 * run at the same time.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class IncognitoController implements ActionHandler7 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/signin/flow/DefaultIncognitoController");
    /**
     * Resolved lazily, so the identity store is first created when an exit is sent or finished.
     */
    private final Lazy clientProvider;
    private final Executor executor;
    private final EventBus stateMachine;
    private final SharedPreferences prefs;
    /**
     * Copy-on-write, so listeners can be added or removed while `finishExit` walks the set. A
     * duplicate add keeps one copy.
     */
    private final Set listeners;
    private final Provider accountProvider;
    public final Clock5 signInHelper;
    /**
     * Supplies the logger that receives the client event built in `sendExit`.
     */
    public final Provider historyProvider;

    /**
     * The listener set starts empty. Every other collaborator is stored as given, with no null
     * checks.
     */
    public IncognitoController(Executor executor, Lazy provider2, EventBus stateMachine, SharedPreferences prefs, Provider provider3, Clock5 signInHelper, Provider provider33) {
        this.executor = executor;
        this.clientProvider = provider2;
        this.stateMachine = stateMachine;
        this.prefs = prefs;
        this.accountProvider = provider3;
        this.signInHelper = signInHelper;
        this.historyProvider = provider33;
        this.listeners = new CopyOnWriteArraySet<>();
    }

    /**
     * Entry point for an exit. This method and the block in `sendExit` take the same monitor,
     * which Java allows because monitors are reentrant.
     */
    @Override
    public final synchronized void schedule(CompletionAction action, CommandProto commandProto) {
        this.sendExit(action, commandProto);
    }

    /**
     * Static, so it needs no controller. It logs at severe level with the throwable attached as
     * cause.
     */
    public static void logExitError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Error exiting incognito", "com/google/android/libraries/youtube/account/signin/flow/DefaultIncognitoController", "exitIncognito", 'z', "DefaultIncognitoController.java", th);
    }

    /**
     * Same severe logging with cause as `logExitError`, but with its own message and log site.
     */
    public static void logClearStoreError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to clear the store.", "com/google/android/libraries/youtube/account/signin/flow/DefaultIncognitoController", "logExitIncognitoEventForSignedInIdentity", '\u0131', "DefaultIncognitoController.java", th);
    }

    /**
     * Listeners are notified near the end of `finishExit`.
     */
    @Override
    public final void addListener(ResultListener7 resultListener7) {
        this.listeners.add(resultListener7);
    }

    private final void sendExit(CompletionAction action, CommandProto commandProto) {
        synchronized (this) {
            // Builds an `IncognitoProto` with kind 7 and sets bit 1 of `bitField` to mark kind as
            // present. `copyOnWrite` is called before each direct write to the builder's instance.
            GeneratedMessageLite.Builder createBuilder = IncognitoProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            IncognitoProto incognitoProto = (IncognitoProto) BuilderAccess.instance(createBuilder);
            incognitoProto.kind = 7;
            incognitoProto.bitField |= 1;
            // Wraps the built proto in a `ClientErrorEvent` as field `d`, with `b` set to 24.
            // `getClass` on the proto throws `NullPointerException` if the build gave null.
            ClientErrorEventBuilder createBuilder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder2);
            ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder2);
            IncognitoProto incognitoProto2 = (IncognitoProto) createBuilder.build();
            incognitoProto2.getClass();
            clientErrorEvent.d = incognitoProto2;
            clientErrorEvent.b = 24;
            ClientErrorEvent clientErrorEvent2 = (ClientErrorEvent) createBuilder2.build();
            ((MediaPlayerBridge) this.historyProvider.get()).logEvent(clientErrorEvent2);
            // STARTED, with false as second argument, is posted after the event is logged and
            // before the identity refresh is requested.
            SignInStateEvent signInStateEvent = new SignInStateEvent(SignInState.STARTED, false);
            this.stateMachine.post(signInStateEvent);
            // Registers `ErrorCallback4(10)` and a `ResultHandler2` on the refresh future, both
            // run through `this.executor`. `ResultHandler2` holds this controller, the action and
            // the command, so the exit can continue from there once the refresh completes.
            ListenableFuture refreshIdentities = ((IdentityStore) this.clientProvider.get()).refreshIdentities();
            ErrorCallback4 errorCallback4 = new ErrorCallback4(10);
            ResultHandler2 resultHandler2 = new ResultHandler2((Object) this, (Object) action, (Object) commandProto, 7, (byte[]) null);
            FutureCallbacks.addCallback(refreshIdentities, this.executor, errorCallback4, resultHandler2, null);
        }
    }

    /**
     * Resets `incognito_LACT` to 0 with `apply()`, which writes asynchronously. It then posts
     * FINISHED with the command and publishes a `PlaybackEvent` for the identity currently in the
     * store. The action runs only when non-null.
     */
    public final synchronized void finishExit(CompletionAction action, CommandProto commandProto) {
        this.prefs.edit().putLong("incognito_LACT", 0L).apply();
        SignInStateEvent signInStateEvent = new SignInStateEvent(SignInState.FINISHED, true, commandProto);
        EventBus eventBus = this.stateMachine;
        eventBus.post(signInStateEvent);
        eventBus.publish(new PlaybackEvent(((IdentityStore) this.clientProvider.get()).currentIdentity(), commandProto));
        if (action != null) {
            action.onComplete();
        }
        // Each listener is visited through `ActionConsumer2(18)`. A listener that removes itself
        // here does not disturb the copy-on-write iteration.
        this.listeners.forEach(new ActionConsumer2(18));
        // Builds a `SignInProto` of kind 7 and hands its builder to a `MultiStageFunction` (tag
        // 14), set as the sync request's `detailMapper` before commit. The commit future gets
        // `ErrorCallback4(11)`.
        GeneratedMessageLite.Builder createBuilder = SignInProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        SignInProto signInProto = (SignInProto) BuilderAccess.instance(createBuilder);
        signInProto.kind = 7;
        signInProto.bitField |= 1;
        SyncRequest2 syncRequest = ((ShelfPresenter3) this.accountProvider.get()).createSyncRequest();
        syncRequest.detailMapper = new MultiStageFunction(this, createBuilder, 14, null);
        FutureCallbacks.addCallback(syncRequest.commit(), new ErrorCallback4(11));
    }

    /**
     * Posts CANCELLED with false and no command. Unlike `finishExit`, it neither touches
     * preferences nor notifies listeners.
     */
    @Override
    public final void onStart() {
        SignInStateEvent signInStateEvent = new SignInStateEvent(SignInState.CANCELLED, false, null);
        this.stateMachine.post(signInStateEvent);
    }

    /**
     * Removing a listener that was never added changes nothing.
     */
    @Override
    public final void removeListener(ResultListener7 resultListener7) {
        this.listeners.remove(resultListener7);
    }

    static {
        TimeUnit unit = TimeUnit.MINUTES;
    }
}

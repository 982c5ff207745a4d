/*
 * Callback whose `accept` finishes a sign-in change on the `DefaultSignInController` it holds. It
 * stores the sync record, updates the account store with the session's value and the current time,
 * and emits FINISHED with the stored command. It then publishes a `PlaybackEvent` for the session
 * identity and queues a `SwitchTask2` on the controller's callback executor. The rest depends on
 * `hasSignedIn`: false commits a sync request, and true with a fallback identity logs two sign-in
 * events. True without a fallback does nothing more.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class IncognitoExitCallback implements Callback10 {
    public final DefaultSignInController controller;
    public final AccountIdentity2 sessionInfo;
    public final SyncRecord syncRecord;
    public final CommandProto exitReason;
    /**
     * Chooses between the sync-request branch (false) and the fallback logging branch (true).
     */
    public final boolean hasSignedIn;
    /**
     * May be null. Logging happens only when `hasSignedIn` is true and this is non-null.
     */
    public final AccountIdentity2 fallbackIdentity;

    /**
     * Fields are stored unchecked, so a null `sessionInfo` fails only when `accept` reads its
     * value.
     */
    public IncognitoExitCallback(DefaultSignInController accountCache, AccountIdentity2 signInInfo, SyncRecord triggerInfo, CommandProto resultContext2, boolean z, AccountIdentity2 signInInfo2) {
        this.controller = accountCache;
        this.sessionInfo = signInInfo;
        this.syncRecord = triggerInfo;
        this.exitReason = resultContext2;
        this.hasSignedIn = z;
        this.fallbackIdentity = signInInfo2;
    }

    /**
     * The argument is cast to `Void` and not used further. Any non-null object that is not a
     * `Void` throws `ClassCastException`.
     */
    @Override
    public final void accept(Object obj) {
        Void result = (Void) obj;
        // The sync record goes into the sign-in request store first, before any state is emitted.
        DefaultSignInController controller = this.controller;
        ((IdentityManager2) controller.signInRequestStore.get()).setState(this.syncRecord);
        // The controller's clock time, converted to a protobuf `Timestamp`, goes with
        // `sessionInfo.value` into `SwitchFunction3` for the account store update.
        // `ResultCallback5(19)` is attached, and the steps below do not wait for the update.
        com.google.protobuf.Timestamp timestamp = TimeConversions.toTimestamp(controller.clock.now());
        AccountIdentity2 sessionInfo = this.sessionInfo;
        FutureCallbacks.addCallback(((AccountDataStore) controller.accountService.get()).update(new SwitchFunction3(sessionInfo.value, timestamp, 15, null)), new ResultCallback5(19));
        SignInState state = SignInState.FINISHED;
        CommandProto exitReason = this.exitReason;
        // FINISHED and the `PlaybackEvent` carry the same stored command.
        controller.emitState(state, exitReason);
        PlaybackEvent playbackEvent = new PlaybackEvent(sessionInfo, exitReason);
        controller.eventBus.publish(playbackEvent);
        // `SwitchTask2` is wrapped by `RunnableWrapper` and handed to the callback executor rather
        // than run inline.
        Runnable runnable = RunnableWrapper.wrap(new SwitchTask2(controller, 11));
        controller.callbackExecutor.execute(runnable);
        // Without a prior sign-in, builds a `SignInProto` of kind 1 and commits a sync request
        // whose `detailMapper` is a `MultiStageFunction` with tag 15. `ErrorCallback4(12)` is
        // attached to the commit future.
        if (!this.hasSignedIn) {
            GeneratedMessageLite.Builder builder = SignInProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            SignInProto signInProto = (SignInProto) BuilderAccess.instance(builder);
            signInProto.kind = 1;
            signInProto.bitField |= 1;
            SyncRequest2 syncRequest = ((ShelfPresenter3) controller.identityStore.get()).createSyncRequest();
            syncRequest.detailMapper = new MultiStageFunction(controller, builder, 15, null);
            FutureCallbacks.addCallback(syncRequest.commit(), new ErrorCallback4(12));
            // Returning here keeps the fallback branch from running in this case.
            return;
        }
        AccountIdentity2 fallbackIdentity = this.fallbackIdentity;
        // Two events of the same shape are built: each wraps a `SignInProto` of kind 4 in a
        // `ClientErrorEvent` with `b` set to 23.
        if (fallbackIdentity != null) {
            ProtoMessage signInDefault = SignInProto.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder builder = signInDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            SignInProto signInProto = (SignInProto) BuilderAccess.instance(builder);
            signInProto.kind = 4;
            signInProto.bitField |= 1;
            NetworkMonitor networkMonitor = controller.networkMonitor;
            // When offline, the proto also gets value 56 and bit 2 of `bitField`. Connectivity is
            // checked again for the second proto, so the two can differ if the network changes in
            // between.
            if (!networkMonitor.isConnected()) {
                BuilderAccess.copyOnWrite(builder);
                SignInProto offlineSignInProto = (SignInProto) BuilderAccess.instance(builder);
                offlineSignInProto.value = 56;
                offlineSignInProto.bitField |= 2;
            }
            ClientErrorEvent eventDefault = ClientErrorEvent.DEFAULT_INSTANCE;
            ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) eventDefault.newBuilderForType();
            SignInProto builtSignInProto = (SignInProto) builder.build();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
            builtSignInProto.getClass();
            clientErrorEvent.d = builtSignInProto;
            clientErrorEvent.b = 23;
            ClientErrorEvent builtEvent = (ClientErrorEvent) eventBuilder.build();
            // The first event is logged against `fallbackIdentity`.
            Provider loggingStore = controller.loggingStore;
            ((MediaPlayerBridge) loggingStore.get()).logEventForIdentity(builtEvent, fallbackIdentity);
            GeneratedMessageLite.Builder builder2 = signInDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            SignInProto signInProto2 = (SignInProto) BuilderAccess.instance(builder2);
            signInProto2.kind = 4;
            signInProto2.bitField |= 1;
            if (!networkMonitor.isConnected()) {
                BuilderAccess.copyOnWrite(builder2);
                SignInProto offlineSignInProto2 = (SignInProto) BuilderAccess.instance(builder2);
                offlineSignInProto2.value = 56;
                offlineSignInProto2.bitField |= 2;
            }
            ClientErrorEventBuilder eventBuilder2 = (ClientErrorEventBuilder) eventDefault.newBuilderForType();
            SignInProto builtSignInProto2 = (SignInProto) builder2.build();
            BuilderAccess.copyOnWrite(eventBuilder2);
            ClientErrorEvent clientErrorEvent2 = (ClientErrorEvent) BuilderAccess.instance(eventBuilder2);
            builtSignInProto2.getClass();
            clientErrorEvent2.d = builtSignInProto2;
            clientErrorEvent2.b = 23;
            ClientErrorEvent builtEvent2 = (ClientErrorEvent) eventBuilder2.build();
            // The second event goes through the logger's delegate against the empty identity from
            // the sign-in state store. It carries a `LocaleKey` of that identity's visitor id and
            // display name, plus the controller's current hour in milliseconds.
            Identity identity = ((ResultSource3) controller.signInStateStore.get()).getEmpty();
            ErrorReporter errorReporter = controller.errorReporter;
            LocaleKey localeKey = new LocaleKey(errorReporter.getVisitorId(identity), identity.getDisplayName());
            MediaPlayerBridge mediaPlayerBridge = (MediaPlayerBridge) loggingStore.get();
            long hourMillis = controller.currentHourMillis();
            ((AbstractEventLogger) mediaPlayerBridge.delegate).logEventWithDetails(builtEvent2, identity, hourMillis, localeKey);
        }
    }
}

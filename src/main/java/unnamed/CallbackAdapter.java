/*
 * One FutureCallback class serves several unrelated futures, and callId picks the branch and the
 * type that target is cast to. Id 0 finishes a player-controls restoration, 1 forwards a
 * continuation response, 2 replaces the recently played list, and 3 logs a settings snapshot. Id 4
 * feeds a cached fetcher, 5 deletes a database backup file, and any other id checks that a
 * database file still exists. On failure only ids 0 to 3 act, and the rest ignore the error. A
 * callId paired with the wrong target type fails with ClassCastException at the cast.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.database.sqlite.SQLiteDatabase;

import java.util.Optional;

import java.io.File;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CallbackAdapter
implements FutureCallback {
    /**
     * Fixed at construction; it must match the runtime type of target for the chosen branch.
     */
    private final int callId;
    public final Object target;

    public CallbackAdapter(Object object, int n) {
        this.callId = n;
        this.target = object;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only ids 0 to 3 handle errors; for any other id the failure falls through every test and
        // is dropped silently.
        int n = this.callId;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n == 3) {
                        // Even after the asynchronous snapshot fails, the snapshot is rebuilt
                        // synchronously with buildSnapshot and logged, so a capture is still
                        // recorded.
                        SharedHelpers.logDebugWithCause(SettingsSnapshotBuilder.LOGGER.atSevere(), "Failed to log settings snapshot",
                                "com/google/android/apps/youtube/music/settings/logging/SettingsSnapshotLogger$1",
                                "onFailure", 'Z', "SettingsSnapshotLogger.java", throwable);
                        SettingsSnapshotBuilder settingsSnapshotBuilder = (SettingsSnapshotBuilder) this.target;
                        AbstractEventLogger eventLogger = settingsSnapshotBuilder.account;
                        // legacyEnabled picks the event path: a delayed PendingAction stamped with
                        // its dispatcher's creation time, or an immediate ClientErrorEvent
                        // wrapping the snapshot.
                        if (eventLogger.legacyEnabled) {
                            GeneratedMessageLite.Builder wrapperBuilder = DisplayWrapper.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.Builder snapshotBuilder = settingsSnapshotBuilder.buildSnapshot();
                            // copyOnWrite precedes instance() so the field writes below go into
                            // this builder's message.
                            BuilderAccess.copyOnWrite(wrapperBuilder);
                            DisplayWrapper displayWrapper = (DisplayWrapper) BuilderAccess.instance(wrapperBuilder);
                            DisplayOptions displayOptions = (DisplayOptions) snapshotBuilder.build();
                            // getClass() serves as a null check: a null snapshot throws
                            // NullPointerException before it is stored.
                            displayOptions.getClass();
                            displayWrapper.options = displayOptions;
                            // ORs bit 8 into version alongside the options assignment, keeping any
                            // other bits already set.
                            displayWrapper.version |= 8;
                            PendingAction pendingEvent = eventLogger.createEvent(wrapperBuilder, EventKind.APP_SETTINGS_CAPTURED);
                            DelayedEventHandle delayedEventHandle = pendingEvent.policy.dispatcher;
                            // The start time is copied from the dispatcher before the event is
                            // added as its listener, so it is set before any dispatch can run.
                            pendingEvent.startTime = delayedEventHandle.getCreatedTime();
                            delayedEventHandle.addListener(pendingEvent);
                            return;
                        }
                        // Non-legacy path: builds the wrapper fully, then nests it in a
                        // ClientErrorEvent and logs it immediately.
                        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        GeneratedMessageLite.Builder wrapperBuilder = DisplayWrapper.DEFAULT_INSTANCE.newBuilderForType();
                        DisplayOptions displayOptions = (DisplayOptions) settingsSnapshotBuilder.buildSnapshot().build();
                        BuilderAccess.copyOnWrite(wrapperBuilder);
                        DisplayWrapper displayWrapper = (DisplayWrapper) BuilderAccess.instance(wrapperBuilder);
                        displayOptions.getClass();
                        displayWrapper.options = displayOptions;
                        displayWrapper.version |= 8;
                        DisplayWrapper builtWrapper = (DisplayWrapper) wrapperBuilder.build();
                        BuilderAccess.copyOnWrite(eventBuilder);
                        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                        builtWrapper.getClass();
                        clientErrorEvent.d = builtWrapper;
                        clientErrorEvent.b = 59;
                        eventLogger.logEvent((ClientErrorEvent) eventBuilder.build());
                    }
                } else {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RecentlyPlayedController.LOG.atSevere().with(LogTags.TAG, "Widget.RecentlyPlayed"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/player/widget/recentlyplayed/MusicWidgetRecentlyPlayedMetadataController$RestorationCallback",
                            "onFailure", 204, "MusicWidgetRecentlyPlayedMetadataController.java"))
                            .log("Failed to restore recently played items from storage.");
                    // A failed restore clears the list and still notifies, so the listener redraws
                    // empty rather than keeping stale items.
                    RecentlyPlayedController recentlyPlayedController = (RecentlyPlayedController) this.target;
                    recentlyPlayedController.items.clear();
                    recentlyPlayedController.notifyChanged();
                }
            } else {
                SharedHelpers.logDebugWithCause(PersistentBrowseService.LOG.atSevere(), "PersistentBrowseService failed to fetch continuation",
                        "com/google/android/apps/youtube/music/browse/PersistentBrowseService$2", "onFailure", '\u0142',
                        "PersistentBrowseService.java", throwable);
                // Only a ChunkError reaches the response callback; any other throwable is logged
                // and goes no further.
                if (throwable instanceof ChunkError) {
                    ChunkError chunkError = (ChunkError) throwable;
                    ((ResponseCallback) this.target).onErrorResponse(chunkError);
                }
            }
        } else {
            // Logs at warning level, then drops the restorer's reference to the finished
            // restoration future.
            SharedHelpers.logDebugWithCause(PlayerControlsModelRestorer.LOG.atWarning().with(LogTags.TAG, "Widget.PlayerCtrRestore"), "Restoration failed",
                    "com/google/android/apps/youtube/music/player/widget/persistence/PlayerControlsModelRestorationController$RestorationCallback",
                    "onFailure", 'i', "PlayerControlsModelRestorationController.java", throwable);
            ((PlayerControlsModelRestorer) this.target).restoration = null;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        // Success dispatch uses the same ids; the final fallback covers every id other than 0 to
        // 5.
        int n = this.callId;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n == 4) {
                            ((CachedFetcher) this.target).source.accept((TokenProvider2) object);
                            return;
                        }
                        if (n == 5) {
                            // Id 5: the result is a database name. For a name such as app.db it
                            // resolves that database's path and deletes the sibling app.db.bak,
                            // ignoring whether the delete succeeded.
                            File databasePath = ((DatabaseHolder) this.target).context.getDatabasePath((String) object);
                            new File(databasePath.getPath().concat(".bak")).delete();
                            return;
                        }
                        SQLiteDatabase database = (SQLiteDatabase) object;
                        // Fallback id: the result is an open SQLiteDatabase. If its file no longer
                        // exists on disk, the holder's missing-database handling runs under the
                        // holder's lock; otherwise nothing happens.
                        if (!new File(database.getPath()).exists()) {
                            DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                            synchronized (databaseHolder.lock) {
                                databaseHolder.handleMissingDatabase();
                            }
                            return;
                        }
                    } else {
                        // Id 3: the delivered builder already holds the snapshot, so it is logged
                        // directly through the same two paths as on failure.
                        GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder) object;
                        AbstractEventLogger eventLogger = ((SettingsSnapshotBuilder) this.target).account;
                        if (eventLogger.legacyEnabled) {
                            PendingAction pendingEvent = eventLogger.createEvent(protoBuilder, EventKind.APP_SETTINGS_CAPTURED);
                            DelayedEventHandle delayedEventHandle = pendingEvent.policy.dispatcher;
                            pendingEvent.startTime = delayedEventHandle.getCreatedTime();
                            delayedEventHandle.addListener(pendingEvent);
                            return;
                        }
                        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        DisplayWrapper displayWrapper = (DisplayWrapper) protoBuilder.build();
                        BuilderAccess.copyOnWrite(eventBuilder);
                        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                        displayWrapper.getClass();
                        clientErrorEvent.d = displayWrapper;
                        clientErrorEvent.b = 59;
                        eventLogger.logEvent((ClientErrorEvent) eventBuilder.build());
                    }
                } else {
                    List list = (List) object;
                    MetadataKey logTag2 = LogTags.TAG;
                    RecentlyPlayedController recentlyPlayedController = (RecentlyPlayedController) this.target;
                    // Clears first, then refills from the result. A null result leaves the list
                    // empty, and the listener is notified in both cases.
                    recentlyPlayedController.items.clear();
                    if (list != null) {
                        list.size();
                        recentlyPlayedController.items.addAll(list);
                    }
                    recentlyPlayedController.notifyChanged();
                }
            } else {
                ContinuationResponse continuationResponse = (ContinuationResponse) object;
                ((ResponseCallback) this.target).onResponse(continuationResponse);
            }
        } else {
            // Id 0: the result is an optional saved ControlsState.
            Optional optional = (Optional) object;
            PlayerControlsModelRestorer restorer = (PlayerControlsModelRestorer) this.target;
            // When the settings store reports canPlay, nothing is restored and restoration is left
            // set.
            if (restorer.settingsStore.canPlay()) {
                MetadataKey logTag2 = LogTags.TAG;
            } else {
                // The consumer's owner is this adapter, so its target leads back to the same
                // restorer's widget model provider.
                SwitchConsumer4 switchConsumer = new SwitchConsumer4(this, 4);
                if (optional.isPresent()) {
                    Object value = optional.get();
                    Object owner = switchConsumer.owner;
                    ControlsState controlsState = (ControlsState) value;
                    ((PlayerControlsModelStore) ((PlayerControlsModelRestorer) ((CallbackAdapter) owner).target).widgetModelProvider.get()).restore(controlsState);
                }
                // Cleared whether or not a saved state was present.
                restorer.restoration = null;
            }
        }
    }
}

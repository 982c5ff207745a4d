/*
 * Routes one RxJava Consumer callback to one of many behaviours, chosen by the caseIndex fixed at
 * construction, and casts target to whatever that case expects. Cases 0 to 5 act on a
 * PersistentMusicQueueController, cases 6 and 7 on a QueueHydrationController, cases 8 to 15 on a
 * Function1, case 16 on a SleepTimer, case 17 on an AddToPlaylistDialog, and cases 18, 19 and the
 * default on an AutoplayController. The load, clear and session cases build their data on the
 * calling thread and then submit a runnable to the controller's scheduler. Each keeps the returned
 * Future in a controller field such as scheduledLoad, scheduledClear or deferredSession. A target
 * or argument of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.protobuf.UnsafeByteOperations;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.util.DisplayMetrics;

import com.youtube.android.libraries.elements.StatusOr;

import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;

public final class QueueEventHandler implements Consumer {
    /**
     * Picks the branch in accept: 0 to 19 have their own cases, and any other value, including a
     * negative one, falls to the default autoplay toggle.
     */
    private final int caseIndex;
    /**
     * Its runtime type must match what the chosen case casts it to; nothing is checked before the
     * cast.
     */
    public final Object target;

    public QueueEventHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Each case is a separate callback that shares this class.
        switch (this.caseIndex) {
            case 0:
                // Optional.get throws NoSuchElementException on an empty Optional, so this case
                // expects a present descriptor. The cached lastQueue is later copied into saved
                // snapshots by QueueSnapshotSaver.
                CommandProto command = ((PlaybackStartDescriptor) ((Optional) o).get()).descriptorProto;
                ((PersistentMusicQueueController) this.target).lastQueue = command;
                return;
            case 1:
                Long now = (Long) o;
                MetadataKey logTag = LogTags.TAG;
                // The Long argument is not read; only the controller's listener lists feed the
                // load.
                PlaylistBuilder playlistBuilder = new PlaylistBuilder(0);
                ImmutableList immutableList = ImmutableList.of();
                // Both builder fields are first set to empty lists and then replaced below with
                // copies of the controller's lists.
                playlistBuilder.setPlaylistNameFromList(immutableList);
                playlistBuilder.setTrackListFromList(immutableList);
                ArrayList addListeners = new ArrayList<>();
                PersistentMusicQueueController persistentMusicQueueController = (PersistentMusicQueueController) this.target;
                // The controller lists are copied into fresh ArrayLists before they are handed to
                // the builder, so elements the controller adds after this point are not included.
                addListeners.addAll(persistentMusicQueueController.addListeners);
                playlistBuilder.setPlaylistNameFromList(addListeners);
                ArrayList removeListeners = new ArrayList<>();
                removeListeners.addAll(persistentMusicQueueController.removeListeners);
                playlistBuilder.setTrackListFromList(removeListeners);
                // Both fields must be non-null before the snapshot is built. If only trackList is
                // null, the message reads "Missing required properties: musicQueueResponses".
                if (playlistBuilder.playlistName == null || playlistBuilder.trackList == null) {
                    StringBuilder sb = new StringBuilder();
                    if (playlistBuilder.playlistName == null) {
                        sb.append(" watchNextResponsesWithPlaylistPanel");
                    }
                    if (playlistBuilder.trackList == null) {
                        sb.append(" musicQueueResponses");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                } else {
                    // The load runs on the controller's scheduler rather than the callback thread,
                    // and its Future is kept in scheduledLoad. The trailing 5 is passed through to
                    // DeferredActionRunnable unchanged.
                    persistentMusicQueueController.scheduledLoad = persistentMusicQueueController.scheduler.submit(RunnableWrapper.wrap(new DeferredActionRunnable(persistentMusicQueueController, new QueueSnapshotData((ImmutableList) playlistBuilder.playlistName, (ImmutableList) playlistBuilder.trackList), 5)));
                    return;
                }
            case 2:
                RecordSource recordSource = (RecordSource) o;
                ((PersistentMusicQueueController) this.target).store.put(recordSource);
                MetadataKey logTag2 = LogTags.TAG;
                int generation = recordSource.generation;
                return;
            case 3:
                CountEnabledProto countEnabledProto = (CountEnabledProto) o;
                MetadataKey logTag3 = LogTags.TAG;
                PersistentMusicQueueController persistentMusicQueueController2 = (PersistentMusicQueueController) this.target;
                // The clear is handed to the scheduler together with the received count proto, and
                // its Future is kept in scheduledClear.
                persistentMusicQueueController2.scheduledClear = persistentMusicQueueController2.scheduler.submit(RunnableWrapper.wrap(new DispatchRunnable8(persistentMusicQueueController2, countEnabledProto, 13)));
                return;
            case 4:
                Long now2 = (Long) o;
                PersistentMusicQueueController persistentMusicQueueController3 = (PersistentMusicQueueController) this.target;
                MediaSessionWrapper mediaSessionWrapper = persistentMusicQueueController3.eventBus;
                PlaybackSnapshotProto playbackSnapshotProto = null;
                // A snapshot is built only while the session is not expired. Otherwise
                // playbackSnapshotProto stays null and nothing is submitted.
                if (!ExpiryPolicy.isExpired(mediaSessionWrapper)) {
                    ExpiryPolicy expiryPolicy = persistentMusicQueueController3.playbackState;
                    PlaybackSnapshotBuilder createBuilder = PlaybackSnapshotProto.DEFAULT_INSTANCE.newBuilderForType();
                    long epochMilli = expiryPolicy.clock.now().toEpochMilli();
                    // Each direct field write is preceded by copyOnWrite, which gives the builder
                    // its own mutable instance. The code bits mark which fields are set: 1 stamp,
                    // 2 title, 4 subtitle, 8 summary, 16 duration and 32 payload, which OR
                    // together to 63.
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackSnapshotProto playbackSnapshotProto2 = (PlaybackSnapshotProto) BuilderAccess.instance(createBuilder);
                    playbackSnapshotProto2.code |= 1;
                    playbackSnapshotProto2.stamp = epochMilli;
                    String charSequence = mediaSessionWrapper.getMediaId().toString();
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackSnapshotProto playbackSnapshotProto3 = (PlaybackSnapshotProto) BuilderAccess.instance(createBuilder);
                    charSequence.getClass();
                    playbackSnapshotProto3.code |= 2;
                    playbackSnapshotProto3.title = charSequence;
                    String charSequence2 = mediaSessionWrapper.getSubtitle().toString();
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackSnapshotProto playbackSnapshotProto4 = (PlaybackSnapshotProto) BuilderAccess.instance(createBuilder);
                    charSequence2.getClass();
                    playbackSnapshotProto4.code |= 4;
                    playbackSnapshotProto4.subtitle = charSequence2;
                    String charSequence3 = mediaSessionWrapper.getDescription().toString();
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackSnapshotProto playbackSnapshotProto5 = (PlaybackSnapshotProto) BuilderAccess.instance(createBuilder);
                    charSequence3.getClass();
                    playbackSnapshotProto5.code |= 8;
                    playbackSnapshotProto5.summary = charSequence3;
                    // The session's position in milliseconds is what goes into the duration field.
                    long j = mediaSessionWrapper.getPositionMs();
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackSnapshotProto playbackSnapshotProto6 = (PlaybackSnapshotProto) BuilderAccess.instance(createBuilder);
                    playbackSnapshotProto6.code |= 16;
                    playbackSnapshotProto6.duration = j;
                    ArtworkThumbnail artworkThumbnail = mediaSessionWrapper.getExtras().toArtworkThumbnail();
                    BuilderAccess.copyOnWrite(createBuilder);
                    PlaybackSnapshotProto playbackSnapshotProto7 = (PlaybackSnapshotProto) BuilderAccess.instance(createBuilder);
                    // getClass throws NullPointerException on a null thumbnail before it is
                    // assigned, so a missing thumbnail aborts the snapshot.
                    artworkThumbnail.getClass();
                    playbackSnapshotProto7.payload = artworkThumbnail;
                    playbackSnapshotProto7.code |= 32;
                    playbackSnapshotProto = (PlaybackSnapshotProto) createBuilder.build();
                }
                if (playbackSnapshotProto != null) {
                    // The Future is kept in deferredSession. The trailing 4 is passed through to
                    // DeferredActionRunnable.
                    persistentMusicQueueController3.deferredSession = persistentMusicQueueController3.scheduler.submit(RunnableWrapper.wrap(new DeferredActionRunnable(persistentMusicQueueController3, playbackSnapshotProto, 4)));
                    return;
                }
                return;
            case 5:
                Boolean bool = (Boolean) o;
                PersistentMusicQueueController persistentMusicQueueController4 = (PersistentMusicQueueController) this.target;
                // A pending restore and a pending save are cancelled before a new delay starts.
                // Repeated events therefore restart the timer rather than stacking saves.
                if (persistentMusicQueueController4.isRestoring()) {
                    AtomicReferences.disposeAndClear((AtomicReference) persistentMusicQueueController4.restoreSubscription);
                }
                if (persistentMusicQueueController4.isSaving()) {
                    // cancel(false) does not interrupt a save that is already running; it only
                    // stops one that has not yet started.
                    persistentMusicQueueController4.scheduledSave.cancel(false);
                }
                MetadataKey logTag4 = LogTags.TAG;
                // After SNAPSHOT_DELAY on mainScheduler, QueueSnapshotSaver runs and failures go
                // to FailureHandler3. The returned handle is kept in restoreSubscription so the
                // next event of this case can dispose it.
                persistentMusicQueueController4.restoreSubscription = persistentMusicQueueController4.scheduleTimeout(PersistentMusicQueueController.SNAPSHOT_DELAY, persistentMusicQueueController4.mainScheduler).addCallback(new QueueSnapshotSaver(persistentMusicQueueController4), new FailureHandler3(20));
                return;
            case 6:
                WatchNextResult watchNextResult = ((ResultWrapper) o).watchNext;
                // A wrapper without a watchNext result is ignored.
                if (watchNextResult != null) {
                    ((QueueHydrationController) this.target).handleResponse(watchNextResult.response);
                    return;
                }
                return;
            case 7:
                RehydrationResult rehydrationResult = (RehydrationResult) o;
                // Kind 2 carries a serialized payload that must be rehydrated first, kind 1
                // carries params that are handled directly, and any other kind is dropped. A null
                // payload or a rehydrate with no value also drops the result silently.
                if (rehydrationResult.getKind() == 2) {
                    ProtoBase protoBase = rehydrationResult.payload;
                    if (protoBase != null) {
                        byte[] payloadBytes = protoBase.toByteArray();
                        QueueHydrationController queueHydrationController = (QueueHydrationController) this.target;
                        StatusOr rehydrate = queueHydrationController.rehydrate(payloadBytes);
                        if (rehydrate.hasValue) {
                            PersistentMusicQueueController persistentMusicQueueController5 = queueHydrationController.queueSink;
                            Object obj = rehydrate.value;
                            byte[] bArr = (byte[]) obj;
                            bArr.getClass();
                            // unsafeWrap shares the array without copying it, so bArr must not be
                            // changed after this call. The getClass call before it throws
                            // NullPointerException on a null value.
                            persistentMusicQueueController5.addPendingListener(UnsafeByteOperations.unsafeWrap(bArr));
                            return;
                        }
                    }
                    return;
                } else if (rehydrationResult.getKind() == 1) {
                    ((QueueHydrationController) this.target).handleResponse(rehydrationResult.params);
                    return;
                } else {
                    return;
                }
            case 8:
                ((Function1) this.target).invoke(o);
                return;
            case 9:
                ((Function1) this.target).invoke(o);
                return;
            case 10:
                ((Function1) this.target).invoke(o);
                return;
            case 11:
                ((Function1) this.target).invoke(o);
                return;
            case 12:
                ((Function1) this.target).invoke(o);
                return;
            case 13:
                ((Function1) this.target).invoke(o);
                return;
            case 14:
                ((Function1) this.target).invoke(o);
                return;
            case 15:
                ((Function1) this.target).invoke(o);
                return;
            case 16:
                Long now3 = (Long) o;
                SleepTimer sleepTimer = (SleepTimer) this.target;
                ((PlaybackService) sleepTimer.playerState.get()).requestPlayback(false, 44);
                sleepTimer.stopTimer();
                return;
            case 17:
                Object[] objArr = (Object[]) o;
                AddToPlaylistDialog addToPlaylistDialog = (AddToPlaylistDialog) this.target;
                Context context = addToPlaylistDialog.context;
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // The pair's second element is taken as the screen height.
                int screenHeight = ((Integer) DisplayUtils.getScreenSize(context).second).intValue();
                // The space left for the picker is the screen height minus the lifecycle's primary
                // and secondary values. For example, 2000 - 150 - 100 gives 1750, which
                // computeMaxHeight turns into a limit using the display metrics. The result is
                // serialized and stored under the picker key.
                byte[] byteArray = ProtoValues.of(DisplayUtils.computeMaxHeight(displayMetrics, screenHeight - addToPlaylistDialog.lifecycle.getPrimaryValue() - addToPlaylistDialog.lifecycle.getSecondaryValue())).toByteArray();
                addToPlaylistDialog.toaster.put("MUSIC_PLAYLIST_PICKER_MAX_HEIGHT", byteArray);
                return;
            case 18:
                QueueChangeEvent queueChangeEvent = (QueueChangeEvent) o;
                ((AutoplayController) this.target).refreshAutoplayUi();
                return;
            case 19:
                ((AutoplayController) this.target).accept((Identifiable) o);
                return;
            default:
                Boolean bool2 = (Boolean) o;
                boolean booleanValue = bool2.booleanValue();
                AutoplayController autoplayController = (AutoplayController) this.target;
                // Only a change in value updates the field and refreshes the UI, so repeated equal
                // values cause no redraw. A null Boolean argument throws NullPointerException when
                // it is unboxed.
                if (booleanValue != autoplayController.autoplayDisabled) {
                    autoplayController.autoplayDisabled = bool2;
                    autoplayController.refreshAutoplayUi();
                    return;
                }
                return;
        }
    }
}

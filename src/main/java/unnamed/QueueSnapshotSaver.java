/*
 * Captures the current playback queue and the controller's queue state into a SavedQueueSnapshot
 * and submits it to the controller's scheduler. It runs as the delayed callback set up by
 * QueueEventHandler case 5, and the resulting Future goes into scheduledSave, which that case
 * cancels on its next event. On a low-memory device it only logs a warning and saves nothing. An
 * empty queue still produces a snapshot, with both indices at -1, autoplay off and no context. If
 * any required Optional field is null, a NullPointerException aborts the save before anything is
 * submitted.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import android.util.Base64;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class QueueSnapshotSaver implements Consumer {
    public final PersistentMusicQueueController queueController;

    public QueueSnapshotSaver(PersistentMusicQueueController persistentMusicQueueController) {
        this.queueController = persistentMusicQueueController;
    }

    @Override
    public final void accept(Object o) {
        // The Long argument is not used to build the snapshot.
        Long l = (Long) o;
        PersistentMusicQueueController persistentMusicQueueController = this.queueController;
        if (AudioDeviceUtils.isLowMemory(persistentMusicQueueController.context)) {
            PersistentMusicQueueController.LOG.atWarning().with(LogTags.TAG, "PersistentQueueCtlrImpl").withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentMusicPlaybackQueueControllerImpl", "saveQueueSnapshot", 534, "PersistentMusicPlaybackQueueControllerImpl.java").log("WARNING device is low on memory. Was going to save the queue but decided not to.");
        } else {
            ScheduledExecutorService scheduler = persistentMusicQueueController.scheduler;
            MetadataKey logTag = LogTags.TAG;
            ThreadChecks.verifyThread();
            SavedQueueSnapshotBuilder builder = new SavedQueueSnapshotBuilder();
            ImmutableList emptyList = ImmutableList.of();
            builder.queueItems = ImmutableList.copyOf(emptyList);
            builder.encodedTokens = ImmutableList.copyOf(emptyList);
            LazyValue playbackQueueProvider = persistentMusicQueueController.playbackQueueProvider;
            List items = ((PlaybackQueue) playbackQueueProvider.get()).getItems();
            int size = items.size();
            // Items rejected by the filter are dropped, and the difference is logged. For example,
            // 10 items with 8 kept logs 2.
            List nonNullItems = (List) items.stream().filter(new ItemPredicate(12)).collect(ImmutableList.toImmutableList());
            int nonNullSize = nonNullItems.size();
            if (size != nonNullSize) {
                PersistentMusicQueueController.LOG.atSevere().with(logTag, "PersistentQueueCtlrImpl").withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentMusicPlaybackQueueControllerImpl", "createQueueSnapshot", 954, "PersistentMusicPlaybackQueueControllerImpl.java").log("Encountered %d nulls in queue while creating snapshot.", size - nonNullSize);
            }
            SavedQueueSnapshot snapshot;
            // An empty queue yields a placeholder snapshot: -1 for both indices, no context,
            // params or continuation, and the default count proto.
            if (nonNullItems.isEmpty()) {
                builder.setQueueItems(emptyList);
                builder.setCurrentIndex(-1);
                builder.setAutoplayStartIndex(-1);
                builder.setAutoplayEnabled(false);
                builder.queueContext = null;
                builder.queueParams = null;
                builder.setEncodedTokens(emptyList);
                builder.continuation = null;
                builder.setCountEnabled(CountEnabledProto.DEFAULT_INSTANCE);
                snapshot = builder.build();
            } else {
                int currentIndex = ((PlaybackQueue) playbackQueueProvider.get()).getCurrentIndex();
                // Only an index at or above the kept count is moved back to the last item. For
                // example, 12 with 8 kept becomes 7.
                if (currentIndex >= nonNullItems.size()) {
                    currentIndex = nonNullItems.size() - 1;
                    nonNullItems.size();
                    nonNullItems.size();
                }
                // Autoplay starts after section 0, with that section's size capped at the number
                // of kept items. For example, 5 items in section 0 with 4 kept gives 4. When
                // section 1 is empty the start index is -1.
                int min = Math.min(((PlaybackQueue) playbackQueueProvider.get()).getSection(0).size(), nonNullItems.size());
                boolean empty = ((PlaybackQueue) playbackQueueProvider.get()).getSection(1).isEmpty();
                builder.setQueueItems(nonNullItems);
                builder.setCurrentIndex(currentIndex);
                builder.setAutoplayStartIndex(true == empty ? -1 : min);
                // Autoplay is saved as enabled only when the session has no pending request and
                // the queue state reports autoplay on.
                builder.setAutoplayEnabled(((PlaybackSession) persistentMusicQueueController.playbackSessionProvider.get()).pendingRequest == null && persistentMusicQueueController.queueState.isAutoplayEnabled());
                builder.queueContext = persistentMusicQueueController.queueContext;
                builder.queueParams = persistentMusicQueueController.queueParams;
                List encodedTokens = new ArrayList<>();
                ByteArraySet pendingTokens = persistentMusicQueueController.pendingTokens;
                if (!pendingTokens.isEmpty()) {
                    Iterator iterator = new ByteArraySetIterator(pendingTokens);
                    while (iterator.hasNext()) {
                        // Each pending token is Base64-encoded with flag 0, Android's default
                        // mode, which breaks long output into lines.
                        encodedTokens.add(Base64.encodeToString((byte[]) iterator.next(), 0));
                    }
                }
                builder.setEncodedTokens(encodedTokens);
                builder.continuation = persistentMusicQueueController.continuation;
                builder.lastQueue = persistentMusicQueueController.lastQueue;
                builder.lastQueueParams = persistentMusicQueueController.lastQueueParams;
                MusicQueueState queueState = persistentMusicQueueController.queueState;
                Optional musicQueueHeaderRenderer = queueState.musicQueueHeaderRenderer;
                // These fields may be empty Optionals but must not be null. A null throws
                // NullPointerException naming the field and skips the save.
                if (musicQueueHeaderRenderer == null) {
                    throw new NullPointerException("Null musicQueueHeaderRenderer");
                }
                builder.musicQueueHeaderRenderer = musicQueueHeaderRenderer;
                Optional queueSubHeaderChipCloudRenderer = queueState.getQueueSubHeaderChipCloudRenderer();
                if (queueSubHeaderChipCloudRenderer == null) {
                    throw new NullPointerException("Null queueSubHeaderChipCloudRenderer");
                }
                builder.queueSubHeaderChipCloudRenderer = queueSubHeaderChipCloudRenderer;
                Optional autoplaySubHeaderChipCloudRenderer = queueState.getAutoplaySubHeaderChipCloudRenderer();
                if (autoplaySubHeaderChipCloudRenderer == null) {
                    throw new NullPointerException("Null autoplaySubHeaderChipCloudRenderer");
                }
                builder.autoplaySubHeaderChipCloudRenderer = autoplaySubHeaderChipCloudRenderer;
                builder.queueStatus = ((QueueStatusSource) persistentMusicQueueController.queueStatusProvider.get()).getStatus();
                Optional shuffleCommand = queueState.shuffleCommand;
                if (shuffleCommand == null) {
                    throw new NullPointerException("Null shuffleCommand");
                }
                builder.shuffleCommand = shuffleCommand;
                Optional unshuffleCommand = queueState.unshuffleCommand;
                if (unshuffleCommand == null) {
                    throw new NullPointerException("Null unshuffleCommand");
                }
                builder.unshuffleCommand = unshuffleCommand;
                builder.setCountEnabled(CountEnabledProtos.fromSnapshot(persistentMusicQueueController.playbackCounter.snapshot()));
                Optional responsiveSignals = ((ResponsiveSignalsSource) persistentMusicQueueController.responsiveSignalsProvider.get()).getResponsiveSignals();
                if (responsiveSignals == null) {
                    throw new NullPointerException("Null responsiveSignals");
                }
                builder.responsiveSignals = responsiveSignals;
                snapshot = builder.build();
            }
            // The write happens on the scheduler, not the callback thread. The trailing 6 is
            // passed through to DeferredActionRunnable.
            persistentMusicQueueController.scheduledSave = scheduler.submit(RunnableWrapper.wrap(new DeferredActionRunnable(persistentMusicQueueController, snapshot, 6)));
        }
    }
}

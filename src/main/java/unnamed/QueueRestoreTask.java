/*
 * Rebuilds the playback queue state from the three finished store reads that
 * PersistentQueueStore2.getQueueFuture combines. It first returns null after clearing storage when
 * the saved queue is too old, and returns a state holding only the sequence stamp when the item
 * list is empty. Otherwise it decodes the stored items, clears the extension on the renderers and
 * start descriptors of the restored items, splits the items at the stored position, and copies
 * each present optional field back.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class QueueRestoreTask implements Callable {
    public final PersistentQueueStore2 store;
    /**
     * Future of the queue-state proto read from the queue store.
     */
    public final ListenableFuture queueFuture;
    /**
     * Future of the item list read from the metadata store; it supplies the restored items, not
     * state.items.
     */
    public final ListenableFuture historyFuture;
    /**
     * Future of the continuations proto read from the settings store.
     */
    public final ListenableFuture settingsFuture;

    public QueueRestoreTask(PersistentQueueStore2 store, ListenableFuture queueFuture, ListenableFuture historyFuture, ListenableFuture settingsFuture) {
        this.store = store;
        this.queueFuture = queueFuture;
        this.historyFuture = historyFuture;
        this.settingsFuture = settingsFuture;
    }

    /**
     * Must run only after all three futures have finished; whenAllComplete in getQueueFuture
     * guarantees this.
     */
    @Override
    public final Object call() {
        Future future = this.queueFuture;
        // Each checkState turns a call made before completion into an IllegalStateException
        // instead of a blocking read.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        PersistedQueueState state = (PersistedQueueState) SharedHelpers.getUninterruptibly(future);
        Future future2 = this.historyFuture;
        Preconditions.checkState(future2.isDone(), "Future was expected to be done: %s", future2);
        List history = (List) SharedHelpers.getUninterruptibly(future2);
        Future future3 = this.settingsFuture;
        Preconditions.checkState(future3.isDone(), "Future was expected to be done: %s", future3);
        PersistedContinuations settings = (PersistedContinuations) SharedHelpers.getUninterruptibly(future3);
        // Despite the variable names, both values are epoch milliseconds. The stored one is the
        // save stamp written by setSource.
        long restoredAgeSeconds = state.sequence;
        long currentAgeSeconds = this.store.clock.getInstant().toEpochMilli();
        // The limit is inclusive: a state saved at t = 1000 is treated as expired from t = 1000 +
        // MAX_AGE_MS onward.
        if ((currentAgeSeconds - restoredAgeSeconds) >= PersistentQueueStore2.MAX_AGE_MS) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentQueueStore2.logger.atWarning().with(LogTags.TAG, "PersistentQueuePDS")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentQueueStoreProtoDataStore", "createMusicPlaybackQueueState", 329, "PersistentQueueStoreProtoDataStore.java")).log("Restored queue exceeds expiry, clearing storage.");
            // Expiry wipes all three stores and yields null as the future's value.
            this.store.clear();
            return null;
        }
        // An empty or null item list still yields a non-null state carrying only the saved
        // sequence, so callers can tell "saved but empty" from "expired".
        if (history == null || history.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentQueueStore2.logger.atWarning().with(LogTags.TAG, "PersistentQueuePDS")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentQueueStoreProtoDataStore", "createMusicPlaybackQueueState", 335, "PersistentQueueStoreProtoDataStore.java")).log("Restored queue is empty and dismiss queue refactor is enabled, returning dismissed queue with timestamp %d.", restoredAgeSeconds);
            QueueStateBuilder builder2 = QueueState.newBuilder();
            builder2.setSequence(restoredAgeSeconds);
            return builder2.build();
        }
        QueueStateBuilder builder = QueueState.newBuilder();
        builder.setSequence(restoredAgeSeconds);
        List encodedList = state.items;
        if (!encodedList.isEmpty()) {
            for (String encoded : (List<String>) encodedList) {
                // The list builder is created on the first item. Any list already set on the
                // builder is copied into it first so earlier entries are kept; 4 is only an
                // initial capacity.
                if (builder.encodedItemsBuilder == null) {
                    if (builder.encodedItems == null) {
                        builder.encodedItemsBuilder = ImmutableList.builderWithExpectedSize(4);
                    } else {
                        builder.encodedItemsBuilder = ImmutableList.builderWithExpectedSize(4);
                        builder.encodedItemsBuilder.j(builder.encodedItems);
                        builder.encodedItems = null;
                    }
                }
                // Each entry is Base64 text decoded with default flags; malformed text makes
                // Base64.decode throw IllegalArgumentException.
                builder.encodedItemsBuilder.h(Base64.decode(encoded, 0));
            }
        }
        builder.endPoint = state.endPoint;
        // The stored revision number must map to a known RecordSource; an unknown number throws
        // IllegalArgumentException and fails the restore.
        RecordSource recordSource = (RecordSource) RecordSource.BY_NUMBER.get(Integer.valueOf(state.revision));
        if (recordSource == null) {
            throw new IllegalArgumentException();
        }
        recordSource.getClass();
        builder.recordSource = Optional.of(recordSource);
        // Kept so the video-item branch below can re-pick its current renderer for the restored
        // source.
        Optional optional = Optional.of(recordSource);
        builder.setPriority(state.priority);
        MetadataKey tagKey = LogTags.TAG;
        // Clears the extension on every stored renderer and playback descriptor
        for (int i2 = 0; i2 < history.size(); i2++) {
            QueueItem item = (QueueItem) history.get(i2);
            if (item instanceof JamRendererItem) {
                JamRendererItem old = (JamRendererItem) item;
                QueueItemRenderer renderer = old.renderer;
                // Only a renderer whose 0x100 bit is set is rebuilt; the rebuilt copy keeps that
                // bit and replaces the original on the item.
                if (renderer != null && (renderer.width & 0x100) != 0) {
                    GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) renderer.toBuilder();
                    GeneratedMessageLite extensionCommand = renderer.modifiedAt;
                    if (extensionCommand == null) {
                        extensionCommand = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.ExtendableBuilder commandProto = (GeneratedMessageLite.ExtendableBuilder) extensionCommand.toBuilder();
                    commandProto.d(ExtensionType.extension);
                    BuilderAccess.copyOnWrite(rendererBuilder);
                    QueueItemRenderer renderer2 = (QueueItemRenderer) BuilderAccess.instance(rendererBuilder);
                    CommandProto command = (CommandProto) commandProto.build();
                    command.getClass();
                    renderer2.modifiedAt = command;
                    renderer2.width |= 0x100;
                    old.setRenderer((QueueItemRenderer) rendererBuilder.build());
                }
            } else if (item instanceof JamVideoItem) {
                JamVideoItem jamVideoItem = (JamVideoItem) item;
                // All three preference slots are rewritten; an ATV-preferred result replaces
                // atvRenderer, and each of the other two replaces mainRenderer.
                for (RecordSource preference : new RecordSource[]{RecordSource.ATV_PREFERRED, RecordSource.OMV_PREFERRED, RecordSource.DONT_PLAY_VIDEO_OVERRIDE}) {
                    QueueItemRenderer renderer3 = jamVideoItem.pickRenderer(preference);
                    if ((renderer3.width & 0x100) != 0) {
                        GeneratedMessageLite.ExtendableBuilder rendererBuilder2 = (GeneratedMessageLite.ExtendableBuilder) renderer3.toBuilder();
                        GeneratedMessageLite extensionCommand2 = renderer3.modifiedAt;
                        if (extensionCommand2 == null) {
                            extensionCommand2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.ExtendableBuilder commandProto2 = (GeneratedMessageLite.ExtendableBuilder) extensionCommand2.toBuilder();
                        commandProto2.d(ExtensionType.extension);
                        BuilderAccess.copyOnWrite(rendererBuilder2);
                        QueueItemRenderer renderer4 = (QueueItemRenderer) BuilderAccess.instance(rendererBuilder2);
                        CommandProto command2 = (CommandProto) commandProto2.build();
                        command2.getClass();
                        renderer4.modifiedAt = command2;
                        renderer4.width |= 0x100;
                        QueueItemRenderer renderer5 = (QueueItemRenderer) rendererBuilder2.build();
                        if (IpcClient.isAtvPreferred(preference)) {
                            jamVideoItem.atvRenderer = renderer5;
                        } else {
                            jamVideoItem.mainRenderer = renderer5;
                        }
                    }
                }
                // The current renderer is chosen again after the rewrites so it points at an
                // updated copy.
                jamVideoItem.updateCurrentRenderer((RecordSource) optional.get());
            } else if (item != null && item.getMediaItem() != null && item.getMediaItem().descriptorProto != null) {
                PlaybackStartDescriptor source = item.getMediaItem();
                GeneratedMessageLite descriptor = source.descriptorProto;
                if (descriptor != null) {
                    GeneratedMessageLite.ExtendableBuilder commandProto3 = (GeneratedMessageLite.ExtendableBuilder) descriptor.toBuilder();
                    commandProto3.d(ExtensionType.extension);
                    source.descriptorProto = (CommandProto) commandProto3.build();
                }
            }
        }
        // attempts is the split point: -1 means no position, so every item goes in items. A value
        // above the list size keeps all items with a position. Otherwise, 5 items with attempts 2
        // put items 0 and 1 in items and items 2 to 4 in remaining.
        int attempts = state.attempts;
        if (attempts == -1) {
            builder.setItems(history);
            builder.setHasPosition(false);
        } else if (attempts > history.size()) {
            builder.setItems(history);
            builder.setHasPosition(true);
        } else {
            builder.setItems(history.subList(0, attempts));
            builder.setRemainingItems(history.subList(attempts, history.size()));
            builder.setHasPosition(true);
        }
        builder.name = state.name;
        builder.description = state.description;
        // Continuations are copied only when their presence bit is set, the bits putAll writes; a
        // set bit with a null field restores the default instance.
        if ((settings.kind & 1) != 0) {
            ShortsLayoutConfig shortsLayoutConfig = settings.first;
            if (shortsLayoutConfig == null) {
                shortsLayoutConfig = ShortsLayoutConfig.DEFAULT_INSTANCE;
            }
            builder.nextContinuation = shortsLayoutConfig;
        }
        if ((settings.kind & 2) != 0) {
            PreviousContinuation highlighted = settings.second;
            if (highlighted == null) {
                highlighted = PreviousContinuation.DEFAULT_INSTANCE;
            }
            builder.previousContinuation = highlighted;
        }
        if ((settings.kind & 4) != 0) {
            ShortsTitleMessage queue = settings.third;
            if (queue == null) {
                queue = ShortsTitleMessage.DEFAULT_INSTANCE;
            }
            builder.nextRadioContinuation = queue;
        }
        builder.setPending(state.pending);
        // timestamp is a separate field from sequence; the setTimestamp path updates it, not the
        // save stamp.
        builder.setTimestamp(state.timestamp);
        CommandProto commandProto4 = state.header;
        if (commandProto4 == null) {
            commandProto4 = CommandProto.DEFAULT_INSTANCE;
        }
        // header and meta are always set, and fall back to default instances when unsaved.
        builder.header = commandProto4;
        QueueMetadata metadata = state.meta;
        if (metadata == null) {
            metadata = QueueMetadata.defaultInstance;
        }
        builder.meta = metadata;
        // The optional fields use the same presence bits setSource writes, so a field absent when
        // saved restores as an empty Optional.
        if ((state.bits & 1024) != 0) {
            ContentSettingsProto button = state.footer;
            if (button == null) {
                button = ContentSettingsProto.defaultInstance;
            }
            builder.footer = Optional.of(button);
        }
        if ((state.bits & 2048) != 0) {
            NavigationTarget mixItem = state.source;
            if (mixItem == null) {
                mixItem = NavigationTarget.defaultInstance;
            }
            builder.source = Optional.of(mixItem);
        }
        if ((state.bits & 8192) != 0) {
            NavigationTarget photo = state.target;
            if (photo == null) {
                photo = NavigationTarget.defaultInstance;
            }
            builder.target = Optional.of(photo);
        }
        if ((state.bits & 32768) != 0) {
            builder.startPoint = Optional.of(state.startPoint);
        }
        if ((state.bits & 65536) != 0) {
            CommandProto value = state.extra;
            if (value == null) {
                value = CommandProto.DEFAULT_INSTANCE;
            }
            builder.extra = Optional.of(value);
        }
        if ((state.bits & 131072) != 0) {
            CommandProto youth = state.trailer;
            if (youth == null) {
                youth = CommandProto.DEFAULT_INSTANCE;
            }
            builder.trailer = Optional.of(youth);
        }
        // Status is always restored; setSource always saves it, and a null field falls back to the
        // default instance.
        QueueStatusProto stateSnapshot = state.status;
        if (stateSnapshot == null) {
            stateSnapshot = QueueStatusProto.DEFAULT_INSTANCE;
        }
        builder.setStatus(stateSnapshot);
        if ((state.bits & 524288) != 0) {
            QueueOwnerProto related = state.owner;
            if (related == null) {
                related = QueueOwnerProto.DEFAULT_INSTANCE;
            }
            builder.owner = Optional.of(related);
        }
        return builder.build();
    }
}

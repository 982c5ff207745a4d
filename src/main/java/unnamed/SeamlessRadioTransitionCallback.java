/*
 * Handles the watch-next response that continues playback into radio from a seed item. If the
 * response holds a non-empty playlist panel and the owner still treats the seed as current, the
 * transition begins and the queue takes the response as its context. Under an experiment flag it
 * also caches a queue snapshot and rewrites the playlist payload token in the player's start
 * descriptor to the seed's playlist id. If the seed is no longer current, the queue context is
 * replaced only when the flag is on. Null or empty responses and errors are logged and cancel the
 * transition only under the flag.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SeamlessRadioTransitionCallback implements ResponseCallback {

    public final PlaybackStartDescriptor seedItem;
    public final RadioTransitionListener transitionHelper;
    final QueueOperationsManager owner;

    public SeamlessRadioTransitionCallback(QueueOperationsManager queueOperationsManager, PlaybackStartDescriptor seedItem, RadioTransitionListener transitionHelper) {
        this.owner = queueOperationsManager;
        this.seedItem = seedItem;
        this.transitionHelper = transitionHelper;
    }

    @Override
    public final void onResponse(Object obj) {
        WatchNextResult next = (WatchNextResult) obj;
        if (next != null) {
            PlaylistPanelRenderer music = MusicRendererUtils.findRenderer(next.response);
            if (music != null && !music.items.isEmpty()) {
                // The in-place update applies only while the owner still reports the seed as the
                // current item.
                if (this.owner.isCurrentItem(this.seedItem)) {
                    this.transitionHelper.beginTransition();
                    PlaybackQueue queue = this.owner.queue;
                    queue.setQueueContext(next, false, null);
                    // This one flag gates the snapshot and descriptor rewrite, the not-current
                    // branch and every cancelTransition call. With it off, a not-current response
                    // is ignored and failures leave the transition untouched.
                    if (this.owner.experimentFlags.getBooleanFlagSafe(47, 45694858L, false)) {
                        PlaybackSession2 cursorItem = (PlaybackSession2) queue.getCursorItem();
                        if (cursorItem != null) {
                            // The snapshot needs a cursor item; it stores that item's queue state
                            // with the seed's video and playlist ids.
                            this.owner.cachedQueue = new QueueSnapshot(cursorItem.getQueueState(), this.seedItem.getVideoId(), this.seedItem.getPlaylistId());
                        }
                        PlaybackService playbackService = (PlaybackService) this.owner.playerProvider.get();
                        String playlistId = this.seedItem.getPlaylistId();
                        PlaybackState playbackState = playbackService.state;
                        PlaybackStartDescriptor descriptor = playbackState.startDescriptor;
                        // A missing start descriptor or command payload ends the call here; the
                        // queue context set above stays in place.
                        if (descriptor == null) {
                            return;
                        }
                        CommandProto commandProto = descriptor.payload;
                        if (commandProto == null) {
                            return;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistPayloadExtensions.payloadExtension);
                        ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                        // Only a payload that already carries the playlist extension is rewritten;
                        // an absent extension leaves the descriptor as is.
                        if (ExtensionAccess.hasField(commandProto, extension)) {
                            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(PlaylistPayloadExtensions.payloadExtension);
                            ExtensionAccess.verifyExtensionContainingType(commandProto, extension2);
                            Object storedValue = ExtensionAccess.getField(commandProto, extension2);
                            PlaylistPayload existingPayload = (PlaylistPayload) (storedValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, storedValue));

                            // Rebuilds only when the token differs. For example, a stored token
                            // "A" with seed playlist "B" becomes "B", while an equal token leaves
                            // the descriptor untouched.
                            if (!existingPayload.token.equals(playlistId)) {
                                PlaybackStartDescriptorBuilder descriptorBuilder = descriptor.toBuilder();
                                GeneratedMessageLite.ExtendableBuilder commandProtoBuilder = (GeneratedMessageLite.ExtendableBuilder) commandProto.toBuilder();

                                GeneratedMessageLite.GeneratedExtension payloadExt = PlaylistPayloadExtensions.payloadExtension;
                                // The extension is cleared and then set again, so the new payload
                                // replaces the old one rather than merging with it.
                                commandProtoBuilder.clearExtension(payloadExt);

                                GeneratedMessageLite.GeneratedExtension extension3 = PlaylistPayloadExtensions.payloadExtension;
                                GeneratedMessageLite.Builder newBuilder = existingPayload.toBuilder();
                                // Edits go to the builder's own instance, so existingPayload
                                // itself is not modified.
                                BuilderAccess.copyOnWrite(newBuilder);
                                PlaylistPayload newPayload = (PlaylistPayload) BuilderAccess.instance(newBuilder);
                                // getClass makes a null playlist id throw before it can be stored.
                                playlistId.getClass();
                                // Bit 2 is set together with the token.
                                newPayload.mode |= 2;
                                newPayload.token = playlistId;
                                commandProtoBuilder.setExtension(extension3, (PlaylistPayload) newBuilder.build());

                                descriptorBuilder.descriptorProto = (CommandProto) commandProtoBuilder.build();
                                descriptorBuilder.playlistId = playlistId;
                                // The rebuilt descriptor replaces the one in the player's state
                                // object directly.
                                playbackState.startDescriptor = descriptorBuilder.build();
                            }
                        }
                    }
                } else if (this.owner.experimentFlags.getBooleanFlagSafe(47, 45694858L, false)) {
                    // The cached snapshot is dropped before the context is replaced; the second
                    // argument here is true, unlike the false used for a current seed.
                    this.owner.clearCachedQueue();
                    this.transitionHelper.beginTransition();
                    this.owner.queue.setQueueContext(next, true, null);
                }
            } else {
                GoogleLogger.Api logRecord = (GoogleLogger.Api) ((GoogleLogger.Api) QueueOperationsManager.LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager$SeamlessRadioTransitionCallback", "onResponse", 888, "MusicPlaybackQueueOperationsManager.java");
                // The logged flag is false here because the response exists but its panel is
                // missing or empty.
                logRecord.log("Radio response is null (%s) or empty.", next == null);
                if (this.owner.experimentFlags.getBooleanFlagSafe(47, 45694858L, false)) {
                    this.transitionHelper.cancelTransition();
                }
            }
        } else {
            GoogleLogger.Api logRecord = (GoogleLogger.Api) ((GoogleLogger.Api) QueueOperationsManager.LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager$SeamlessRadioTransitionCallback", "onResponse", 888, "MusicPlaybackQueueOperationsManager.java");
            // The logged flag is true here because the whole response was null.
            logRecord.log("Radio response is null (%s) or empty.", next == null);
            if (this.owner.experimentFlags.getBooleanFlagSafe(47, 45694858L, false)) {
                this.transitionHelper.cancelTransition();
            }
        }
    }

    @Override
    public final void onErrorResponse(ChunkError chunkError) {
        // A failed request is only logged and, under the flag, cancels the transition.
        SharedHelpers.logDebugWithCause(QueueOperationsManager.LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager"), "Failed to transition to radio.", "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager$SeamlessRadioTransitionCallback", "onErrorResponse", '\u036e', "MusicPlaybackQueueOperationsManager.java", chunkError);
        if (this.owner.experimentFlags.getBooleanFlagSafe(47, 45694858L, false)) {
            this.transitionHelper.cancelTransition();
        }
    }

    /**
     * Nothing is needed on completion; every outcome is handled in onResponse or onErrorResponse.
     */
    @Override
    public final void onComplete() {
    }
}

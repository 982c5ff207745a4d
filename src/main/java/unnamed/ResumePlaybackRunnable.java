/*
 * Resumes session playback: when the player state event is in state 7 on a non-remote route and
 * the queue's first section has items, it restarts that first item with the resume flag set;
 * otherwise it asks the playback service to play.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ResumePlaybackRunnable implements SessionTask {
    public final MediaSessionPlayerController playerController;

    public ResumePlaybackRunnable(MediaSessionPlayerController playerController) {
        this.playerController = playerController;
    }

    @Override
    public final void run() {
        MediaSessionPlayerController ctrl = this.playerController;
        YouTubePlayerStateEvent state = ctrl.playbackController;

        // A null state event or a remote route goes straight to the plain play call.
        if (state != null && state.state == 7 && !ctrl.routeState.isRemote()) {
            PlaybackQueue queue = (PlaybackQueue) ctrl.queueStateSupplier.get();
            if (!queue.getSectionItems(0).isEmpty()) {
                MetadataKey logKey = LogTags.TAG;
                PlaybackSession2 session = (PlaybackSession2) ((PlaybackQueue) ctrl.queueStateSupplier.get()).getSectionItems(0).get(0);
                PlaybackStartDescriptor descriptor = session.n();

                // A null descriptor ends the run with no playback call at all, because the return
                // below sits outside this check.
                if (descriptor != null) {
                    PlaybackConfigProto currentProto = descriptor.localProto;
                    GeneratedMessageLite.Builder releasingBuilder = currentProto.toBuilder();
                    BuilderAccess.copyOnWrite(releasingBuilder);
                    PlaybackConfigProto msg = (PlaybackConfigProto) BuilderAccess.instance(releasingBuilder);
                    // Bit 256 marks the resume field as present; the rebuilt config is stored back
                    // on the descriptor before startPlayback, so playback starts with the flag.
                    msg.bitField0 |= 256;
                    msg.resumePlayback = true;

                    descriptor.localProto = (PlaybackConfigProto) releasingBuilder.build();
                    ((PlaybackStarter) ctrl.playerProvider.get()).startPlayback(descriptor);
                }
                return;
            }
        }

        ((PlaybackService) ctrl.sessionPlayerSupplier.get()).play();
    }
}

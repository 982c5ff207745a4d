package app.landadex.extension.music.shared;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.landadex.extension.music.patches.EnableAudioVideoSwitchPatch;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.patches.BaseVideoInformation;

/**
 * The video the music app plays, and listeners told when it changes.
 */
@SuppressWarnings("unused")
public final class VideoInformation extends BaseVideoInformation {
    private static final List<Consumer<String>> videoIdListeners = new CopyOnWriteArrayList<>();

    private static volatile String videoId = "";

    private VideoInformation() {
    }

    /**
     * Injection point: a new video is loaded.
     */
    public static void setVideoId(String newVideoId) {
        if (newVideoId == null || Objects.equals(videoId, newVideoId)) {
            return;
        }
        Logger.printDebug(() -> "New video id: " + newVideoId);
        videoId = newVideoId;
        for (Consumer<String> listener : videoIdListeners) {
            try {
                listener.accept(newVideoId);
            } catch (Exception ex) {
                Logger.printException(() -> "Video id listener failure", ex);
            }
        }
    }

    /**
     * @return The playing video's id: the current item of the play queue, or the id loaded last
     *         when no queue is known; empty when there is none.
     */
    public static String getVideoId() {
        final EnableAudioVideoSwitchPatch.QueueAccess queue = EnableAudioVideoSwitchPatch.capturedQueue();
        if (queue != null) {
            final String current = EnableAudioVideoSwitchPatch.videoAt(queue, queue.patch_atvCurrentIndex());
            if (isVideoId(current)) {
                return current;
            }
        }
        return videoId;
    }

    /**
     * Adds a listener told the id of each new video.
     */
    public static void addVideoIdListener(Consumer<String> listener) {
        videoIdListeners.add(listener);
    }
}

package app.landadex.extension.music.patches;

import app.landadex.extension.shared.Logger;

/**
 * Sends the user's likes and dislikes to a public dislike count service.
 * <p>
 * Not available: the service's request format is not known here, so no vote is sent. The app
 * likes and dislikes as usual.
 */
@SuppressWarnings("unused")
public final class ReturnYouTubeDislikePatch {
    private ReturnYouTubeDislikePatch() {
    }

    /**
     * Injection point: a like, dislike or removal request for a video.
     *
     * @param requestPath The app's request path, which tells the kind of vote.
     */
    public static void sendVote(String requestPath, String videoId) {
        Logger.printDebug(() -> "Dislike service not available, vote not sent: " + requestPath + " " + videoId);
    }
}

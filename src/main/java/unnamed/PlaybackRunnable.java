/*
 * A Runnable with two unrelated jobs selected by dispatchId, where each constructor fills the same
 * six Object fields with different types. With id 0, built from PlayabilityCallback, it asks the
 * controller to recover an unplayable response and, if that fails, queues a
 * DeferredActionRunnable2 with code 10 on the controller's backgroundExecutor. With any other id
 * it loads a video through PlayerService using the supplied metadata.
 */
package unnamed;

public final class PlaybackRunnable implements Runnable {
    private final int dispatchId;
    public final Object target;
    public final Object playerRequest;
    public final Object videoId;
    public final Object request;
    public final Object sessionId;
    public final Object listener;

    @Override
    public final void run() {
        // Field meanings depend on the branch: here playerRequest is StreamMetadata and videoId is
        // a String, whereas the id-0 constructor stores the response and callbacks in those slots,
        // so a mismatched constructor and id ends in ClassCastException.
        if (dispatchId != 0) {
            StreamMetadata metadata = (StreamMetadata) this.playerRequest;
            metadata.setVideoId((String) this.videoId);
            // The metadata is mutated in place, so the caller's StreamMetadata object also sees
            // the new video id and load type 4.
            metadata.loadType = 4;
            ((PlayerService) this.target).loadVideo(
                    (PlaybackStartDescriptor) this.request,
                    (String) this.sessionId,
                    -1,
                    null,
                    metadata,
                    true,
                    (PlaybackStartParameters) this.listener);
        } else {
            PlaybackController controller = ((PlayabilityCallback) this.target).loader;
            PlayerResponse response = (PlayerResponse) this.playerRequest;
            PlayerInstance player = (PlayerInstance) this.sessionId;
            PlaybackCallbacks callback = (PlaybackCallbacks) this.videoId;
            if (!controller.tryRecover(response, player, callback)) {
                PlayabilityCallback wrapper = (PlayabilityCallback) this.target;
                // Deferral happens only when recovery fails; listener holds the start descriptor
                // and request holds the action logger, as stored crosswise by the second
                // constructor.
                controller.backgroundExecutor.execute(
                        RunnableWrapper.wrap(new DeferredActionRunnable2(
                                wrapper,
                                player,
                                response,
                                (PlaybackStartDescriptor) this.listener,
                                (ActionLoggerInstance) this.request,
                                10)));
            }
        }
    }

    public PlaybackRunnable(
            PlayerService service,
            StreamMetadata request,
            String videoId,
            PlaybackStartDescriptor streamRequest,
            String audioId,
            PlaybackStartParameters parameters,
            int index) {
        this.dispatchId = index;
        this.target = service;
        this.playerRequest = request;
        this.videoId = videoId;
        this.request = streamRequest;
        this.sessionId = audioId;
        this.listener = parameters;
    }

    /**
     * Storage is crosswise: player goes to sessionId, callbacks to videoId, the descriptor to
     * listener and the logger to request, matching the casts in run's id-0 branch.
     */
    public PlaybackRunnable(
            PlayabilityCallback callback,
            PlayerResponse response,
            PlayerInstance player,
            PlaybackCallbacks callbacks,
            PlaybackStartDescriptor request,
            ActionLoggerInstance parameters,
            int index) {
        this.dispatchId = index;
        this.target = callback;
        this.playerRequest = response;
        this.sessionId = player;
        this.videoId = callbacks;
        this.listener = request;
        this.request = parameters;
    }
}

/*
 * Receives the outcome of a playability check and decides how the current player proceeds.
 * onSuccess locks the controller's PlayerHolder and gives up if no player is held. It then
 * branches on PlaybackFlags.shouldDispatchAsync: the async path hands work to the controller's
 * callbackExecutor as RunnableWrapper-wrapped PlaybackRunnable or DeferredActionRunnable2 tasks,
 * while the other path calls playVideo, tryRecover and handleUnplayable on the controller
 * directly. onFailure only logs. The five constructor fields are captured once and passed
 * unchanged to whichever task or controller method runs.
 */
package unnamed;

/**
 * Callback for processing the result of a playability request.
 * Routing depends on the playability status and on {@link PlaybackFlags}.
 */
public final class PlayabilityCallback implements ResultCallback {

    /**
     * Controller whose playerHolder, flags, executors and playback methods drive every branch;
     * PlaybackRunnable also reads it back from this callback through this public field.
     */
    public final PlaybackController loader;
    final PlayerResponse response;
    final PlaybackCallbacks callback;
    final PlaybackStartDescriptor playbackRequest;
    final ActionLoggerInstance timer;

    /**
     * Stores the collaborators without null checks, so a null surfaces only when a branch first
     * dereferences it.
     */
    public PlayabilityCallback(
            final PlaybackController loader,
            final PlayerResponse response,
            final PlaybackCallbacks callback,
            final PlaybackStartDescriptor playbackRequest,
            final ActionLoggerInstance timer) {
        this.response = response;
        this.callback = callback;
        this.playbackRequest = playbackRequest;
        this.timer = timer;
        this.loader = loader;
    }

    /**
     * The first argument carries no data and is only cast to Void; the second must be a
     * PlayabilityResult or the cast throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object v, Object v2) {
        Void ignoredResult = (Void) v;
        PlayabilityResult playabilityResult = (PlayabilityResult) v2;
        PlaybackController controller = this.loader;
        PlayerHolder holder = controller.playerHolder;
        // This is the same monitor that PlayerHolder's synchronized methods such as createPlayer
        // and release use, so the held player cannot be swapped or cleared while the branch is
        // chosen and any inline controller call runs.
        synchronized (holder) {
            Object videoPlayer = holder.player;
            // A released holder means there is nothing left to play, so the result is dropped
            // without notifying the callback.
            if (videoPlayer == null) {
                return;
            }
            // Status is treated as 1-based: subtracting one maps status 1 to case 0 and status 2
            // to case 1. Any other value, including 0 or 3 (which gives 2), falls to the default
            // and calls onError.
            if (PlaybackFlags.shouldDispatchAsync(controller.flags)) {
                switch (playabilityResult.status - 1) {
                    case 0:
                        // Only live-offline streaming data takes the executor route, where a
                        // PlaybackRunnable with dispatch id 0 tries recovery first; every other
                        // status-1 response starts playback inline.
                        if (OfflineVideoUtils.isLiveOffline(
                                this.response.getStreamingData())) {
                            controller
                                    .callbackExecutor
                                    .execute(
                                            RunnableWrapper.wrap(
                                                    new PlaybackRunnable(
                                                            this,
                                                            this.response,
                                                            (PlayerInstance) videoPlayer,
                                                            this.callback,
                                                            this.playbackRequest,
                                                            this.timer,
                                                            0)));
                        } else {
                            controller.playVideo(
                                    this.response, this.playbackRequest, this.timer, (PlayerInstance) videoPlayer);
                        }
                        break;
                    // In async mode status 2 is always deferred to the callback executor with code
                    // 9 instead of attempting recovery inline.
                    case 1:
                        controller
                                .callbackExecutor
                                .execute(
                                        RunnableWrapper.wrap(
                                                new DeferredActionRunnable2(
                                                        this,
                                                        this.response,
                                                        videoPlayer,
                                                        this.callback,
                                                        playabilityResult,
                                                        9)));
                        break;
                    default:
                        this.callback.onError();
                        break;
                }
            } else {
                // Same status mapping as the async branch, but every action runs inline while the
                // holder lock is still held.
                switch (playabilityResult.status - 1) {
                    case 0:
                        controller.playVideo(
                                this.response, this.playbackRequest, this.timer, (PlayerInstance) videoPlayer);
                        break;
                    case 1:
                        // handleUnplayable, fed the result's details, runs only when tryRecover
                        // returns false, so a successful recovery suppresses it.
                        if (!controller.tryRecover(
                                this.response, (PlayerInstance) videoPlayer, this.callback)) {
                            controller.handleUnplayable(
                                    this.response,
                                    playabilityResult.details,
                                    (PlayerInstance) videoPlayer);
                        }
                        break;
                    default:
                        this.callback.onError();
                        break;
                }
            }
        }
    }

    /**
     * Failure is only logged at error level with the exception's string form, and a null exception
     * is logged as the text null; the callback is not notified and the player is left untouched.
     */
    @Override
    public final void onFailure(Object obj, Exception throwable) {
        Void ignoredResult = (Void) obj;
        CreationLog.log(
                LogLevel.ERROR,
                LogCategory2.player,
                "Could not get playability result: ".concat(String.valueOf(String.valueOf(throwable))));
    }
}
